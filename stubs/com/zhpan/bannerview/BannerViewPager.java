// Stand-in for BannerViewPager (com.zhpan.bannerview, not served): only what this project calls.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.viewpager2.widget.ViewPager2;
import java.util.List;

/** A ViewPager2 banner with auto play and a slider indicator drawn on top. */
public class BannerViewPager<T> extends FrameLayout {
    public static final int GRAVITY_CENTER = 0, GRAVITY_START = 2, GRAVITY_END = 4;

    public interface OnPageClickListener { void onPageClick(View clickedView, int position); }

    private final ViewPager2 pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener clickListener;
    private boolean autoPlay = true, canLoop = true, running;
    private int interval = 3000, indicatorVisibility = VISIBLE, style, gravity = GRAVITY_CENTER;
    private int normalWidth, checkedWidth, gap, normalColor = 0x88FFFFFF, checkedColor = Color.WHITE;
    private final int[] margin = new int[4];
    private final Runnable loop = new Runnable() {
        @Override public void run() {
            int n = count();
            if (!autoPlay || n < 2) { running = false; return; }
            int next = pager.getCurrentItem() + 1;
            if (next >= n) { if (!canLoop) { running = false; return; } next = 0; }
            // After the last page this stub jumps back to page 0 without animation, while the
            // library in loop mode scrolls smoothly on to the first page, as if the pages formed a
            // ring.
            pager.setCurrentItem(next, next != 0);
            handler.postDelayed(this, interval);
        }
    };

    public BannerViewPager(Context context) { this(context, null); }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        float d = context.getResources().getDisplayMetrics().density;
        normalWidth = checkedWidth = gap = (int) (8 * d);
        margin[3] = (int) (10 * d);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override public void onPageSelected(int position) { invalidate(); }
            @Override public void onPageScrollStateChanged(int state) {
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) stopLoop();
                else if (state == ViewPager2.SCROLL_STATE_IDLE) startLoop();
            }
        });
    }

    private int count() { return adapter == null ? 0 : adapter.getItemCount(); }

    public BaseBannerAdapter<T> getAdapter() { return adapter; }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> a) { adapter = a; if (a != null) a.clickListener = clickListener; return this; }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) startLoop();
            else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) stopLoop();
        });
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) { this.autoPlay = autoPlay; if (!autoPlay) stopLoop(); return this; }
    public BannerViewPager<T> setCanLoop(boolean canLoop) { this.canLoop = canLoop; return this; }
    public BannerViewPager<T> setIndicatorVisibility(int visibility) { indicatorVisibility = visibility; invalidate(); return this; }
    public BannerViewPager<T> setInterval(int interval) { this.interval = interval; return this; }
    /** Page scroll duration: accepted, ViewPager2 keeps its own. */
    public BannerViewPager<T> setScrollDuration(int duration) { return this; }
    public BannerViewPager<T> setIndicatorStyle(int style) { this.style = style; return this; }
    public BannerViewPager<T> setIndicatorSliderWidth(int normal, int checked) { normalWidth = normal; checkedWidth = checked; return this; }
    /** Indicator slide mode: accepted, the slider always jumps. */
    public BannerViewPager<T> setIndicatorSlideMode(int mode) { return this; }
    public BannerViewPager<T> setIndicatorSliderColor(int normal, int checked) { normalColor = normal; checkedColor = checked; return this; }
    public BannerViewPager<T> setIndicatorGravity(int gravity) { this.gravity = gravity; return this; }
    public BannerViewPager<T> setIndicatorSliderGap(int gap) { this.gap = gap; return this; }
    public BannerViewPager<T> setIndicatorMargin(int l, int t, int r, int b) { margin[0] = l; margin[1] = t; margin[2] = r; margin[3] = b; return this; }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener l) { clickListener = l; if (adapter != null) adapter.clickListener = l; return this; }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) { pager.registerOnPageChangeCallback(callback); return this; }

    /** Attaches the adapter to the pager. */
    public void create() { pager.setAdapter(adapter); startLoop(); }

    /** Replaces the pages. */
    public void refreshData(List<? extends T> list) {
        if (adapter == null) return;
        if (pager.getAdapter() != adapter) pager.setAdapter(adapter);
        adapter.setData(list);
        stopLoop();
        startLoop();
        invalidate();
    }

    public void setCurrentItem(int item, boolean smoothScroll) { pager.setCurrentItem(item, smoothScroll); }
    public int getCurrentItem() { return pager.getCurrentItem(); }

    private void startLoop() {
        if (running || !autoPlay || count() < 2) return;
        running = true;
        handler.postDelayed(loop, interval);
    }

    private void stopLoop() { running = false; handler.removeCallbacks(loop); }

    @Override protected void onDetachedFromWindow() { stopLoop(); super.onDetachedFromWindow(); }
    @Override protected void onAttachedToWindow() { super.onAttachedToWindow(); startLoop(); }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int n = count();
        if (indicatorVisibility != VISIBLE || n < 2) return;
        float h = style == 4 ? normalWidth / 2f : normalWidth;
        float total = (n - 1) * (normalWidth + gap) + checkedWidth;
        float x = gravity == GRAVITY_START ? margin[0] : gravity == GRAVITY_END ? getWidth() - margin[2] - total : (getWidth() - total) / 2f;
        float bottom = getHeight() - margin[3];
        int cur = pager.getCurrentItem();
        for (int i = 0; i < n; i++) {
            float w = i == cur ? checkedWidth : normalWidth;
            paint.setColor(i == cur ? checkedColor : normalColor);
            rect.set(x, bottom - h, x + w, bottom);
            canvas.drawRoundRect(rect, h / 2, h / 2, paint);
            x += w + gap;
        }
    }
}
