package calendar

import android.text.TextUtils
import cb.g_2
import cb.h_2
import cb.m
import cb.o_2
import com.nlf.calendar.util.LunarUtil
import f2.j1_2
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
            checkedCustomDayModel == null -> m.e(j1_2.K())
            checkedCustomDayModel.isLunarFlag -> g_2.j(
                checkedCustomDayModel.yearNumber,
                checkedCustomDayModel.monthNumber,
                checkedCustomDayModel.dayNumber
            ).g2()

            else -> m.g(
                checkedCustomDayModel.yearNumber,
                checkedCustomDayModel.monthNumber,
                checkedCustomDayModel.dayNumber
            )
        }

        return if (isLunar) {
            val lunarDate = checkedDate.n()
            // Takes the month from the lunar date's own year and month, so day and month models
            // share the same year number.
            val lunarMonth = h_2.a(lunarDate.X2(), lunarDate.Y0())
            Triple(
                CustomYearModel(true, lunarDate.X2()),
                createLunarMonthModel(true, lunarMonth),
                createLunarDayModel(
                    true,
                    lunarMonth,
                    lunarDate.D()
                ),
            )
        } else {
            Triple(
                CustomYearModel(false, checkedDate.w()),
                createSolarMonthModel(false, o_2(checkedDate.w(), checkedDate.p())),
                createSolarDayModel(false, checkedDate)
            )
        }
    }

    fun createLunarMonthModel(isLunar: Boolean, lunarMonth: h_2): CustomMonthModel {
        return CustomMonthModel(
            isLunarFlag = isLunar,
            monthNumber = lunarMonth.d(),
            dayCount = lunarMonth.i(),
            yearNumber = lunarMonth.h(),
            monthChineseText = (if (lunarMonth.i()) "闰" else "") +
                    LunarUtil.H[abs(lunarMonth.d())] +
                    '月',
        )
    }

    fun createSolarMonthModel(isLunar: Boolean, solarMonth: o_2): CustomMonthModel {
        return CustomMonthModel(
            isLunarFlag = isLunar,
            monthNumber = solarMonth.e(),
            dayCount = false,
            yearNumber = solarMonth.f(),
            monthChineseText = solarMonth.e().toString()
        )
    }

    fun createLunarDayModel(
        isLunar: Boolean,
        lunarMonth: h_2,
        day: Int,
    ): CustomDayModel {
        return CustomDayModel(
            isLunarFlag = isLunar,
            yearNumber = lunarMonth.h(),
            monthNumber = lunarMonth.d(),
            dayNumber = day,
            dayChineseText = LunarUtil.DAY[day],
        )
    }

    fun createSolarDayModel(isLunar: Boolean, solar: m): CustomDayModel {
        return CustomDayModel(
            isLunarFlag = isLunar,
            yearNumber = solar.w(),
            monthNumber = solar.p(),
            dayNumber = solar.j(),
            dayChineseText = solar.j().toString(),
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
