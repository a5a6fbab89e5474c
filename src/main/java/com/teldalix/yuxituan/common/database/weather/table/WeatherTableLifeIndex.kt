/*
 * Holds one life-index entry; every field except id is text.
 */
package com.teldalix.yuxituan.common.database.weather.table

import androidx.annotation.Keep

/**
 * Keep stops shrinkers from renaming its fields.
 */
@Keep
class WeatherTableLifeIndex(
    var id: Long = 0,
    var type: String = "",
    var level: String = "",
    var title: String = "",
    var sub_title: String = "",
    var desc: String = "",
    var icon: String = "",
    var bg_img: String = ""
)
