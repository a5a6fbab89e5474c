/*
 * Holds the fields for adding or editing a fishing ground, all as strings except a list of image
 * entries. Each image entry carries a url and a path.
 */
package com.teldalix.yuxituan.module.fishing_ground.add

import androidx.annotation.Keep

@Keep
data class AddFishingGroundParams(
    var name: String = "",
    var telephone: String = "",
    var price_type: String = "",
    var price: String = "",
    var fishs: String = "",
    var pond_type: String = "",
    var images: List<ImageItem> = emptyList(),
    var address: String = "",
    var location: String = "",
    var province_code: String = "",
    var city_code: String = "",
    var area_code: String = "",
    var intro: String = "",
    var rule: String = "",
    var id: String = "",
) {
    @Keep
    data class ImageItem(
        val url: String = "",
        val path: String = "",
    )
}
