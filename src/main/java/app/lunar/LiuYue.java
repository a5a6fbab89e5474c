/*
 * Represents one month of a LiuNian, with index 0 for the first month. The month gan is derived
 * from the gan of the year's gan-zhi.
 */
package app.lunar;

import com.nlf.calendar.util.LunarUtil;

/**
 * 八字流月
 *
 */
public class LiuYue {

    /**
     * 索引，0对应正月
     */
    public final int index;

    public final LiuNian liuNian;

    public LiuYue(LiuNian liuNian, int index) {
        this.liuNian = liuNian;
        this.index = index;
    }

    /**
     * 干支
     */
    public String getGanZhi() {
        String lng = liuNian.getGanZhi();
        int offset = 0;
        String prefix = lng.substring(0, 1);
        // The first character of the year gan-zhi picks the starting offset for the month gan; a
        // character not listed here keeps offset 0.
        if ("甲".equals(prefix) || "己".equals(prefix)) {
            offset = 2;
        } else if ("乙".equals(prefix) || "庚".equals(prefix)) {
            offset = 4;
        } else if ("丙".equals(prefix) || "辛".equals(prefix)) {
            offset = 6;
        } else if ("丁".equals(prefix) || "壬".equals(prefix)) {
            offset = 8;
        }
        // GAN and ZHI are read from position 1 onward, hence the + 1. Example: a year gan that
        // gives offset 2 with index 0 reads GAN[3] and ZHI[3].
        String gan = LunarUtil.GAN[((index + offset) % 10) + 1];
        String zhi = LunarUtil.ZHI[((index + 2) % 12) + 1];
        return gan + zhi;
    }

    public int getIndex() {
        return index;
    }
    public String getMonthName(){
        // MONTH is likewise read from position index + 1.
        return LunarUtil.MONTH[index + 1];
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
}
