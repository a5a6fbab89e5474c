/*
 * Represents one entry of a DaYun stepped through JIA_ZI from the time pillar of the lunar date,
 * in the direction passed in. startDay holds the period's start year plus index, and endDay holds
 * the period's start age plus index.
 */
package app.lunar;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.util.LunarUtil;

/**
 * 八字流日，带天干地支
 *
 */
public class LiuRi {
    /**
     * 索引，从0开始
     */
    public final int index;

    /**
     * 年
     */
    public final int startDay;

    /**
     * 年龄
     */
    public final int endDay;

    /**
     * 顺排列 or 逆排列
     */
    public final boolean forward;

    public final DaYun decade;
    public final Lunar lunar;

    public LiuRi(DaYun decade, int index, boolean forward) {
        this.decade = decade;
        this.lunar = decade.getLunar();
        this.index = index;
        startDay = decade.getStartYear() + index;
        endDay = decade.getStartAge() + index;
        this.forward = forward;
    }

    /**
     * 干支
     */
    public String getGanZhi() {

        int n = LunarUtil.getJiaZiIndex(lunar.getTimeInGanZhi());
        // The step is index + 1, plus startAge minus 1 for periods after 0. Example: pillar 5,
        // index 0, period 0, backward gives 5 - 1 = 4.
        int index_ = index;
        index_++;
        if (decade.getIndex() > 0) {
            index_ += (decade.getStartAge()) - 1;
        }
        n += forward ? index_ : -index_;
        int size = LunarUtil.JIA_ZI.length;
        // The loop adds the cycle length until n is non-negative, and the modulo then folds any
        // forward overshoot, so a step of any size lands in range.
        while (n < 0) {
            n += size;
        }
        n %= size;
        return LunarUtil.JIA_ZI[n];
    }

    public int getEndDay() {
        return endDay;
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
        return GanZhiText.zhi(getGanZhi());}

    public int getStartDay() {
        return startDay;
    }
}
