package calendar;

import com.nlf.calendar.Holiday;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.LunarTime;
import com.nlf.calendar.Solar;
import com.nlf.calendar.Tao;
import com.nlf.calendar.util.HolidayUtil;

import java.util.ArrayList;
import java.util.List;

import lunar.LunarHourTime;

/** A lunar date, backed by the lunar library's Lunar. */
public class LunarDate {
    private final Lunar lunar;

    public LunarDate(Lunar lunar) {
        this.lunar = lunar;
    }

    /** The lunar date year/month/day; month is negative for a leap month. */
    public static LunarDate of(int year, int month, int day) {
        return new LunarDate(Lunar.fromYmd(year, month, day));
    }

    public CalendarDate toSolar() {
        Solar s = lunar.getSolar();
        return CalendarDate.of(s.getYear(), s.getMonth(), s.getDay());
    }

    /** Lunar year number. */
    public int year() {
        return lunar.getYear();
    }

    /** Lunar month, negative for a leap month. */
    public int month() {
        return lunar.getMonth();
    }

    /** Hour of the clock time this date was made from (0 for a bare date). */
    public int hour() {
        return lunar.getHour();
    }

    /** Month in Chinese without 月, e.g. "正" or "闰二". */
    public String monthName() {
        return lunar.getMonthInChinese();
    }

    public String weekName() {
        return lunar.getWeekInChinese();
    }

    public String weekChinese() {
        return lunar.getWeekInChinese();
    }

    public String yearGanZhi() {
        return lunar.getYearInGanZhi();
    }

    public String monthGanZhi() {
        return lunar.getMonthInGanZhi();
    }

    public String dayGanZhi() {
        return lunar.getDayInGanZhi();
    }

    /** The year's animal, e.g. "龙". */
    public String zodiac() {
        return lunar.getYearShengXiao();
    }

    /** The date in the Yellow Emperor era (the Taoist calendar, lunar year + 2697). */
    public HuangDi huangDiInfo() {
        return new HuangDi(lunar.getTao());
    }

    /** The day officer of the 建除 cycle, e.g. "建". */
    public String zhiXing() {
        return lunar.getZhiXing();
    }

    /** The lunar mansion, e.g. "角". */
    public String xingXiuName() {
        return lunar.getXiu();
    }

    /** The mansion's element, e.g. "木". */
    public String xingXiuElement() {
        return lunar.getZheng();
    }

    /** The mansion's animal, e.g. "蛟". */
    public String xingXiuAnimal() {
        return lunar.getAnimal();
    }

    /** The day's na yin element, e.g. "海中金". */
    public String wuXing() {
        return lunar.getDayNaYin();
    }

    /** The clashed animal with its ganzhi, e.g. "(甲子)鼠". */
    public String chong() {
        return lunar.getDayChongDesc();
    }

    /** The direction of the day's sha, e.g. "北". */
    public String sha() {
        return lunar.getDaySha();
    }

    /** The day's duty god, e.g. "青龙". */
    public String zhiShen() {
        return lunar.getDayTianShen();
    }

    public List<String> jiShen() {
        return lunar.getDayJiShen();
    }

    public String taiShen() {
        return lunar.getDayPositionTai();
    }

    public List<String> xiongSha() {
        return lunar.getDayXiongSha();
    }

    public String pengZuGan() {
        return lunar.getPengZuGan();
    }

    public String pengZuZhi() {
        return lunar.getPengZuZhi();
    }

    /** The day's double hours, early 子 first and late 子 last (13 entries). */
    public List<LunarHourTime> times() {
        List<LunarHourTime> result = new ArrayList<>();
        for (LunarTime time : lunar.getTimes()) {
            result.add(new LunarHourTime(time));
        }
        return result;
    }

    public String xiShenPosition() {
        return lunar.getDayPositionXiDesc();
    }

    public String caiShenPosition() {
        return lunar.getDayPositionCaiDesc();
    }

    public String fuShenPosition() {
        return lunar.getDayPositionFuDesc();
    }

    public String yangGuiPosition() {
        return lunar.getDayPositionYangGuiDesc();
    }

    public String yinGuiPosition() {
        return lunar.getDayPositionYinGuiDesc();
    }

    /** e.g. "二〇二四年正月初一". */
    @Override
    public String toString() {
        return lunar.toString();
    }

    /** Lunar month, negative for a leap month. */
    public int getMonth() {
        return lunar.getMonth();
    }

    /** Lunar day of month, 1..30. */
    public int getDay() {
        return lunar.getDay();
    }

    public int getLunarDay() {
        return lunar.getDay();
    }

    /** Tides follow the moon's phase, so the tide code is the lunar day. */
    public int getTideCode() {
        return lunar.getDay();
    }

    public String getWeekName() {
        return lunar.getWeekInChinese();
    }

    public String getLunarMonthName() {
        return lunar.getMonthInChinese();
    }

    public String getLunarDayName() {
        return lunar.getDayInChinese();
    }

    public String getLunarName() {
        return lunar.getDayInChinese();
    }

    public int signedMonth() {
        return lunar.getMonth();
    }

    public int day() {
        return lunar.getDay();
    }

    public String monthText() {
        return lunar.getMonthInChinese();
    }

    public String dayName() {
        return lunar.getDayInChinese();
    }

    public String yearText() {
        return lunar.getYearInGanZhi();
    }

    public String monthSpoken() {
        return lunar.getMonthInGanZhi();
    }

    public String dayText() {
        return lunar.getDayInGanZhi();
    }

    public String jieQi() {
        return lunar.getJieQi();
    }

    public List<String> festivals() {
        return lunar.getFestivals();
    }

    public List<String> dayYi() {
        return lunar.getDayYi();
    }

    public List<String> dayJi() {
        return lunar.getDayJi();
    }

    /** The statutory holiday arrangement on this day; status 1 is a day off, 0 a make-up workday. */
    public Mark holiday() {
        Solar s = lunar.getSolar();
        Holiday h = HolidayUtil.getHoliday(s.getYear(), s.getMonth(), s.getDay());
        return h == null ? null : new Mark(h.getName(), h.isWork() ? 0 : 1);
    }

    /** None: the solar date's festivals, lesser ones too, all come through CalendarDate.solarFestivals(). */
    public Mark solarFestival() {
        return null;
    }

    public static final class HuangDi {
        private final Tao tao;

        HuangDi(Tao tao) {
            this.tao = tao;
        }

        public int year() {
            return tao.getYear();
        }

        /** Month in Chinese, e.g. "正". */
        public String month() {
            return tao.getMonthInChinese();
        }

        /** Day in Chinese, e.g. "初一". */
        public String day() {
            return tao.getDayInChinese();
        }
    }

    public static final class Mark {
        private final String name;
        private final int status;

        Mark(String name, int status) {
            this.name = name;
            this.status = status;
        }

        public String name() {
            return name;
        }

        public int status() {
            return status;
        }
    }
}
