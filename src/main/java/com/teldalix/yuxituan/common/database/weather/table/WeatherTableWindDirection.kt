/*
 * Holds one wind-direction entry: low, high and center direction strings, a name string and an Int
 * score.
 */
package com.teldalix.yuxituan.common.database.weather.table

import androidx.annotation.Keep

@Keep
class WeatherTableWindDirection(
    var id: Long = 0,
    var wind_direction_low: String = "",
    var wind_direction_high: String = "",
    var wind_center_direction: String = "",
    var wind_direction_name: String = "",
    var score: Int = 0
)
