/*
 * Holds one fishing ground's listing fields, each defaulting to an empty string, empty list or
 * zero. As a plain class it has no generated equals, hashCode or copy.
 */
package com.teldalix.yuxituan.module.fishing_ground.list.model

import androidx.annotation.Keep

/**
 * Keeps this class and its members through code shrinking.
 */
@Keep
class FishingGroundItemModel(
    val pond_id: String = "",
    val scheme: String = "",
    val banner: String = "",
    val name: String = "",
    val thumb: String = "",
    val address: String = "",
    val longitude: String = "",
    val latitude: String = "",
    val distance: String = "",
    val pond_type: List<String> = emptyList(),
    val desc: String = "",
    val phone_verify: String = "",
    val fishs: List<String> = emptyList(),
    val is_free: Int = 0,
    val price: String = "",
    val num_text: String = ""
)
