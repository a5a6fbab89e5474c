// Stand-in for SwipeDelMenuLayout (com.mcxtzhang.swipemenulib, not served): only what this project calls.
package com.mcxtzhang.swipemenulib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/** First child is the content; the other children form a menu to its right, revealed by swiping left. */
public class SwipeMenuLayout extends ViewGroup {
    private final int touchSlop;
    private int menuWidth;
    private float downX, lastX;
    private boolean dragging;
    private ValueAnimator animator;

    public SwipeMenuLayout(Context context) { this(context, null); }

    /**
     * Custom attributes in attrs are never read here, so the library's swipe-enable, iOS-style and
     * left-swipe options have no effect, and the menu always sits on the right.
     */
    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec), height = 0;
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            LayoutParams lp = c.getLayoutParams();
            int cw = i == 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY) : getChildMeasureSpec(widthSpec, 0, lp.width);
            c.measure(cw, getChildMeasureSpec(heightSpec, 0, lp.height == LayoutParams.MATCH_PARENT && i > 0 ? LayoutParams.WRAP_CONTENT : lp.height));
            if (i == 0) height = c.getMeasuredHeight(); else menuWidth += c.getMeasuredWidth();
        }
        setMeasuredDimension(width, resolveSize(height, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            int h = i == 0 ? c.getMeasuredHeight() : getMeasuredHeight();
            c.layout(x, 0, x + c.getMeasuredWidth(), h);
            x += c.getMeasuredWidth();
        }
    }

    /**
     * Unlike the library, opening this menu does not close another open menu.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) { downX = lastX = e.getX(); dragging = false; }
        else if (e.getAction() == MotionEvent.ACTION_MOVE && Math.abs(e.getX() - downX) > touchSlop) dragging = true;
        else if (e.getAction() == MotionEvent.ACTION_UP && getScrollX() > 0 && e.getX() < getWidth() - getScrollX()) { smoothClose(); return true; }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN: downX = lastX = e.getX(); return true;
            case MotionEvent.ACTION_MOVE:
                getParent().requestDisallowInterceptTouchEvent(true);
                scrollTo((int) Math.max(0, Math.min(menuWidth, getScrollX() + lastX - e.getX())), 0);
                lastX = e.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                animateTo(getScrollX() > menuWidth / 2 ? menuWidth : 0);
                return true;
        }
        return super.onTouchEvent(e);
    }

    public void smoothClose() { animateTo(0); }
    public void quickClose() { scrollTo(0, 0); }

    private void animateTo(int x) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofInt(getScrollX(), x).setDuration(200);
        animator.addUpdateListener(a -> scrollTo((Integer) a.getAnimatedValue(), 0));
        animator.start();
    }
}
