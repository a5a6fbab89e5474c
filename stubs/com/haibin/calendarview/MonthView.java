// Stand-in for haibin CalendarView (com.haibin.calendarview, not served): only what this project calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

/** One month page: six weeks of day cells; subclasses draw each cell, taps select a day. */
public abstract class MonthView extends View {
    protected final Paint mCurMonthTextPaint = new Paint(), mOtherMonthTextPaint = new Paint(),
            mCurMonthLunarTextPaint = new Paint(), mOtherMonthLunarTextPaint = new Paint(),
            mSchemeTextPaint = new Paint(), mSchemeLunarTextPaint = new Paint(), mSchemePaint = new Paint(),
            mSelectTextPaint = new Paint(), mSelectedLunarTextPaint = new Paint(), mSelectedPaint = new Paint(),
            mCurDayTextPaint = new Paint(), mCurDayLunarTextPaint = new Paint();
    protected int mItemWidth, mItemHeight;
    CalendarView owner;
    int year, month;
    final List<Calendar> items = new ArrayList<>();
    private float downX, downY;

    public MonthView(Context context) {
        super(context);
        initPaint();
    }

    protected void initPaint() {
        float sp = getResources().getDisplayMetrics().scaledDensity;
        for (Paint p : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mSchemeTextPaint, mSelectTextPaint, mCurDayTextPaint}) {
            p.setAntiAlias(true); p.setTextAlign(Paint.Align.CENTER); p.setTextSize(16 * sp); p.setFakeBoldText(true);
        }
        for (Paint p : new Paint[]{mCurMonthLunarTextPaint, mOtherMonthLunarTextPaint, mSchemeLunarTextPaint, mSelectedLunarTextPaint, mCurDayLunarTextPaint}) {
            p.setAntiAlias(true); p.setTextAlign(Paint.Align.CENTER); p.setTextSize(10 * sp);
        }
        // Colours and text sizes are fixed here. The library sets these paints from the
        // CalendarView's colour and text-size attributes.
        mCurMonthTextPaint.setColor(0xff333333); mOtherMonthTextPaint.setColor(0xffe1e1e1);
        mCurMonthLunarTextPaint.setColor(0xff999999); mOtherMonthLunarTextPaint.setColor(0xffe1e1e1);
        mSchemeTextPaint.setColor(0xff333333); mSchemeLunarTextPaint.setColor(0xff999999);
        mSelectTextPaint.setColor(Color.WHITE); mSelectedLunarTextPaint.setColor(Color.WHITE);
        mCurDayTextPaint.setColor(0xffd32d25); mCurDayLunarTextPaint.setColor(0xffd32d25);
        mSelectedPaint.setAntiAlias(true); mSelectedPaint.setStyle(Paint.Style.FILL); mSelectedPaint.setColor(0xfffc5758);
        mSchemePaint.setAntiAlias(true); mSchemePaint.setStyle(Paint.Style.FILL);
    }

    /** Called before drawing, once the cell size is known. */
    protected void onPreviewHook() { }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);
    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);
    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int w = MeasureSpec.getSize(widthSpec);
        setMeasuredDimension(w, owner == null ? 0 : owner.itemHeight * 6);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (owner == null || items.isEmpty()) return;
        mItemWidth = getWidth() / 7;
        mItemHeight = owner.itemHeight;
        onPreviewHook();
        for (int i = 0; i < items.size(); i++) {
            Calendar c = items.get(i);
            int x = (i % 7) * mItemWidth, y = (i / 7) * mItemHeight;
            boolean hasScheme = c.hasScheme(), selected = c.equals(owner.selected);
            if (hasScheme) {
                boolean drawScheme = !selected || onDrawSelected(canvas, c, x, y, true);
                if (drawScheme) onDrawScheme(canvas, c, x, y);
            } else if (selected) {
                onDrawSelected(canvas, c, x, y, false);
            }
            onDrawText(canvas, c, x, y, hasScheme, selected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) { downX = e.getX(); downY = e.getY(); return true; }
        if (e.getAction() == MotionEvent.ACTION_UP && mItemWidth > 0 && Math.abs(e.getX() - downX) < mItemWidth / 2f && Math.abs(e.getY() - downY) < mItemHeight / 2f) {
            int i = Math.min(6, (int) (e.getY() / mItemHeight)) * 7 + Math.min(6, (int) (e.getX() / mItemWidth));
            if (i < items.size() && owner != null) owner.onDayClicked(items.get(i));
            performClick();
        }
        return true;
    }

    @Override public boolean performClick() { return super.performClick(); }
}
