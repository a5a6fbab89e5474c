// Stand-in for Huawei Map Kit (not served): how the own-location dot is drawn.
package com.huawei.hms.maps.model;

public class MyLocationStyle {
    public float anchorU = 0.5f, anchorV = 0.5f;
    public int radiusFillColor;
    public BitmapDescriptor icon;

    public MyLocationStyle anchor(float u, float v) { anchorU = u; anchorV = v; return this; }
    public MyLocationStyle radiusFillColor(int color) { radiusFillColor = color; return this; }
    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) { this.icon = icon; return this; }
}
