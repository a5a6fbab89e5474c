/*
 * Holds one banner entry's title, image, distance, labels and scheme, each defaulting to empty
 * rather than null.
 */
package com.teldalix.yuxituan.module.fishing_ground.list.model

import androidx.annotation.Keep

@Keep
data class FishingGroundBannerItemModel(
    val title: String = "",
    val img: String = "",
    val distance: String = "",
    val labels: List<String> = emptyList(),
    val scheme: String = ""
)
