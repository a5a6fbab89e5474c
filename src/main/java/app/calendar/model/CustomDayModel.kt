/*
 * Holds one calendar day, optionally lunar, with an optional display string.
 */
package app.calendar.model

data class CustomDayModel(
    val isLunar: Boolean = false,
    val year: Int,
    val month: Int,
    val day: Int = 1,
    val day_chinese: String = "",
)
