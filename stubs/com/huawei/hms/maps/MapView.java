// Stand-in for Huawei Map Kit (not served): a map view drawing a plain placeholder (grid, markers, own-location button) that turns taps, long presses and drags into the map's callbacks.
package com.huawei.hms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.Marker;

public class MapView extends FrameLayout {
    private final HuaweiMap map = new HuaweiMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;
    private boolean created, dragging;
    Marker infoMarker;
    private View infoView;

    public MapView(Context context) { this(context, null); }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override public boolean onDown(MotionEvent e) { return true; }
            @Override public boolean onSingleTapUp(MotionEvent e) { onTap(e.getX(), e.getY()); return true; }
            @Override public void onLongPress(MotionEvent e) {
                if (map.mapLongClickListener != null) map.mapLongClickListener.onMapLongClick(toLatLng(e.getX(), e.getY()));
            }
            @Override public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (!dragging && map.cameraMoveStartedListener != null) map.cameraMoveStartedListener.onCameraMoveStarted(HuaweiMap.OnCameraMoveStartedListener.REASON_GESTURE);
                dragging = true;
                map.camera = new CameraPosition(toLatLng(getWidth() / 2f + dx, getHeight() / 2f + dy), map.camera.zoom);
                cameraMoved();
                return true;
            }
        });
    }

    public void onCreate(Bundle savedInstanceState) { created = true; }
    /**
     * These lifecycle calls are empty here because this view draws whenever it is invalidated; the
     * library's map view needs them to run its rendering.
     */
    public void onStart() {}
    public void onResume() {}
    public void onPause() {}
    public void onStop() {}
    public void onDestroy() { map.clear(); created = false; }

    public void getMapAsync(OnMapReadyCallback callback) {
        post(() -> { if (created) callback.onMapReady(map); });
    }

    private double pixelsPerDegree() { return 256 * Math.pow(2, map.camera.zoom) / 360; }

    /**
     * The projection is linear in degrees and has none of the Mercator stretch of latitude that
     * the library's map uses, so points far from the centre land elsewhere than on a real map.
     */
    private float[] toPoint(LatLng p) {
        double s = pixelsPerDegree();
        return new float[] {(float) (getWidth() / 2f + (p.longitude - map.camera.target.longitude) * s),
                (float) (getHeight() / 2f - (p.latitude - map.camera.target.latitude) * s)};
    }

    private LatLng toLatLng(float x, float y) {
        double s = pixelsPerDegree();
        return new LatLng(map.camera.target.latitude - (y - getHeight() / 2f) / s, map.camera.target.longitude + (x - getWidth() / 2f) / s);
    }

    private boolean onMyLocationButton(float x, float y) {
        return map.isMyLocationEnabled() && map.getUiSettings().isMyLocationButtonEnabled() && x > getWidth() - 120 && y > getHeight() - 120;
    }

    private void onTap(float x, float y) {
        if (onMyLocationButton(x, y)) {
            if (map.myLocationButtonClickListener != null) map.myLocationButtonClickListener.onMyLocationButtonClick();
            return;
        }
        Marker hit = null;
        for (Marker m : map.markers) {
            float[] p = toPoint(m.getPosition());
            if (m.isClickable() && Math.abs(p[0] - x) < 60 && Math.abs(p[1] - y) < 60) hit = m;
        }
        if (hit == null) { showInfoWindow(null, null); return; }
        if (map.markerClickListener == null || !map.markerClickListener.onMarkerClick(hit)) hit.showInfoWindow();
    }

    @Override public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestures.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP && dragging) {
            dragging = false;
            if (map.cameraIdleListener != null) map.cameraIdleListener.onCameraIdle();
        }
        return handled;
    }

    /** Redraws for the new camera and places the info window over its marker again. */
    void cameraMoved() {
        requestLayout();
        invalidate();
    }

    void showInfoWindow(Marker marker, View window) {
        if (infoView != null) removeView(infoView);
        infoMarker = marker;
        infoView = window;
        if (window != null) {
            addView(window, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            requestLayout();
        }
    }

    /** Takes all the room its parent offers, as a map surface does, also where the layout says wrap_content. */
    @Override protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(fill(widthSpec), fill(heightSpec));
    }
    private static int fill(int spec) { return MeasureSpec.getMode(spec) == MeasureSpec.AT_MOST ? MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(spec), MeasureSpec.EXACTLY) : spec; }

    @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (infoView != null && infoMarker != null) {
            float[] p = toPoint(infoMarker.getPosition());
            int w = infoView.getMeasuredWidth(), h = infoView.getMeasuredHeight();
            infoView.layout((int) p[0] - w / 2, (int) p[1] - h - 60, (int) p[0] + w / 2, (int) p[1] - 60);
        }
    }

    @Override protected void onDraw(Canvas canvas) {
        canvas.drawColor(map.getMapType() == 2 ? Color.rgb(60, 80, 60) : Color.rgb(226, 232, 220));
        paint.setColor(Color.rgb(200, 205, 195));
        for (int i = 0; i < getWidth(); i += 80) canvas.drawLine(i, 0, i, getHeight(), paint);
        for (int i = 0; i < getHeight(); i += 80) canvas.drawLine(0, i, getWidth(), i, paint);
        for (Marker m : map.markers) {
            float[] p = toPoint(m.getPosition());
            Bitmap icon = m.getIcon() == null ? null : m.getIcon().getBitmap(getContext());
            if (icon != null) {
                canvas.drawBitmap(icon, p[0] - icon.getWidth() * m.getAnchorU(), p[1] - icon.getHeight() * m.getAnchorV(), null);
            } else {
                paint.setColor(Color.RED);
                canvas.drawCircle(p[0], p[1], 12, paint);
            }
        }
        if (onMyLocationButton(getWidth() - 1, getHeight() - 1)) {
            paint.setColor(Color.WHITE);
            canvas.drawRect(getWidth() - 110, getHeight() - 110, getWidth() - 10, getHeight() - 10, paint);
        }
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(28);
        canvas.drawText(String.format("%.4f, %.4f  z%.0f", map.camera.target.latitude, map.camera.target.longitude, map.camera.zoom), 16, 40, paint);
    }
}
