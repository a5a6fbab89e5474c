// Stand-in for Baidu Map SDK (not served): settings of something drawn on the map.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {}
