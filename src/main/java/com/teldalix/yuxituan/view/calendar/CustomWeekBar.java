/*
 * Week-header bar for the CalendarView library whose day labels are the child views inflated from
 * custom_week_bar. It marks the selected date's column by toggling the children's selected state,
 * remembering the last index, and relabels every child from a string array whenever the week start
 * changes.
 */
package com.teldalix.yuxituan.view.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.Keep;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekBar;
import com.teldalix.yuxituan.R;

@Keep
public class CustomWeekBar extends WeekBar {

    /**
     * Starts at 0, so the first selection clears child 0.
     */
    private int mPreSelectedIndex;

    public CustomWeekBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.custom_week_bar, this, true);
    }

    @Override
    public void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
        getChildAt(mPreSelectedIndex).setSelected(false);
        int viewIndex = getViewIndexByCalendar(calendar, weekStart);
        getChildAt(viewIndex).setSelected(true);
        mPreSelectedIndex = viewIndex;
    }

    @Override
    public void onWeekStartChange(int weekStart) {
        for (int i = 0; i < getChildCount(); i++) {
            // Every child must be a TextView, or the cast throws.
            TextView textView = (TextView) getChildAt(i);
            String week = getWeekString(i, weekStart);
            textView.setText(week);
        }
    }

    // weekStart: 1 = week starts on Sunday, 2 = on Monday, otherwise on Saturday
    private String getWeekString(int weekDayIndex, int weekStart) {
        String[] array = getContext().getResources().getStringArray(R.array.english_week_string_array);
        if (weekStart == 1) {
            return array[weekDayIndex];
        } else if (weekStart == 2) {
            // With weekStart 2, child 6 wraps to array[0] and child 0 reads array[1]; any other
            // value maps child 0 to array[6].
            return array[weekDayIndex == 6 ? 0 : weekDayIndex + 1];
        } else {
            return array[weekDayIndex == 0 ? 6 : weekDayIndex - 1];
        }
    }
}
