// Stand-in for haibin CalendarView (com.haibin.calendarview, not served): only what this project calls.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Vertical container holding the CalendarView and the content below it. */
public class CalendarLayout extends LinearLayout {
    public CalendarLayout(Context context) { this(context, null); }
    public CalendarLayout(Context context, AttributeSet attrs) { super(context, attrs); setOrientation(VERTICAL); }
}
