/*
 * Mutable holder of one calendar card's lunar date, holidays, day info and pairs.
 */
package calendar2

data class CalendarCardData(
    var lunar_date: String = "",
    var holiday_list: List<String> = listOf(),
    var day_info: String = "",
    var dayYJList: List<Pair<Int, String>> = listOf(),
)
