/*
 * Holds a title, a scale image and a list of levels, each with an icon, name and text; all fields
 * default to empty.
 */
package com.teldalix.yuxituan.module.toolbox.weather.air_quality_detail

import androidx.annotation.Keep

@Keep
data class AqiLevelDetailData(
    val title: String = "",
    val scale_img: String = "",
    val levels: List<Level> = emptyList()
) {
    @Keep
    data class Level(
        val icon: String = "",
        val name: String = "",
        val content: String = ""
    )
}
