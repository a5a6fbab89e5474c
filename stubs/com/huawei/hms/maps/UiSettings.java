// Stand-in for Huawei Map Kit (not served): the map's control switches, kept as set.
package com.huawei.hms.maps;

public class UiSettings {
    private boolean zoomControls = true, myLocationButton;
    private int markerClusterColor;

    public boolean isZoomControlsEnabled() { return zoomControls; }
    public void setZoomControlsEnabled(boolean enabled) { zoomControls = enabled; }
    public boolean isMyLocationButtonEnabled() { return myLocationButton; }
    public void setMyLocationButtonEnabled(boolean enabled) { myLocationButton = enabled; }
    public int getMarkerClusterColor() { return markerClusterColor; }
    public void setMarkerClusterColor(int color) { markerClusterColor = color; }
}
