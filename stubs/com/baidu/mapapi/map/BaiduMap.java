// Stand-in for Baidu Map SDK (not served): keeps overlays, camera, own location and listeners for its MapView.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    public interface OnMapLongClickListener { void onMapLongClick(LatLng point); }

    private final MapView view;
    final List<Overlay> overlays = new ArrayList<>();
    MapStatus status = new MapStatus.Builder().build();
    MyLocationData myLocation;
    OnMapLongClickListener longClickListener;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;

    BaiduMap(MapView view) { this.view = view; }

    public int getMapType() { return mapType; }
    public void setMapType(int type) { mapType = type; view.invalidate(); }
    public boolean isMyLocationEnabled() { return myLocationEnabled; }
    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; view.invalidate(); }
    public void setMyLocationData(MyLocationData data) { myLocation = data; view.invalidate(); }
    public void setOnMapLongClickListener(OnMapLongClickListener l) { longClickListener = l; }

    public void setMapStatus(MapStatusUpdate update) {
        status = update.status;
        view.requestLayout();
        view.invalidate();
    }

    /**
     * Jumps to the new camera on the next frame without animation, unlike the SDK, which moves the
     * camera smoothly.
     */
    public void animateMapStatus(MapStatusUpdate update) { view.post(() -> setMapStatus(update)); }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = new Overlay(options);
        overlays.add(overlay);
        view.invalidate();
        return overlay;
    }

    public void clear() {
        overlays.clear();
        view.showInfoWindow(null);
        view.invalidate();
    }

    public void showInfoWindow(InfoWindow window) { view.showInfoWindow(window); }
}
