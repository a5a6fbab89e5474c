/*
 * Holds start and end bounds, which fall back to 1970 and 2100 when not supplied.
 */
package com.teldalix.yuxituan.config.model

import androidx.annotation.Keep

@Keep
data class CalendarRangeConfigModel(
    val start: Int = 1970,
    val end: Int = 2100
)
