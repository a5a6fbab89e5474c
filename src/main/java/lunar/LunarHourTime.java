package lunar;

import com.nlf.calendar.LunarTime;

/** A lunar double hour (时辰), backed by the lunar library's LunarTime. */
public class LunarHourTime {
    private final LunarTime time;

    public LunarHourTime(LunarTime time) {
        this.time = time;
    }

    /** The double hour holding the given time of the lunar date year/month/day. */
    public LunarHourTime(int lunarYear, int lunarMonth, int lunarDay, int hour, int minute, int second) {
        this(LunarTime.fromYmdHms(lunarYear, lunarMonth, lunarDay, hour, minute, second));
    }

    /** The hour's branch, e.g. "子". */
    public String name() {
        return time.getZhi();
    }

    /** The hour's stem and branch, e.g. "甲子". */
    public String ganZhi() {
        return time.getGanZhi();
    }

    /** "吉" or "凶", from the hour's duty god. */
    public String luck() {
        return time.getTianShenLuck();
    }

    @Override
    public String toString() {
        return time.toString();
    }
}
