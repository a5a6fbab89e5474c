/*
 * Keeps one list of strings, empty unless given; @Keep keeps the class through code shrinking.
 */
package com.teldalix.yuxituan.module.toolbox.calendar.model

import androidx.annotation.Keep

@Keep
data class CalendarTodoData(
    val jiri: List<String> = emptyList()
)
