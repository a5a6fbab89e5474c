/*
 * Represents one year within a DaYun. startYear is the period's start year plus index. endYear is
 * the period's start age plus index. getLiuYues builds the twelve month entries for this year.
 */
package app.lunar;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.nlf.calendar.util.LunarUtil;

/**
 * 八字流年，带天干地支
 *
 */
public class LiuNian {
    /**
     * 索引，从0开始
     */
    public final int index;

    /**
     * 年
     */
    public final int startYear;

    /**
     * 年龄
     */
    public final int endYear;

    public final DaYun decade;
    public final Lunar lunar;

    public LiuNian(DaYun decade, int index) {
        this.decade = decade;
        this.lunar = decade.getLunar();
        this.index = index;
        startYear = decade.getStartYear() + index;
        endYear = decade.getStartAge() + index;
    }

    /**
     * 干支
     */
    public String getGanZhi() {
        // The year gan-zhi is taken from the date of the entry keyed "立春" in the jie-qi table.
        Solar springStart = lunar.getJieQiTable().get("立春");
        // Counts forward from the year pillar of the 立春 entry by index; for periods after 0 it
        // also adds startAge minus 1.
        int offset = LunarUtil.getJiaZiIndex(springStart.getLunar().getYearInGanZhiExact()) + index;

        if (decade.getIndex() > 0) {
            offset += (decade.getStartAge() - 1);
        }

        String[] g = LunarUtil.JIA_ZI;
        // Example: pillar index 10, index 2 and startAge 8 give 10 + 2 + 7 = 19. The modulo wraps
        // any total past the end of JIA_ZI.
        return g[offset % g.length];
    }

    /**
     * 获取流月列表
     */
    public LiuYue[] getLiuYues() {
        LiuYue[] l = new LiuYue[12];
        for (int i = 0; i < 12; i++) {
            l[i] = new LiuYue(this, i);
        }
        return l;
    }

    public int getEndYear() {
        return endYear;
    }

    public int getIndex() {
        return index;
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
        return GanZhiText.zhi(getGanZhi());
    }

    public int getStartYear() {
        return startYear;
    }
}
