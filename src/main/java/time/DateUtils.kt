package time

import java.util.Calendar

/** Calendar date helpers. */
object DateUtils {
    /** Number of days in the given month (1..12) of the year. */
    fun getDefaultDay(year: Int, month: Int): Int {
        val c = Calendar.getInstance()
        c.clear()
        c.set(year, month - 1, 1)
        return c.getActualMaximum(Calendar.DAY_OF_MONTH)
    }
}
