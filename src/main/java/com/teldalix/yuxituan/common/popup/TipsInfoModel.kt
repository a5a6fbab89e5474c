/*
 * Holds the data for TipsPopup: an icon, a title, a close scheme and detail rows. All fields
 * default to empty values.
 */
package com.teldalix.yuxituan.common.popup

import androidx.annotation.Keep

@Keep
class TipsInfoModel (
    val close_scheme: String = "",
    val details: List<Detail> = emptyList(),
    val title: String = "",
    val tpl_icon: String = "",
) {

    @Keep
    class Detail (
        val icon: String = "",
        val title: String = "",
    )

}
