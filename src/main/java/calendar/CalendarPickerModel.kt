/*
 * Feeds a three-level year, month and day wheel picker, keeping one cached list per level. The
 * year list is built once in init from the configured calendar range. The month and day lists are
 * rebuilt lazily when the requested year or month differs from the one cached. Call order matters:
 * findYearIndex fills the months, and findMonthIndex fills the days, which the next lookup then
 * searches.
 */
package calendar

import com.nlf.calendar.LunarMonth
import com.nlf.calendar.LunarYear
import com.nlf.calendar.SolarMonth
import com.nlf.calendar.SolarYear
import com.teldalix.yuxituan.config.AppInitConfig
import app.calendar.model.CustomDayModel
import app.calendar.model.CustomMonthModel
import app.calendar.model.CustomYearModel
import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider

class CalendarPickerModel(private var lunar: Boolean) : LinkageProvider {
    private val years: MutableList<CustomYearModel> = mutableListOf()
    private val months: MutableList<CustomMonthModel> = mutableListOf()
    private val days: MutableList<CustomDayModel> = mutableListOf()
    override fun isMonthLevelEnabled(): Boolean = true

    override fun isDayLevelEnabled(): Boolean = true

    /**
     * indexOf relies on the year models' equality; a value not in the list gives -1, which maxOf
     * turns into index 0.
     */
    override fun findYearIndex(firstValue: Any): Int {
        var year = 0
        if (years.isNotEmpty() && firstValue is CustomYearModel) {
            year = maxOf(0, years.indexOf(firstValue))
        }
        // Loads the months of the found year so that findMonthIndex searches the right list.
        monthsOf(year)
        return year
    }

    override fun monthsOf(firstIndex: Int): List<CustomMonthModel> {
        val customYearModel = years[firstIndex]
        // The cached list is kept while its first entry's year matches, so repeated calls for the
        // same year reuse it instead of rebuilding.
        if (months.isNotEmpty() && months[0].year != customYearModel.year) {
            months.clear()
        }
        if (months.isEmpty()) {
            if (customYearModel.isLunar) {
                val lunarMonths = LunarYear.fromYear(customYearModel.year).getMonths()
                for (i in lunarMonths.indices) {
                    val lunarMonth = lunarMonths[i]
                    // only the months that belong to the selected lunar year
                    if (lunarMonth.getYear() == customYearModel.year) {
                        val customMonthModel =
                            CalendarFormatter.createLunarMonthModel(lunar, lunarMonth)
                        months.add(customMonthModel)
                    }
                }
            } else {
                val solarMonths = SolarYear.fromYear(customYearModel.year).getMonths()
                for (i in solarMonths.indices) {
                    months.add(CalendarFormatter.createSolarMonthModel(lunar, solarMonths[i]))
                }
            }
        }
        return months
    }

    override fun findMonthIndex(firstIndex: Int, secondValue: Any): Int {
        var month = 0
        if (months.isNotEmpty() && secondValue is CustomMonthModel) {
            month = maxOf(0, months.indexOf(secondValue))
        }
        // Fills the day cache for the chosen month before findDayIndex searches it.
        daysOf(firstIndex, month)
        return month
    }

    override fun findDayIndex(
        firstIndex: Int,
        secondIndex: Int,
        thirdValue: Any
    ): Int {
        var day = 0
        if (days.isNotEmpty() && thirdValue is CustomDayModel) {
            // Searches only the cached days, so daysOf must already have run for this month; a
            // missing value falls back to index 0.
            day = maxOf(0, this.days.indexOf(thirdValue))
        }
        return day
    }

    override fun daysOf(firstIndex: Int, secondIndex: Int): List<CustomDayModel> {
        val customMonthModel = months[secondIndex]
        // Days are reused only when both the month and the year match the first cached day.
        if (days.isNotEmpty()) {
            if (days[0].month != customMonthModel.month ||
                days[0].year != customMonthModel.year
            ) {
                days.clear()
            }
        }
        if (days.isEmpty()) {
            if (customMonthModel.isLunar) {
                val lunarMonth =
                    LunarMonth.fromYm(customMonthModel.year, customMonthModel.month)
                // Day numbers run from 1 to the month's day count, matching the 1-based index
                // createLunarDayModel uses on LunarUtil.DAY.
                for (day in 1..lunarMonth.getDayCount()) {
                    val lunarDayModel =
                        CalendarFormatter.createLunarDayModel(true, lunarMonth, day)
                    days.add(lunarDayModel)
                }
            } else {
                val solarMonth = SolarMonth.fromYm(
                    customMonthModel.year,
                    customMonthModel.month
                )
                val solarDays = solarMonth.getDays()
                for (solarDay in solarDays) {
                    val customDayModel = CalendarFormatter.createSolarDayModel(false, solarDay)
                    days.add(customDayModel)
                }
            }
        }
        return days
    }

    init {
        val calendarRange = AppInitConfig.getConfig().calendar.calendar_range
        val start = calendarRange.start
        val end = calendarRange.end
        // Years run inclusive from start to end, so 2000 to 2002 gives three entries; if start
        // exceeds end the list stays empty.
        if (years.isEmpty() && start <= end) {
            var year = start
            while (year <= end) {
                this.years.add(CustomYearModel(lunar, year))
                year += 1
            }
        }
    }

    override fun yearList(): List<CustomYearModel> {
        return years
    }

    fun isLunar(): Boolean {
        return lunar
    }

    fun setLunar(lunar: Boolean) {
        // Only the flag changes; models already built keep the isLunar value they were created
        // with.
        this.lunar = lunar
    }
}
