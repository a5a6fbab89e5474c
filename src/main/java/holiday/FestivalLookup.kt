package holiday

import com.nlf.calendar.Holiday
import com.nlf.calendar.util.HolidayUtil

/** Legal holidays and make-up work days, over the lunar library's HolidayUtil table. */
object FestivalLookup {
    class Festival(private val holiday: Holiday) {
        val isWork: Boolean get() = holiday.isWork
        fun name(): String = holiday.name
        fun date(): String = holiday.day
    }

    /** Applies the server's holiday data (HolidayUtil's compact format) over the built-in table. */
    fun setHolidays(data: String) = HolidayUtil.fix(data)

    fun find(year: Int, month: Int, day: Int): Festival? = HolidayUtil.getHoliday(year, month, day)?.let { Festival(it) }
}
