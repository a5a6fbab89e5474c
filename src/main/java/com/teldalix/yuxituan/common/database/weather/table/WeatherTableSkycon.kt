/*
 * Holds one skycon entry: a name, Int score and extreme values, and two guide strings.
 */
package com.teldalix.yuxituan.common.database.weather.table

import androidx.annotation.Keep

@Keep
class WeatherTableSkycon(
    var id: Long = 0,
    var skycon: String = "",
    var skycon_name: String = "",
    var score: Int = 0,
    var extreme: Int = 0,
    var guide_str_2: String = "",
    var guide_str_4: String = ""
)
