/*
 * Pairs a pressure string with an Int score, default zero.
 */
package com.teldalix.yuxituan.common.database.weather.table

import androidx.annotation.Keep

@Keep
class WeatherTablePressure(
    var id: Long = 0,
    var pressure: String = "",
    var score: Int = 0
)
