/*
 * Holds one calendar day's date with holiday and work labels, colours and flags, and is
 * Serializable so it can be passed as a whole.
 */
package com.teldalix.yuxituan.view.calendar

import java.io.Serializable
import weather.CalendarUtils

data class CustomCalendarDayModel(
    var year: Int = 0,
    var month: Int = 0,
    var day: Int = 0,

    var holiday_work_text: String = "",
    var holiday_work_bg_color: Int = 0,
    var holiday_name_text: String = "",
    var holiday_name_color: Int = 0,
    var holiday_list: List<String> = listOf(),

    // 是否有备忘录
    var hasTodo: Boolean = false,
    var isJiri: Boolean = false
) : Serializable {

    /**
     * The date is formatted from year, month and day by CalendarUtils.formatCompactDate.
     */
    fun getFormatDate(): String {
        return CalendarUtils.formatCompactDate(year, month, day)
    }
}
