/*
 * Immutable data holder for one home feed entry: texts, prices, image addresses, a scheme string,
 * progress values and a nested list of image items. Every constructor parameter has a default, so
 * missing values read as empty strings, zero or an empty list rather than null.
 */
package com.teldalix.yuxituan.module.home.model

import androidx.annotation.Keep

@Keep
class HomeFeedModel(
        val coupon_amount_title: String = "",
        val coupon_amount_text: String = "",
        val show_final_icon: Int = 0,
        val voucher_text: String = "",
        val price_text: String = "",
        val price: String = "",
        val final_price_title: String = "",
        val final_price: String = "",
        val prize_text: String = "",
        val prize_price: String = "",
        val source_text: String = "",
        val source_type_text: String = "",
        val thumb: String = "",
        val title: String = "",
        val shop_title: String = "",
        val title_line: Int = 0,
        val type: String = "",
        val scheme: String = "",
        val progress: Float = 0f,
        val progress_text: String = "",
        val tips_icon: String = "",
        val tips_text: String = "",
        val day_time: Int = 0,
        val day_time_text: String = "",
        val icon: String = "",
        val rebate_amount_title: String = "",
        val rebate_amount_text: String = "",
        val bg_img: String = "",
        val list: List<ImgItem> = emptyList()
) {

    /**
     * Each ImgItem pairs an image, a price text and a scheme, all defaulting to empty strings.
     */
    @Keep
    class ImgItem(
            val img: String = "",
            val price: String = "",
            val scheme: String = ""
    )
}
