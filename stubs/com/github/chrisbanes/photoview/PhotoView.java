// Stand-in for PhotoView (com.github.chrisbanes.photoview, not served): only what this project calls.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import androidx.appcompat.widget.AppCompatImageView;

/** ImageView fitted to its bounds that zooms by pinch or double tap and pans when zoomed; a single tap clicks. */
public class PhotoView extends AppCompatImageView {
    private static final float MAX_SCALE = 3f, DOUBLE_TAP_SCALE = 2f;
    private Matrix base, supp;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestures;

    public PhotoView(Context context) { this(context, null); }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        base = new Matrix();
        supp = new Matrix();
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override public boolean onScale(ScaleGestureDetector d) { zoom(d.getScaleFactor(), d.getFocusX(), d.getFocusY()); return true; }
        });
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override public boolean onDown(MotionEvent e) { return true; }
            @Override public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) { supp.postTranslate(-dx, -dy); apply(); return true; }
            // Double tap goes to twice the fitted size, or back to the fitted size when already
            // zoomed. The library's PhotoView instead steps through its medium (1.75) and maximum
            // (3) scales before it returns to the minimum.
            @Override public boolean onDoubleTap(MotionEvent e) { float s = scale(); zoom(s > 1.01f ? 1f / s : DOUBLE_TAP_SCALE / s, e.getX(), e.getY()); return true; }
            @Override public boolean onSingleTapConfirmed(MotionEvent e) { return performClick(); }
        });
        reset();
    }

    public float getScale() { return scale(); }

    private float scale() { float[] v = new float[9]; supp.getValues(v); return v[Matrix.MSCALE_X]; }

    private void zoom(float factor, float px, float py) {
        float s = scale();
        factor = Math.max(1f / s, Math.min(factor, MAX_SCALE / s));
        supp.postScale(factor, factor, px, py);
        apply();
    }

    private void apply() {
        Drawable d = getDrawable();
        if (d != null) {
            Matrix m = new Matrix(base);
            m.postConcat(supp);
            RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            m.mapRect(r);
            supp.postTranslate(fix(r.left, r.right, getWidth()), fix(r.top, r.bottom, getHeight()));
        }
        Matrix m = new Matrix(base);
        m.postConcat(supp);
        setImageMatrix(m);
    }

    /** Shift that centres content smaller than the view or removes gaps at its edges. */
    private static float fix(float start, float end, int size) {
        if (end - start <= size) return (size - (end - start)) / 2f - start;
        if (start > 0) return -start;
        return end < size ? size - end : 0;
    }

    private void reset() {
        if (base == null) return;
        Drawable d = getDrawable();
        supp.reset();
        base.reset();
        if (d != null && getWidth() > 0 && d.getIntrinsicWidth() > 0) {
            base.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()), new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        apply();
    }

    @Override public void setImageDrawable(Drawable drawable) { super.setImageDrawable(drawable); reset(); }
    @Override protected void onSizeChanged(int w, int h, int oldw, int oldh) { super.onSizeChanged(w, h, oldw, oldh); reset(); }
    /**
     * The scale type is ignored here, so the view always scales itself by matrix. The library's
     * PhotoView applies the given scale type to its image.
     */
    @Override public void setScaleType(ScaleType scaleType) { }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        scaleDetector.onTouchEvent(e);
        gestures.onTouchEvent(e);
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(scale() > 1.01f || e.getPointerCount() > 1);
        return true;
    }

    @Override public boolean performClick() { return super.performClick(); }
}
