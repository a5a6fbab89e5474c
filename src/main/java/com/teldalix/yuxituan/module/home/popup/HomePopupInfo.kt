/*
 * Holds one popup's data as plain fields, each defaulting to an empty string or empty list, so an
 * instance can be built from any subset of values.
 */
package com.teldalix.yuxituan.module.home.popup

import androidx.annotation.Keep
import com.teldalix.yuxituan.common.colortext.ColorTextModel

/**
 * Keeps code shrinking from removing or renaming this class and its fields, so their snake_case
 * names survive in release builds.
 */
@Keep
data class HomePopupInfo(
    val pop_type: String = "",
    val img: String = "",
    val bg_img: String = "",
    val desc: String = "",
    val sub_desc: String = "",
    val number: String = "",
    val avatar: String = "",
    val btn_text: String = "",
    val scheme: String = "",
    val btn_1_text: String = "",
    val btn_2_text: String = "",
    val btn_1_scheme: String = "",
    val btn_2_scheme: String = "",
    val umeng_param_close: String = "",
    val titles: List<ColorTextModel> = emptyList(),
)
