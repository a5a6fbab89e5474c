// Stand-in for Baidu Map SDK (not served): something drawn on the map.
package com.baidu.mapapi.map;

public class Overlay {
    final OverlayOptions options;

    Overlay(OverlayOptions options) { this.options = options; }
}
