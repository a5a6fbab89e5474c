// Stand-in for Huawei Map Kit (not served): the settings a marker is added with.
package com.huawei.hms.maps.model;

public class MarkerOptions {
    LatLng position;
    String title;
    String snippet;
    BitmapDescriptor icon;
    float anchorU = 0.5f, anchorV = 1f;
    boolean clusterable, draggable, clickable = true;

    public MarkerOptions position(LatLng position) { this.position = position; return this; }
    public MarkerOptions title(String title) { this.title = title; return this; }
    public MarkerOptions snippet(String snippet) { this.snippet = snippet; return this; }
    public MarkerOptions icon(BitmapDescriptor icon) { this.icon = icon; return this; }
    public MarkerOptions anchor(float u, float v) { anchorU = u; anchorV = v; return this; }
    public MarkerOptions clusterable(boolean clusterable) { this.clusterable = clusterable; return this; }
    /**
     * The draggable flag is stored here but never read, so markers can't be dragged, unlike the
     * library's draggable markers.
     */
    public MarkerOptions draggable(boolean draggable) { this.draggable = draggable; return this; }
    public MarkerOptions clickable(boolean clickable) { this.clickable = clickable; return this; }
}
