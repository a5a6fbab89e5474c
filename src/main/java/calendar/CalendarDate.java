package calendar;

import com.nlf.calendar.Solar;

import java.util.Calendar;
import java.util.Date;

/** A solar (Gregorian) date, backed by the lunar library's Solar. */
public class CalendarDate {
    private final Solar solar;

    private CalendarDate(Solar solar) {
        this.solar = solar;
    }

    /** The date and time of day in the device's time zone (Solar.fromDate reads them in China's). */
    public CalendarDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        solar = Solar.fromCalendar(calendar);
    }

    public CalendarDate(int year, int month, int day) {
        solar = Solar.fromYmd(year, month, day);
    }

    public static CalendarDate of(int year, int month, int day) {
        return new CalendarDate(year, month, day);
    }

    public static CalendarDate of(Date date) {
        return new CalendarDate(date);
    }

    public static CalendarDate fromDate(Date date) {
        return new CalendarDate(date);
    }

    public static CalendarDate fromYmd(int year, int month, int day) {
        return new CalendarDate(year, month, day);
    }

    /** Keeps the time of day, so the lunar date's hour is the clock's hour. */
    public static CalendarDate fromTimeMillis(long millis) {
        return new CalendarDate(new Date(millis));
    }

    public static CalendarDate fromCalendar(Calendar calendar) {
        return new CalendarDate(calendar.getTime());
    }

    /** Midnight of this date in the default time zone. */
    public Calendar toCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(solar.getYear(), solar.getMonth() - 1, solar.getDay());
        return calendar;
    }

    /** The date dayOffset days later (earlier when negative), rolling over months and years. */
    public CalendarDate plusDays(int dayOffset) {
        return new CalendarDate(solar.next(dayOffset));
    }

    public int getYear() {
        return solar.getYear();
    }

    public int getMonth() {
        return solar.getMonth();
    }

    public int getDay() {
        return solar.getDay();
    }

    /** Day of week in Chinese, e.g. "一". */
    public String getWeekday() {
        return solar.getWeekInChinese();
    }

    public String weekChinese() {
        return solar.getWeekInChinese();
    }

    public String weekText() {
        return solar.getWeekInChinese();
    }

    public LunarDate getLunar() {
        return new LunarDate(solar.getLunar());
    }

    public LunarDate toLunar() {
        return getLunar();
    }

    public int year() {
        return solar.getYear();
    }

    public int month() {
        return solar.getMonth();
    }

    public int day() {
        return solar.getDay();
    }

    public String weekName() {
        return solar.getWeekInChinese();
    }

    /** The solar date's festivals, the lesser ones (world and memorial days) after the main ones. */
    public java.util.List<String> solarFestivals() {
        java.util.List<String> all = new java.util.ArrayList<>(solar.getFestivals());
        all.addAll(solar.getOtherFestivals());
        return all;
    }

    public LunarDate lunar() {
        return getLunar();
    }

    @Override
    public String toString() {
        return solar.toYmd();
    }
}
