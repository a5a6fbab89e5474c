package calendar;

import com.nlf.calendar.Holiday;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.nlf.calendar.util.HolidayUtil;

import java.util.List;

/** A lunar date, backed by the lunar library's Lunar. */
public class LunarDate {
    private final Lunar lunar;

    public LunarDate(Lunar lunar) {
        this.lunar = lunar;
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

    /** The first of the solar date's lesser festivals, status 1. */
    public Mark solarFestival() {
        List<String> other = lunar.getSolar().getOtherFestivals();
        return other.isEmpty() ? null : new Mark(other.get(0), 1);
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
