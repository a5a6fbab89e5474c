/*
 * Maps each report category to the numeric code sent as "type".
 */
package com.teldalix.yuxituan.module.fishing_ground.detail

enum class FishingGroundErrorType(
    val type: Int,
    val desc: String
) {
    CLOSED(1, "钓场已关"),
    ADDRESS_ERROR(2, "地图位置错误"),
    INFO_ERROR(3, "钓场信息有误")
}
