package lunar

import com.nlf.calendar.LunarMonth

/** Look-ups on whole lunar months. */
object LunarMonthUtils {
    /** The month of the lunar year; month is negative for a leap month. */
    fun monthInfo(year: Int, month: Int): MonthInfo = MonthInfo(LunarMonth.fromYm(year, month))

    class MonthInfo(private val month: LunarMonth) {
        /** 29 or 30. */
        fun days(): Int = month.getDayCount()

        fun isLeap(): Boolean = month.isLeap()
    }
}
