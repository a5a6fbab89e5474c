// Stand-in for Baidu Map SDK (not served): a map view drawing a plain placeholder (grid, markers, own-location dot) with zoom controls as a child, raising long presses as map points.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ZoomControls;
import com.baidu.mapapi.model.LatLng;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;
    private InfoWindow infoWindow;

    public MapView(Context context) { this(context, null); }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        ZoomControls zoom = new ZoomControls(context);
        zoom.setOnZoomInClickListener(v -> zoomBy(1));
        zoom.setOnZoomOutClickListener(v -> zoomBy(-1));
        addView(zoom, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM));
        // Only long press and one-finger drag are handled here, with no pinch, double-tap zoom or
        // rotation as in the SDK.
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override public boolean onDown(MotionEvent e) { return true; }
            @Override public void onLongPress(MotionEvent e) {
                if (map.longClickListener != null) map.longClickListener.onMapLongClick(toLatLng(e.getX(), e.getY()));
            }
            @Override public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                map.status = new MapStatus.Builder().target(toLatLng(getWidth() / 2f + dx, getHeight() / 2f + dy)).zoom(map.status.zoom).build();
                requestLayout();
                invalidate();
                return true;
            }
        });
    }

    private void zoomBy(int step) {
        map.status = new MapStatus.Builder().target(map.status.target).zoom(Math.max(3, Math.min(21, map.status.zoom + step))).build();
        requestLayout();
        invalidate();
    }

    public BaiduMap getMap() { return map; }
    /**
     * These do nothing here, where the SDK's onResume and onPause resume and pause map rendering;
     * onDestroy only clears overlays and the info window.
     */
    public void onResume() {}
    public void onPause() {}
    public void onDestroy() { map.clear(); }

    /**
     * A flat linear scale in degrees, without the Mercator stretch toward the poles of the SDK's
     * projection.
     */
    private double pixelsPerDegree() { return 256 * Math.pow(2, map.status.zoom) / 360; }

    private float[] toPoint(double latitude, double longitude) {
        double s = pixelsPerDegree();
        return new float[] {(float) (getWidth() / 2f + (longitude - map.status.target.longitude) * s),
                (float) (getHeight() / 2f - (latitude - map.status.target.latitude) * s)};
    }

    private LatLng toLatLng(float x, float y) {
        double s = pixelsPerDegree();
        return new LatLng(map.status.target.latitude - (y - getHeight() / 2f) / s, map.status.target.longitude + (x - getWidth() / 2f) / s);
    }

    void showInfoWindow(InfoWindow window) {
        if (infoWindow != null) removeView(infoWindow.view);
        infoWindow = window;
        if (window != null) addView(window.view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override public boolean onTouchEvent(MotionEvent event) { return gestures.onTouchEvent(event); }

    /** Takes all the room its parent offers, as a map surface does, also where the layout says wrap_content. */
    @Override protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(fill(widthSpec), fill(heightSpec));
    }
    private static int fill(int spec) { return MeasureSpec.getMode(spec) == MeasureSpec.AT_MOST ? MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(spec), MeasureSpec.EXACTLY) : spec; }

    @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (infoWindow != null) {
            float[] p = toPoint(infoWindow.position.latitude, infoWindow.position.longitude);
            int w = infoWindow.view.getMeasuredWidth(), h = infoWindow.view.getMeasuredHeight();
            int bottom = (int) p[1] + infoWindow.yOffset;
            infoWindow.view.layout((int) p[0] - w / 2, bottom - h, (int) p[0] + w / 2, bottom);
        }
    }

    /**
     * Draws only a background colour, an 80-pixel grid, marker icons and a blue dot, never the
     * tiles or labels the SDK renders.
     */
    @Override protected void onDraw(Canvas canvas) {
        canvas.drawColor(map.getMapType() == BaiduMap.MAP_TYPE_SATELLITE ? Color.rgb(60, 80, 60) : Color.rgb(226, 232, 220));
        paint.setColor(Color.rgb(120, 140, 120));
        for (int i = 0; i < getWidth(); i += 80) canvas.drawLine(i, 0, i, getHeight(), paint);
        for (int i = 0; i < getHeight(); i += 80) canvas.drawLine(0, i, getWidth(), i, paint);
        for (Overlay o : map.overlays) {
            if (!(o.options instanceof MarkerOptions)) continue;
            MarkerOptions m = (MarkerOptions) o.options;
            float[] p = toPoint(m.position.latitude, m.position.longitude);
            Bitmap icon = m.icon == null ? null : m.icon.getBitmap();
            if (icon != null) canvas.drawBitmap(icon, p[0] - icon.getWidth() / 2f, p[1] - icon.getHeight(), null);
        }
        if (map.isMyLocationEnabled() && map.myLocation != null) {
            float[] p = toPoint(map.myLocation.latitude, map.myLocation.longitude);
            paint.setColor(Color.BLUE);
            canvas.drawCircle(p[0], p[1], 14, paint);
        }
    }
}
