// Stand-in for haibin CalendarView (com.haibin.calendarview, not served): only what this project calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Week bar over a pager of month grids within a date range; tapping a day selects it.
 * The month view and week bar classes may be named by the raw layout attributes month_view / week_bar_view.
 */
public class CalendarView extends LinearLayout {
    private static final String NS = "http://schemas.android.com/apk/res-auto";

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener { void onMonthChange(int year, int month); }

    final int itemHeight;
    /**
     * The week start is fixed to Sunday here. The library reads it from an attribute and lets it
     * be changed.
     */
    final int weekStart = 1;
    Calendar selected;
    private final Calendar today = new Calendar();
    private final Calendar min = new Calendar(), max = new Calendar();
    private final Map<String, Calendar> schemes = new HashMap<>();
    private final WeekBar weekBar;
    private final ViewPager pager;
    private final List<MonthView> pages = new ArrayList<>();
    private Class<?> monthViewClass;
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthListener;

    public CalendarView(Context context) { this(context, null); }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The row height is fixed at 56 dp here. The library takes it from its calendar_height
        // attribute, whose default is 56 dp.
        itemHeight = (int) (56 * getResources().getDisplayMetrics().density);
        java.util.Calendar now = java.util.Calendar.getInstance();
        set(today, now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH));
        set(min, 1971, 1, 1);
        set(max, 2055, 12, 31);
        for (Calendar d : monthDays(today.getYear(), today.getMonth())) if (d.equals(today)) selected = d;
        weekBar = (WeekBar) create(attrs == null ? null : attrs.getAttributeValue(NS, "week_bar_view"), WeekBar.class);
        try { monthViewClass = Class.forName(attrs == null ? "" : attrs.getAttributeValue(NS, "month_view")); } catch (Exception e) { monthViewClass = null; }
        weekBar.ensureLabels();
        weekBar.onWeekStartChange(weekStart);
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        pager = new ViewPager(context) {
            @Override protected void onMeasure(int w, int h) { super.onMeasure(w, MeasureSpec.makeMeasureSpec(itemHeight * 6, MeasureSpec.EXACTLY)); }
        };
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, itemHeight * 6));
        pager.setAdapter(new MonthAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override public void onPageSelected(int position) {
                int[] ym = monthAt(position);
                if (monthListener != null) monthListener.onMonthChange(ym[0], ym[1]);
            }
        });
        pager.setCurrentItem(indexOf(today.getYear(), today.getMonth()), false);
    }

    private Object create(String className, Class<?> fallback) {
        try {
            if (className != null) return Class.forName(className).getConstructor(Context.class).newInstance(getContext());
        } catch (Exception ignored) { }
        try { return fallback.getConstructor(Context.class).newInstance(getContext()); } catch (Exception e) { throw new IllegalStateException(e); }
    }

    private static void set(Calendar c, int y, int m, int d) { c.setYear(y); c.setMonth(m); c.setDay(d); }
    private static int key(int y, int m, int d) { return (y * 100 + m) * 100 + d; }
    private static int key(Calendar c) { return key(c.getYear(), c.getMonth(), c.getDay()); }
    private boolean inRange(Calendar c) { return key(c) >= key(min) && key(c) <= key(max); }
    private int indexOf(int y, int m) { return Math.max(0, Math.min(count() - 1, (y - min.getYear()) * 12 + m - min.getMonth())); }
    private int count() { return (max.getYear() - min.getYear()) * 12 + max.getMonth() - min.getMonth() + 1; }
    private int[] monthAt(int position) { int m = min.getMonth() - 1 + position; return new int[]{min.getYear() + m / 12, m % 12 + 1}; }

    /** The six weeks shown for a month, starting on weekStart. */
    private List<Calendar> monthDays(int y, int m) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, 1);
        int lead = (c.get(java.util.Calendar.DAY_OF_WEEK) - weekStart + 7) % 7;
        c.add(java.util.Calendar.DAY_OF_MONTH, -lead);
        List<Calendar> list = new ArrayList<>();
        for (int i = 0; i < 42; i++) {
            Calendar d = new Calendar();
            set(d, c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH));
            d.setCurrentMonth(d.getMonth() == m);
            d.setCurrentDay(d.equals(today));
            Calendar s = schemes.get(d.toString());
            if (s != null) d.setSchemes(s.getSchemes());
            list.add(d);
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }

    private void fill(MonthView v) { v.items.clear(); v.items.addAll(monthDays(v.year, v.month)); v.invalidate(); }

    private class MonthAdapter extends PagerAdapter {
        @Override public int getCount() { return count(); }
        @Override public boolean isViewFromObject(View view, Object o) { return view == o; }
        @Override public int getItemPosition(Object o) { return POSITION_NONE; }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            MonthView v = (MonthView) create(monthViewClass == null ? null : monthViewClass.getName(), DefaultMonthView.class);
            v.owner = CalendarView.this;
            int[] ym = monthAt(position);
            v.year = ym[0]; v.month = ym[1];
            fill(v);
            pages.add(v);
            container.addView(v);
            return v;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object o) {
            pages.remove(o);
            container.removeView((View) o);
        }
    }

    void onDayClicked(Calendar c) {
        if (!inRange(c)) {
            if (selectListener != null) selectListener.onCalendarOutOfRange(c);
            return;
        }
        select(c, true);
    }

    private void select(Calendar c, boolean isClick) {
        Calendar day = null;
        for (Calendar d : monthDays(c.getYear(), c.getMonth())) if (d.equals(c)) day = d;
        selected = day;
        int index = indexOf(c.getYear(), c.getMonth());
        if (pager.getCurrentItem() != index) pager.setCurrentItem(index, isClick);
        for (MonthView v : pages) v.invalidate();
        weekBar.onDateSelected(day, weekStart, isClick);
        if (selectListener != null) selectListener.onCalendarSelect(day, isClick);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
        if (listener != null && selected != null && inRange(selected)) listener.onCalendarSelect(selected, false);
    }
    public void setOnMonthChangeListener(OnMonthChangeListener listener) { monthListener = listener; }
    public ViewPager getMonthViewPager() { return pager; }
    public int getCurYear() { return today.getYear(); }
    public int getCurMonth() { return today.getMonth(); }
    public Calendar getSelectedCalendar() { return selected; }

    /** Days of the month on the current page. */
    public List<Calendar> getCurrentMonthCalendars() {
        int[] ym = monthAt(pager.getCurrentItem());
        List<Calendar> list = new ArrayList<>();
        for (Calendar d : monthDays(ym[0], ym[1])) if (d.isCurrentMonth()) list.add(d);
        return list;
    }

    /** Marks: key is Calendar.toString(). */
    public void setSchemeDate(Map<String, Calendar> map) {
        schemes.clear();
        if (map != null) schemes.putAll(map);
        for (MonthView v : pages) fill(v);
        if (selected != null) for (Calendar d : monthDays(selected.getYear(), selected.getMonth())) if (d.equals(selected)) selected = d;
    }

    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        set(min, minYear, minMonth, minDay);
        set(max, maxYear, maxMonth, maxDay);
        pages.clear();
        pager.setAdapter(new MonthAdapter());
        Calendar target = selected != null && inRange(selected) ? selected : inRange(today) ? today : min;
        pager.setCurrentItem(indexOf(target.getYear(), target.getMonth()), false);
    }

    /** Selects today. */
    public void scrollToCurrent(boolean smoothScroll) {
        if (inRange(today)) select(today, false);
        pager.setCurrentItem(indexOf(today.getYear(), today.getMonth()), smoothScroll);
    }

    public void scrollToNext() { pager.setCurrentItem(pager.getCurrentItem() + 1, true); }

    public void scrollToPre() { pager.setCurrentItem(pager.getCurrentItem() - 1, true); }

    /** Selects that day. */
    public void scrollToCalendar(int year, int month, int day) {
        Calendar c = new Calendar();
        set(c, year, month, day);
        if (inRange(c)) select(c, false);
    }

    /** Used when no month_view class is named: circle on the selected day, day number and lunar text. */
    public static class DefaultMonthView extends MonthView {
        public DefaultMonthView(Context context) { super(context); }

        @Override protected boolean onDrawSelected(Canvas canvas, Calendar c, int x, int y, boolean hasScheme) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) * 0.45f, mSelectedPaint);
            return true;
        }

        @Override protected void onDrawScheme(Canvas canvas, Calendar c, int x, int y) { }

        @Override protected void onDrawText(Canvas canvas, Calendar c, int x, int y, boolean hasScheme, boolean isSelected) {
            float cx = x + mItemWidth / 2f;
            boolean cur = c.isCurrentMonth();
            canvas.drawText(String.valueOf(c.getDay()), cx, y + mItemHeight * 0.48f,
                    isSelected ? mSelectTextPaint : c.isCurrentDay() ? mCurDayTextPaint : cur ? mCurMonthTextPaint : mOtherMonthTextPaint);
            canvas.drawText(c.getLunar(), cx, y + mItemHeight * 0.78f,
                    isSelected ? mSelectedLunarTextPaint : c.isCurrentDay() ? mCurDayLunarTextPaint : cur ? mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint);
        }
    }
}
