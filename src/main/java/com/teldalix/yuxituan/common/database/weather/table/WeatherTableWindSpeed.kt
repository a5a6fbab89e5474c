package com.teldalix.yuxituan.common.database.weather.table

import androidx.annotation.Keep

/**
 * 风力
 */
@Keep
class WeatherTableWindSpeed(
    var id: Long = 0,
    var wind_level: Int = 0,//风级id
    var wind_speed_low: String = "",//风速下限
    var wind_speed_high: String = "",//风速上限
    var score: Int = 0,//得分
    var extreme: Int = 0,
    var guide_str_3: String = "",
    var guide_str_6: String = ""
) {
}
