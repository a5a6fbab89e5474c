// Stand-in for XUpdate (not served): how the update prompt looks (the app draws its own, so nothing is set).
package com.xuexiang.xupdate.entity;

public class PromptEntity {}
