/*
 * Holds one color entry; all four fields are mutable with defaults.
 */
package com.teldalix.yuxituan.common.database.weather.table

import androidx.annotation.Keep

@Keep
class WeatherTableDressingColor(
    var id: Long = 0,
    var zhi: String = "",
    var type: String = "",
    var color: String = ""
)
