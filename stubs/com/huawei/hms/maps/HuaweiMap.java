// Stand-in for Huawei Map Kit (not served): keeps markers, camera and listeners, and calls them back as the view is used.
package com.huawei.hms.maps;

import android.view.View;
import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.MarkerOptions;
import com.huawei.hms.maps.model.MyLocationStyle;
import java.util.ArrayList;
import java.util.List;

public class HuaweiMap {
    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnMarkerClickListener { boolean onMarkerClick(Marker marker); }
    public interface OnMapLongClickListener { void onMapLongClick(LatLng latLng); }
    public interface OnCameraMoveStartedListener { int REASON_GESTURE = 1; void onCameraMoveStarted(int reason); }
    public interface OnCameraIdleListener { void onCameraIdle(); }
    public interface OnMyLocationButtonClickListener { boolean onMyLocationButtonClick(); }
    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);
        View getInfoContents(Marker marker);
    }

    private final MapView view;
    final List<Marker> markers = new ArrayList<>();
    CameraPosition camera = new CameraPosition(new LatLng(36.07, 120.38), 10f);
    private final UiSettings uiSettings = new UiSettings();
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled, markersClustering;
    private MyLocationStyle myLocationStyle;
    OnMarkerClickListener markerClickListener;
    OnMapLongClickListener mapLongClickListener;
    OnCameraMoveStartedListener cameraMoveStartedListener;
    OnCameraIdleListener cameraIdleListener;
    OnMyLocationButtonClickListener myLocationButtonClickListener;
    private InfoWindowAdapter infoWindowAdapter;

    HuaweiMap(MapView view) { this.view = view; }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public void removeMarker(Marker marker) {
        markers.remove(marker);
        if (view.infoMarker == marker) view.showInfoWindow(null, null);
        view.invalidate();
    }

    public void clear() {
        markers.clear();
        view.showInfoWindow(null, null);
        view.invalidate();
    }

    public void showInfoWindow(Marker marker) {
        if (!markers.contains(marker)) return;
        View window = null;
        if (infoWindowAdapter != null) {
            window = infoWindowAdapter.getInfoWindow(marker);
            if (window == null) window = infoWindowAdapter.getInfoContents(marker);
        }
        view.showInfoWindow(marker, window);
    }

    /**
     * The jump is instant, and the idle listener is called before this method returns; the library
     * reports idle later, once the camera has settled.
     */
    public void moveCamera(CameraUpdate update) {
        camera = update.position;
        view.cameraMoved();
        if (cameraIdleListener != null) cameraIdleListener.onCameraIdle();
    }

    /**
     * The map jumps to the target on the next frame, with no animated move as the library draws
     * one.
     */
    public void animateCamera(CameraUpdate update) {
        view.post(() -> moveCamera(update));
    }

    public CameraPosition getCameraPosition() { return camera; }
    public UiSettings getUiSettings() { return uiSettings; }
    public int getMapType() { return mapType; }
    public void setMapType(int type) { mapType = type; view.invalidate(); }
    public boolean isMyLocationEnabled() { return myLocationEnabled; }
    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; view.invalidate(); }
    public MyLocationStyle getMyLocationStyle() { return myLocationStyle; }
    public void setMyLocationStyle(MyLocationStyle style) { myLocationStyle = style; }
    public boolean isMarkersClustering() { return markersClustering; }
    public void setMarkersClustering(boolean clustering) { markersClustering = clustering; }
    public void setOnMarkerClickListener(OnMarkerClickListener l) { markerClickListener = l; }
    public void setOnMapLongClickListener(OnMapLongClickListener l) { mapLongClickListener = l; }
    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener l) { cameraMoveStartedListener = l; }
    public void setOnCameraIdleListener(OnCameraIdleListener l) { cameraIdleListener = l; }
    public void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener l) { myLocationButtonClickListener = l; }
    public void setInfoWindowAdapter(InfoWindowAdapter adapter) { infoWindowAdapter = adapter; }
}
