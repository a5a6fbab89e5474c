/*
 * Small helpers around java.util.Calendar and TimeUtils for clock times, the current hour and
 * today's date string. Each call reads the device clock afresh.
 */
package weather

import com.blankj.utilcode.util.TimeUtils
import java.util.Calendar
import java.util.Date

object DateUtils {

    /**
     * Turns "HH:mm" into epoch millis for that time today, or plusDays later when plusDays is
     * positive. For example, "07:30" with plusDays 1 gives tomorrow at 07:30:00.000. Input without
     * exactly one colon returns 0L, and non-numeric parts throw.
     */
    fun toTimeMillis(hm: String, plusDays: Int = 0): Long {
        val hm = hm.split(":")
        if (hm.size == 2) {
            return Calendar.getInstance()
                .apply {
                    if(plusDays > 0) {
                        add(Calendar.DAY_OF_YEAR, plusDays)
                    }
                    set(Calendar.HOUR_OF_DAY, hm[0].toInt())
                    set(Calendar.MINUTE, hm[1].toInt())
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }
                .timeInMillis
        }
        return 0L
    }

    fun parseDateTime(time: String): Date {
        return TimeUtils.string2Date(
            time,
            "yyyy-MM-dd'T'HH:mm"
        )
    }

    fun getCurrentHour(): Int {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
    }

    fun getMinutesToNextHour(): Int {
        val nowTime = Calendar.getInstance()
        val nowMinute = nowTime.get(Calendar.MINUTE)
        // Ranges from 1 to 60: at minute 0 it returns 60, and seconds are ignored.
        return 60 - nowMinute
    }

    fun getTodayDateString(separator: String = "-"): String {
        val dateFormat = "yyyy${separator}MM${separator}dd"
        return TimeUtils.date2String(
            TimeUtils.getNowDate(),
            dateFormat
        )
    }

}
