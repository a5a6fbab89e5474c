// Stand-in for haibin CalendarView (com.haibin.calendarview, not served): only what this project calls.
package com.haibin.calendarview;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** One calendar day with its marks (schemes) and its lunar date. */
public class Calendar implements Serializable {
    private int year, month, day;
    private boolean currentMonth, currentDay;
    private List<Scheme> schemes;
    private Calendar lunarCalendar;
    private String lunar;

    public int getYear() { return year; }
    public void setYear(int year) { this.year = year; lunarCalendar = null; lunar = null; }
    public int getMonth() { return month; }
    public void setMonth(int month) { this.month = month; lunarCalendar = null; lunar = null; }
    public int getDay() { return day; }
    public void setDay(int day) { this.day = day; lunarCalendar = null; lunar = null; }

    public boolean isCurrentMonth() { return currentMonth; }
    public void setCurrentMonth(boolean v) { currentMonth = v; }
    public boolean isCurrentDay() { return currentDay; }
    public void setCurrentDay(boolean v) { currentDay = v; }

    public boolean isWeekend() {
        int w = toJava().get(java.util.Calendar.DAY_OF_WEEK);
        return w == java.util.Calendar.SATURDAY || w == java.util.Calendar.SUNDAY;
    }

    /** Day of week, 0 = Sunday. */
    public int getWeek() { return toJava().get(java.util.Calendar.DAY_OF_WEEK) - 1; }

    public List<Scheme> getSchemes() { return schemes; }
    public void setSchemes(List<Scheme> s) { schemes = s; }
    public void addScheme(Scheme s) { if (schemes == null) schemes = new ArrayList<>(); schemes.add(s); }
    public boolean hasScheme() { return schemes != null && !schemes.isEmpty(); }

    /** The lunar date of this day (year, month, day as lunar numbers). */
    public Calendar getLunarCalendar() {
        if (lunarCalendar == null) {
            Lunar l = Solar.fromYmd(year, month, day).getLunar();
            lunarCalendar = new Calendar();
            lunarCalendar.year = l.getYear(); lunarCalendar.month = l.getMonth(); lunarCalendar.day = l.getDay();
            String jieQi = l.getJieQi();
            // No festival names are used here. The library's lunar text can also show a festival.
            lunar = jieQi != null && !jieQi.isEmpty() ? jieQi : l.getDay() == 1 ? l.getMonthInChinese() + "月" : l.getDayInChinese();
            lunarCalendar.lunar = lunar;
        }
        return lunarCalendar;
    }

    /** Text shown under the day: solar term, lunar month name on day 1, otherwise the lunar day (the lunar date carries its solar day's). */
    public String getLunar() { if (lunar == null) getLunarCalendar(); return lunar; }

    public long getTimeInMillis() { return toJava().getTimeInMillis(); }

    private java.util.Calendar toJava() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c;
    }

    boolean sameDay(Calendar o) { return o != null && o.year == year && o.month == month && o.day == day; }

    @Override public boolean equals(Object o) { return o instanceof Calendar && sameDay((Calendar) o); }
    @Override public int hashCode() { return (year * 100 + month) * 100 + day; }
    @Override public String toString() { return String.format(java.util.Locale.US, "%04d%02d%02d", year, month, day); }

    public static final class Scheme implements Serializable {
        private Object obj;
        public Object getObj() { return obj; }
        public void setObj(Object obj) { this.obj = obj; }
    }
}
