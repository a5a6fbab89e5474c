// Stand-in for PhotoDraweeView (me.relex.photodraweeview, not served): only what this project calls.
package me.relex.photodraweeview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.DraweeView;
import java.lang.ref.WeakReference;

/** Zoom and pan state of a DraweeView: pinch and double tap scale, drag pans, taps go to the listeners. */
public class Attacher {
    public interface OnPhotoTapListener { void onPhotoTap(View view, float x, float y); }
    public interface OnViewTapListener { void onViewTap(View view, float x, float y); }

    private final WeakReference<DraweeView<GenericDraweeHierarchy>> viewRef;
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestures;
    private float minScale = 1f, midScale = 1.75f, maxScale = 3f;
    private int imageWidth = -1, imageHeight = -1;
    private OnPhotoTapListener photoTapListener;
    private OnViewTapListener viewTapListener;

    public Attacher(DraweeView<GenericDraweeHierarchy> view) {
        viewRef = new WeakReference<>(view);
        scaleDetector = new ScaleGestureDetector(view.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override public boolean onScale(ScaleGestureDetector d) {
                float s = getScale(), f = Math.max(minScale / s, Math.min(d.getScaleFactor(), maxScale / s));
                matrix.postScale(f, f, d.getFocusX(), d.getFocusY());
                apply();
                return true;
            }
        });
        gestures = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override public boolean onDown(MotionEvent e) { return true; }
            // Drags pan the image directly, and this stub stops there: it has no fling, while the
            // library's Attacher keeps the image moving after a fling.
            @Override public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) { matrix.postTranslate(-dx, -dy); apply(); return true; }
            @Override public boolean onDoubleTap(MotionEvent e) {
                float s = getScale();
                setScale(s < midScale ? midScale : s < maxScale ? maxScale : minScale, e.getX(), e.getY(), true);
                return true;
            }
            @Override public boolean onSingleTapConfirmed(MotionEvent e) {
                View v = getDraweeView();
                RectF r = getDisplayRect();
                if (photoTapListener != null && r != null && r.contains(e.getX(), e.getY())) {
                    photoTapListener.onPhotoTap(v, (e.getX() - r.left) / r.width(), (e.getY() - r.top) / r.height());
                    return true;
                }
                if (viewTapListener != null) { viewTapListener.onViewTap(v, e.getX(), e.getY()); return true; }
                return v != null && v.performClick();
            }
        });
    }

    public DraweeView<GenericDraweeHierarchy> getDraweeView() { return viewRef.get(); }
    public Matrix getDrawMatrix() { return matrix; }
    public float getMinimumScale() { return minScale; }
    public float getMediumScale() { return midScale; }
    public float getMaximumScale() { return maxScale; }
    public float getScale() { float[] v = new float[9]; matrix.getValues(v); return v[Matrix.MSCALE_X]; }
    public OnPhotoTapListener getOnPhotoTapListener() { return photoTapListener; }
    public void setOnPhotoTapListener(OnPhotoTapListener l) { photoTapListener = l; }
    public OnViewTapListener getOnViewTapListener() { return viewTapListener; }
    public void setOnViewTapListener(OnViewTapListener l) { viewTapListener = l; }

    /**
     * This stub ignores animate and applies the new scale at once, while the library's Attacher
     * animates the zoom when animate is true.
     */
    public void setScale(float scale, float focalX, float focalY, boolean animate) {
        float f = Math.max(minScale, Math.min(scale, maxScale)) / getScale();
        matrix.postScale(f, f, focalX, focalY);
        apply();
    }

    /** Size of the loaded image; resets the zoom. */
    public void update(int width, int height) {
        imageWidth = width;
        imageHeight = height;
        matrix.reset();
        apply();
    }

    /** Where the image is drawn: fitted into the view, then zoomed and panned. */
    public RectF getDisplayRect() {
        View v = getDraweeView();
        if (v == null || imageWidth <= 0 || imageHeight <= 0 || v.getWidth() == 0) return null;
        float fit = Math.min((float) v.getWidth() / imageWidth, (float) v.getHeight() / imageHeight);
        float w = imageWidth * fit, h = imageHeight * fit;
        RectF r = new RectF((v.getWidth() - w) / 2, (v.getHeight() - h) / 2, (v.getWidth() + w) / 2, (v.getHeight() + h) / 2);
        matrix.mapRect(r);
        return r;
    }

    private void apply() {
        View v = getDraweeView();
        if (v == null) return;
        RectF r = getDisplayRect();
        if (r != null) matrix.postTranslate(fix(r.left, r.right, v.getWidth()), fix(r.top, r.bottom, v.getHeight()));
        v.invalidate();
    }

    private static float fix(float start, float end, int size) {
        if (end - start <= size) return (size - (end - start)) / 2f - start;
        if (start > 0) return -start;
        return end < size ? size - end : 0;
    }

    public boolean onTouch(MotionEvent e) {
        scaleDetector.onTouchEvent(e);
        gestures.onTouchEvent(e);
        View v = getDraweeView();
        // While the image is zoomed, this stub keeps every touch from the parent, even at the
        // image edge. The library's Attacher lets a parent such as a pager take over once the
        // image has been panned to its edge.
        if (v != null && v.getParent() != null) v.getParent().requestDisallowInterceptTouchEvent(getScale() > minScale + 0.01f || e.getPointerCount() > 1);
        return true;
    }
}
