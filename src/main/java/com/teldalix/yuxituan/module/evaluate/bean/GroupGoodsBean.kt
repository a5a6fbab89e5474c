/*
 * Describes one titled group of goods: icons, a background image, a "more" link with its text and
 * scheme, a type and a list of items. Every field has a default, so GroupGoodsBean() builds an
 * all-empty group.
 */
package com.teldalix.yuxituan.module.evaluate.bean

import androidx.annotation.Keep

@Keep
data class GroupGoodsBean(
    val bg_img: String = "",
    val list: List<Item> = emptyList(),
    val more_icon: String = "",
    val more_scheme: String = "",
    val more_text: String = "",
    val title_icon: String = "",
    val type: String = "",
) {
    /**
     * Each entry has an image, two price strings and a scheme, all defaulting to empty strings.
     */
    @Keep
    data class Item(
        val img: String = "",
        val price_desc: String = "",
        val price_text: String = "",
        val scheme: String = "",
    )
}
