/*
 * Turns dates into the year, month and day models shown on three picker wheels, and supplies the
 * formatters that label them. resolveCheckedDate first reduces any starting point (today, or a
 * chosen lunar or solar day) to one Solar date. It then builds the three models in either calendar
 * with the create methods, which the picker model also calls when it fills its lists. The wheel
 * formatters read only model fields, so labels depend on month_chinese and day_chinese as set
 * here. The clock helpers pad hour and minute to two digits.
 */
package calendar

import android.text.TextUtils
import com.nlf.calendar.Lunar
import com.nlf.calendar.LunarMonth
import com.nlf.calendar.Solar
import com.nlf.calendar.SolarMonth
import com.nlf.calendar.util.LunarUtil
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter
import java.util.Calendar
import kotlin.math.abs
import app.calendar.model.CustomDayModel
import app.calendar.model.CustomMonthModel
import app.calendar.model.CustomYearModel

object CalendarFormatter {

    fun getYearFormatter(): WheelFormatter {
        return YEAR_FORMATTER
    }

    fun getMonthFormatter(): WheelFormatter {
        return MONTH_FORMATTER
    }

    fun getDayFormatter(): WheelFormatter {
        return DAY_FORMATTER
    }

    /**
     * Any item that is not a year model shows as an empty label; a year model for 2024 shows as
     * 2024 followed by the year character.
     */
    private val YEAR_FORMATTER: WheelFormatter = WheelFormatter { item: Any? ->
        if (item is CustomYearModel) {
            item.year.toString() + "年"
        } else {
            ""
        }
    }

    private val MONTH_FORMATTER: WheelFormatter = WheelFormatter { item: Any? ->
        if (item is CustomMonthModel) {
            // Lunar month names already end in the month character from createLunarMonthModel, so
            // the suffix is added only for solar months, whose month_chinese is the bare number.
            item.month_chinese + if (item.isLunar) "" else "月"
        } else {
            ""
        }
    }

    private val DAY_FORMATTER: WheelFormatter = WheelFormatter { item: Any? ->
        if (item is CustomDayModel) {
            // Same rule as for months: lunar day names come from LunarUtil.DAY, while solar ones
            // are bare numbers that need the day suffix.
            item.day_chinese + if (item.isLunar) "" else "日"
        } else {
            ""
        }
    }

    fun resolveCheckedDate(
        isLunar: Boolean,
        checkedCustomDayModel: CustomDayModel? = null
    ): Triple<CustomYearModel, CustomMonthModel, CustomDayModel> {
        // Every input is turned into a solar date first, so the branch below only has to convert
        // in one direction.
        val checkedDate = when {
            checkedCustomDayModel == null -> Solar.fromCalendar(Calendar.getInstance())
            checkedCustomDayModel.isLunar -> Lunar.fromYmd(
                checkedCustomDayModel.year,
                checkedCustomDayModel.month,
                checkedCustomDayModel.day
            ).getSolar()

            else -> Solar.fromYmd(
                checkedCustomDayModel.year,
                checkedCustomDayModel.month,
                checkedCustomDayModel.day
            )
        }

        return if (isLunar) {
            val lunarDate = checkedDate.getLunar()
            // A LunarMonth built from the lunar year and month supplies the leap flag and the name
            // the month model needs.
            val lunarMonth = LunarMonth.fromYm(lunarDate.getYear(), lunarDate.getMonth())
            Triple(
                CustomYearModel(true, lunarDate.getYear()),
                createLunarMonthModel(true, lunarMonth),
                createLunarDayModel(
                    true,
                    lunarMonth,
                    lunarDate.getDay()
                ),
            )
        } else {
            Triple(
                CustomYearModel(false, checkedDate.getYear()),
                createSolarMonthModel(false, SolarMonth(checkedDate.getYear(), checkedDate.getMonth())),
                createSolarDayModel(false, checkedDate)
            )
        }
    }

    fun createLunarMonthModel(isLunar: Boolean, lunarMonth: LunarMonth): CustomMonthModel {
        return CustomMonthModel(
            isLunar = isLunar,
            month = lunarMonth.getMonth(),
            isLeap = lunarMonth.isLeap(),
            year = lunarMonth.getYear(),
            month_chinese = (if (lunarMonth.isLeap()) "闰" else "") +
                    LunarUtil.MONTH[abs(lunarMonth.getMonth())] +
                    '月',
        )
    }

    fun createSolarMonthModel(isLunar: Boolean, solarMonth: SolarMonth): CustomMonthModel {
        return CustomMonthModel(
            isLunar = isLunar,
            month = solarMonth.getMonth(),
            isLeap = false,
            year = solarMonth.getYear(),
            month_chinese = solarMonth.getMonth().toString()
        )
    }

    fun createLunarDayModel(
        isLunar: Boolean,
        lunarMonth: LunarMonth,
        day: Int,
    ): CustomDayModel {
        return CustomDayModel(
            isLunar = isLunar,
            year = lunarMonth.getYear(),
            month = lunarMonth.getMonth(),
            day = day,
            day_chinese = LunarUtil.DAY[day],
        )
    }

    fun createSolarDayModel(isLunar: Boolean, solar: Solar): CustomDayModel {
        return CustomDayModel(
            isLunar = isLunar,
            year = solar.getYear(),
            month = solar.getMonth(),
            day = solar.getDay(),
            day_chinese = solar.getDay().toString(),
        )
    }

    fun formatClock(hour: Int, minute: Int): String {
        // Each part below 10 gets a leading zero: hour 7 and minute 5 give 07:05.
        return (if (hour < 10) "0" else "") + hour +
                ':' +
                (if (minute < 10) "0" else "") + minute
    }

    fun formatTime(hour: String, minute: String): String {
        // Empty text counts as 0; any other text must parse as an integer, or toInt throws
        // NumberFormatException.
        val hourValue = if (TextUtils.isEmpty(hour)) 0 else hour.toInt()
        val minuteValue = if (TextUtils.isEmpty(minute)) 0 else minute.toInt()
        return formatClock(hourValue, minuteValue)
    }
}
