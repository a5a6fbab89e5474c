/*
 * Holds forty-day forecast series as one list per quantity plus a coordinate string; every field
 * defaults to empty, so absent values become empty lists rather than null.
 */
package com.teldalix.yuxituan.module.toolbox.weather.model

import androidx.annotation.Keep

@Keep
data class FortyDayData(
    var lonLat: String = "",
    val timestamp: List<Int> = emptyList(),
    val NLWRT: List<Double> = emptyList(),
    val CVPR: List<Double> = emptyList(),
    val LSPR: List<Double> = emptyList(),
    val `2MT`: List<Double> = emptyList(),
    val TMAX: List<Double> = emptyList(),
    val TMIN: List<Double> = emptyList(),
    val MSLP: List<Double> = emptyList(),
    val SKYCON: List<String> = emptyList(),
    val WIND_DIR: List<Double> = emptyList(),
    val WIND_SPEED: List<Double> = emptyList(),
    val HUMIDITY: List<Double> = emptyList()
)
