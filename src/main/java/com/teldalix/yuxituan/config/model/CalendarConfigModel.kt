/*
 * Bundles calendar settings: two lists that default to empty, and a range whose defaults are 1970
 * and 2100.
 */
package com.teldalix.yuxituan.config.model

import androidx.annotation.Keep

@Keep
data class CalendarConfigModel(
    val compass: List<CompassDescConfigItem> = listOf(),
    val jiri_filter: List<JiriFilterModel> = listOf(),
    val calendar_range: CalendarRangeConfigModel = CalendarRangeConfigModel()
)
