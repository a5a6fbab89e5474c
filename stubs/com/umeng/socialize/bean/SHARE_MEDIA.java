// Stand-in for Umeng share (not served): the share platforms used.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA { WEIXIN, WEIXIN_CIRCLE }
