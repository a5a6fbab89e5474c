/*
 * Data holders for a pond's detail: its info, embedded comments, nearby ponds and weather
 * settings. Every parameter has a default, so a no-argument construction gives empty strings, zero
 * ints and empty lists rather than nulls. @Keep stops code shrinking from removing or renaming
 * these classes.
 */
package com.teldalix.yuxituan.module.fishing_ground.detail

import androidx.annotation.Keep
import com.teldalix.yuxituan.module.fishing_ground.comment.list.FishingGroundCommentItemModel
import com.teldalix.yuxituan.module.fishing_ground.list.model.FishingGroundItemModel

@Keep
data class FishingGroundDetailModel(
    val info: FishingGroundInfoModel = FishingGroundInfoModel(),
    val comment: Comment = Comment(),
    val nearby_ponds: List<FishingGroundItemModel> = listOf(),
    val weather_conf: FishingGroundWeatherConfigModel = FishingGroundWeatherConfigModel(),
) {
    @Keep
    class FishingGroundInfoModel(
        val tips: String = "",
        val pond_id: String = "",
        val title: String = "",
        val desc: String = "",
        val rule: String = "",
        val is_free: Int = 0,
        val price: String = "",
        var fav_status: Int = 0,
        val phone_verify: Int = 0,
        val address: String = "",
        val location: String = "",
        val distance: String = "",
        val comment_num: String = "",
        val pond_types: List<String> = listOf(),
        val telephone: List<String> = listOf(),
        val fishs: List<String> = listOf(),
        val album_show: Int = 0,//是否显示相册
        val imgs: List<String> = listOf()
    )

    @Keep
    class Comment(
        val total: Int = 0,
        val comments: List<FishingGroundCommentItemModel> = listOf()
    )

    @Keep
    class FishingGroundWeatherConfigModel(
        val lonlat: String = "",
        val city_code: String = ""
    )

}
