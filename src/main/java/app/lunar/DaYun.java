/*
 * Describes one period of a Yun: a year span, an age span and a gan-zhi. The constructor derives
 * the spans from year, the solar year of the lunar date, and birthYear, the year of the Yun start
 * time. Period 0 runs from year up to the year before birthYear, and each later period is a
 * ten-year block counted from birthYear. getLiuNians and getLiuRis build per-year entries for the
 * period.
 */
package app.lunar;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.util.LunarUtil;

/**
 * 八字大运，带天干地支
 *
 */
public class DaYun {

    /**
     * 索引，从0开始
     */
    public final int index;

    /**
     * 开始年
     */
    public final int startYear;

    /**
     * 结束年
     */
    public final int endYear;

    /**
     * 开始年龄
     */
    public final int startAge;

    /**
     * 结束年龄
     */
    public final int endAge;

    public final Yun yun;
    public final Lunar lunar;

    public DaYun(Yun yun, int index) {
        this.yun = yun;
        this.lunar = yun.getLunar();
        this.index = index;
        int year = lunar.getSolar().getYear();
        int birthYear = yun.getStartTime().getYear();
        // Example: year 1990 and birthYear 1997 give period 0 the years 1990 to 1996 and the ages
        // 1 to 7.
        if (index < 1) {
            startYear = year;
            startAge = 1;
            endYear = birthYear - 1;
            endAge = birthYear - year;
        } else {
            // With the same numbers, index 1 gives 1997 to 2006 and ages 8 to 17, and index 2
            // gives 2007 to 2016 and ages 18 to 27.
            startYear = birthYear + (index - 1) * 10;
            startAge = startYear - year + 1;
            endYear = startYear + 9;
            endAge = startAge + 9;
        }
    }

    /**
     * 干支
     */
    public String getGanZhi() {
        if (index < 1) {
            // Period 0 has no gan-zhi, so getGan and getZhi receive this empty string.
            return "";
        }
        int n = LunarUtil.getJiaZiIndex(lunar.getMonthInGanZhiExact());
        n += yun.isForward() ? index : -index;
        int size = LunarUtil.JIA_ZI.length;
        // Steps index places from the month pillar, forward or backward. A single wrap each way
        // keeps n in range only while index is less than the JIA_ZI length.
        if (n >= size) {
            n -= size;
        }
        if (n < 0) {
            n += size;
        }
        return LunarUtil.JIA_ZI[n];
    }

    public int getEndAge() {
        return endAge;
    }

    public int getEndYear() {
        return endYear;
    }

    public int getIndex() {
        return index;
    }

    /**
     * 默认获取10个流年
     */
    public LiuNian[] getLiuNians() {
        return getLiuNians(10);
    }

    /**
     * 获取流年列表
     */
    public LiuNian[] getLiuNians(int n) {
        if (index < 1) {
            // For period 0 the requested count is replaced by the span length, for example 7 for
            // 1990 to 1996.
            n = endYear - startYear + 1;
        }
        LiuNian[] l = new LiuNian[n];
        for (int i = 0; i < n; i++) {
            l[i] = new LiuNian(this, i);
        }
        return l;
    }

    public Lunar getLunar() {
        return lunar;
    }

    public int getStartAge() {
        return startAge;
    }

    public int getStartYear() {
        return startYear;
    }

    /**
     * 获取流日列表，默认返回10个
     */
    public LiuRi[] getLiuRis() {
        return getLiuRis(10);
    }

    /**
     * 获取流日列表
     */
    public LiuRi[] getLiuRis(int n) {
        if (index < 1) {
            // Applies the same period-0 override as getLiuNians; each LiuRi follows the Yun's
            // direction.
            n = endYear - startYear + 1;
        }
        LiuRi[] liuRis = new LiuRi[n];
        for (int i = 0; i < n; ++i) {
            liuRis[i] = new LiuRi(this, i, yun.isForward());
        }
        return liuRis;
    }

    /**
     * 获取天干
     */
    public String getGan() {
        return GanZhiText.gan(getGanZhi());
    }

    /**
     * 获取地支
     */
    public String getZhi() {
        return GanZhiText.zhi(getGanZhi());}
}
