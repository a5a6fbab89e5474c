/*
 * Works out when the luck periods start, from an EightChar and a gender, and hands out DaYun
 * periods. The constructor sets the direction: forward when an even year gan index comes with
 * gender 1, or an odd one with any other gender. computeOffsets then measures either birth to the
 * next jie (forward) or the previous jie to birth (backward). It turns that gap into year, month,
 * day and hour offsets, which getStartTime adds to the birth date.
 */
package app.lunar;

import com.nlf.calendar.EightChar;
import com.nlf.calendar.JieQi;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.nlf.calendar.util.LunarUtil;
import com.nlf.calendar.util.SolarUtil;

/**
 * 八字运
 *
 */
public class Yun {

    /**
     * 几岁起运
     */
    public int yearOffset;

    /**
     * 几月起运
     */
    public int monthOffset;

    /**
     * 几日起运
     */
    public int dayOffset;

    /**
     * 几时起运
     */
    public int hourOffset;

    public final int gender;

    public final boolean forward;

    public final Lunar lunar;

    public Yun(EightChar eightChar, int gender) {
        this(eightChar, gender, 1);
    }

    /**
     * 构造函数
     *
     * @param eightChar 八字
     * @param gender    0女1男
     * @param type      起运算法，2按分钟数折算，其余按时辰差折算，默认1
     */
    public Yun(EightChar eightChar, int gender, int type) {
        this.lunar = eightChar.getLunar();
        this.gender = gender;
        boolean yang = (lunar.getYearGanIndexExact() % 2 == 0);
        boolean man = (1 == gender);
        forward = (yang && man) || (!yang && !man);
        computeOffsets(type);
    }


    /**
     * Overwrites all four offsets on each call; any type other than 2 takes the shichen branch.
     */
    public final void computeOffsets(int type) {
        JieQi prev = lunar.getPrevJie();
        JieQi next = lunar.getNextJie();
        Solar birthSolar = lunar.getSolar();
        Solar startSolar = forward ? birthSolar : prev.getSolar();
        Solar endSolar = forward ? next.getSolar() : birthSolar;
        long minutes;
        // In the type 2 branch, 4320 minutes make a year, 360 a month and 12 a day, and each
        // leftover minute counts as 2 hours. Example: 5000 minutes give 1 year, then 1 month, then
        // 26 days, then 16 hours.
        if (2 == type) {
            // 起止时刻相差的毫秒数
            long milliseconds = endSolar.subtractMinute(startSolar) * 60000L;
            // 分钟数
            minutes = milliseconds / 60000;
            // 3天换算成1岁
            yearOffset = (int) (minutes / 4320);
            // 剩余分钟数
            minutes = minutes - (yearOffset * 4320);
            // 1个月按30天计算，1天换算成4个月
            monthOffset = (int) (minutes / 360);
            // 剩余分钟数
            minutes = minutes - (monthOffset * 360);
            // 2个小时换算成10天
            dayOffset = (int) (minutes / 12);
            // 剩余分钟数
            minutes = minutes - (dayOffset * 12);
            // 1分钟换算成2个小时
            hourOffset = (int) (minutes * 2);
        } else {
            // 起止时刻的时辰序号，23点按11计
            int startHourMinutes = endSolar.getHour() == 23 ? 11 : LunarUtil.getTimeZhiIndex(endSolar.toYmdHms().substring(11, 16));
            // startHourMinutes is read from endSolar and endHourMinutes from startSolar, so the
            // difference below is the end shichen index minus the start one.
            int endHourMinutes = startSolar.getHour() == 23 ? 11 : LunarUtil.getTimeZhiIndex(startSolar.toYmdHms().substring(11, 16));
            // 相差时辰数
            int hour = startHourMinutes - endHourMinutes;
            // 相差天数
            int day = SolarUtil.getDaysBetween(startSolar.getYear(), startSolar.getMonth(), startSolar.getDay(), endSolar.getYear(), endSolar.getMonth(), endSolar.getDay());
            // A negative shichen difference borrows one day. Example: end index 2, start index 5,
            // 3 days apart gives 9 shichen and 2 days. That makes 90 minutes and ceil = 8 + 3 =
            // 11, so the result is 0 years and 11 months.
            if (hour < 0) {
                hour += 12;
                day--;
            }
            // 1个时辰折合10天
            minutes = hour * 10;
            // 1天折合4个月，30天折合1个月
            int ceil = (int) (day * 4 + minutes / 30);
            // 年
            yearOffset = ceil / 12;
            // 月
            monthOffset = ceil - (yearOffset * 12);
            // 天
            minutes = minutes - 30 * (minutes / 30);
            // dayOffset is what remains of hour * 10 after whole 30s, so it is a multiple of 10.
            // This branch never produces hours.
            dayOffset = (int) minutes;
            hourOffset = 0;
        }
    }

    /**
     * 获取大运列表，默认10个大运
     */
    public DaYun[] getDaYuns() {
        return getDaYuns(10);
    }

    /**
     * 获取大运列表
     *
     */
    public DaYun[] getDaYuns(int n) {
        // The array starts with period 0, so n periods reach index n - 1.
        DaYun[] l = new DaYun[n];
        for (int i = 0; i < n; i++) {
            l[i] = new DaYun(this, i);
        }
        return l;
    }

    public int getGender() {
        return gender;
    }

    /**
     * 起运时间
     */
    public Solar getStartTime() {
        Solar s = lunar.getSolar();
        // Adds the offsets to the solar birth date in the order year, month, day, hour.
        return s.nextYear(yearOffset).nextMonth(monthOffset).next(dayOffset).nextHour(hourOffset);
    }

    public Lunar getLunar() {
        return lunar;
    }

    public int getDayOffset() {
        return dayOffset;
    }

    public int getHourOffset() {
        return hourOffset;
    }

    public int getMonthOffset() {
        return monthOffset;
    }

    public int getYearOffset() {
        return yearOffset;
    }

    public boolean isForward() {
        return forward;
    }
}
