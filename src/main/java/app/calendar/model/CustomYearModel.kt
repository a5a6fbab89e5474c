/*
 * Pairs a year number with a flag that marks it as lunar.
 */
package app.calendar.model

data class CustomYearModel(val isLunar: Boolean, val year: Int)
