package calendar

import android.text.TextUtils
import com.nlf.calendar.Lunar
import com.nlf.calendar.LunarMonth
import com.nlf.calendar.Solar
import com.nlf.calendar.SolarMonth
import com.nlf.calendar.util.LunarUtil
import com.blankj.utilcode.util.TimeUtils
import format.TextFormatter
import kotlin.math.abs
import app.calendar.model.CustomDayModel
import app.calendar.model.CustomMonthModel
import app.calendar.model.CustomYearModel

object CalendarFormatter {

    fun getYearFormatter(): TextFormatter {
        return YEAR_FORMATTER
    }

    fun getMonthFormatter(): TextFormatter {
        return MONTH_FORMATTER
    }

    fun getDayFormatter(): TextFormatter {
        return DAY_FORMATTER
    }

    private val YEAR_FORMATTER: TextFormatter = TextFormatter { item: Any? ->
        if (item is CustomYearModel) {
            item.yearNumber.toString() + "年"
        } else {
            ""
        }
    }

    private val MONTH_FORMATTER: TextFormatter = TextFormatter { item: Any? ->
        if (item is CustomMonthModel) {
            // Lunar month text already ends in 月 (see createLunarMonthModel), so the suffix is
            // added only for solar months.
            item.monthChineseText + if (item.isLunarFlag) "" else "月"
        } else {
            ""
        }
    }

    private val DAY_FORMATTER: TextFormatter = TextFormatter { item: Any? ->
        if (item is CustomDayModel) {
            item.dayChineseText + if (item.isLunarFlag) "" else "日"
        } else {
            ""
        }
    }

    fun resolveCheckedDate(
        isLunar: Boolean,
        checkedCustomDayModel: CustomDayModel? = null
    ): Triple<CustomYearModel, CustomMonthModel, CustomDayModel> {
        // With no checked day, today's date is used. A lunar day is first converted to a solar
        // date, so both branches below start from the same solar value.
        val checkedDate = when {
            checkedCustomDayModel == null -> Solar.fromDate(TimeUtils.getNowDate())
            checkedCustomDayModel.isLunarFlag -> Lunar.fromYmd(
                checkedCustomDayModel.yearNumber,
                checkedCustomDayModel.monthNumber,
                checkedCustomDayModel.dayNumber
            ).getSolar()

            else -> Solar.fromYmd(
                checkedCustomDayModel.yearNumber,
                checkedCustomDayModel.monthNumber,
                checkedCustomDayModel.dayNumber
            )
        }

        return if (isLunar) {
            val lunarDate = checkedDate.getLunar()
            // Takes the month from the lunar date's own year and month, so day and month models
            // share the same year number.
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
            isLunarFlag = isLunar,
            monthNumber = lunarMonth.getMonth(),
            dayCount = lunarMonth.isLeap(),
            yearNumber = lunarMonth.getYear(),
            monthChineseText = (if (lunarMonth.isLeap()) "闰" else "") +
                    LunarUtil.MONTH[abs(lunarMonth.getMonth())] +
                    '月',
        )
    }

    fun createSolarMonthModel(isLunar: Boolean, solarMonth: SolarMonth): CustomMonthModel {
        return CustomMonthModel(
            isLunarFlag = isLunar,
            monthNumber = solarMonth.getMonth(),
            dayCount = false,
            yearNumber = solarMonth.getYear(),
            monthChineseText = solarMonth.getMonth().toString()
        )
    }

    fun createLunarDayModel(
        isLunar: Boolean,
        lunarMonth: LunarMonth,
        day: Int,
    ): CustomDayModel {
        return CustomDayModel(
            isLunarFlag = isLunar,
            yearNumber = lunarMonth.getYear(),
            monthNumber = lunarMonth.getMonth(),
            dayNumber = day,
            dayChineseText = LunarUtil.DAY[day],
        )
    }

    fun createSolarDayModel(isLunar: Boolean, solar: Solar): CustomDayModel {
        return CustomDayModel(
            isLunarFlag = isLunar,
            yearNumber = solar.getYear(),
            monthNumber = solar.getMonth(),
            dayNumber = solar.getDay(),
            dayChineseText = solar.getDay().toString(),
        )
    }

    /**
     * Pads to two digits, e.g. 7 and 5 give "07:05". Values of 10 or more are not padded.
     */
    fun formatClock(hour: Int, minute: Int): String {
        return (if (hour < 10) "0" else "") + hour +
                ':' +
                (if (minute < 10) "0" else "") + minute
    }

    fun formatTime(hour: String, minute: String): String {
        // Empty text counts as 0. Non-numeric text makes toInt() throw.
        val hourValue = if (TextUtils.isEmpty(hour)) 0 else hour.toInt()
        val minuteValue = if (TextUtils.isEmpty(minute)) 0 else minute.toInt()
        return formatClock(hourValue, minuteValue)
    }
}
