/*
 * Holds one calendar month, with lunar and leap flags and its display name.
 */
package app.calendar.model

data class CustomMonthModel(
    val isLunar: Boolean,
    val isLeap: Boolean,
    val year: Int,
    val month: Int,
    val month_chinese: String,
)
