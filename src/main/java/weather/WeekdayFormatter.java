/*
 * Converts a yyyy-MM-dd date string into a Chinese weekday label, with two methods differing only
 * in prefix: 周 for the short form and 星期 for the long form.
 */
package weather;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class WeekdayFormatter {
    public static String getWeekday(String s) {
        //yyyy-MM-dd
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        try {
            // On a ParseException the stack trace is printed and cal keeps the current time, so
            // unparseable input yields today's weekday instead of an error.
            cal.setTime(sdf.parse(s));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String weekDay = "周";
        // Calendar.DAY_OF_WEEK runs 1 for Sunday to 7 for Saturday, so a value of 2 produces 周一;
        // exactly one of these tests matches.
        if (cal.get(Calendar.DAY_OF_WEEK) == 1) weekDay += "日";
        if (cal.get(Calendar.DAY_OF_WEEK) == 2) weekDay += "一";
        if (cal.get(Calendar.DAY_OF_WEEK) == 3) weekDay += "二";
        if (cal.get(Calendar.DAY_OF_WEEK) == 4) weekDay += "三";
        if (cal.get(Calendar.DAY_OF_WEEK) == 5) weekDay += "四";
        if (cal.get(Calendar.DAY_OF_WEEK) == 6) weekDay += "五";
        if (cal.get(Calendar.DAY_OF_WEEK) == 7) weekDay += "六";
        return weekDay;
    }

    /**
     * Same parsing and fallback as getWeekday, so a Monday yields 星期一.
     */
    public static String getWeekdayChinese(String s) {
        //yyyy-MM-dd
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(sdf.parse(s));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String weekDay = "星期";
        if (cal.get(Calendar.DAY_OF_WEEK) == 1) weekDay += "日";
        if (cal.get(Calendar.DAY_OF_WEEK) == 2) weekDay += "一";
        if (cal.get(Calendar.DAY_OF_WEEK) == 3) weekDay += "二";
        if (cal.get(Calendar.DAY_OF_WEEK) == 4) weekDay += "三";
        if (cal.get(Calendar.DAY_OF_WEEK) == 5) weekDay += "四";
        if (cal.get(Calendar.DAY_OF_WEEK) == 6) weekDay += "五";
        if (cal.get(Calendar.DAY_OF_WEEK) == 7) weekDay += "六";
        return weekDay;
    }
}
