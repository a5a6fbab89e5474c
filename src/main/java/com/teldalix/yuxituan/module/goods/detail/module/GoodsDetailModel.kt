/*
 * Holds the data for one goods detail as constructor properties that all have defaults, so a field
 * left out becomes an empty string, an empty list, zero or a default nested object instead of
 * null. The nested types hold the buttons, the coupon, the shop and its scores.
 */
package com.teldalix.yuxituan.module.goods.detail.module

import androidx.annotation.Keep
import com.teldalix.yuxituan.module.article.award.config.TimingConfig

/**
 * Keep stops shrinking tools from removing or renaming these names. Only favorite_status is a var,
 * so it alone can change after construction.
 */
@Keep
class GoodsDetailModel(
    val id: String = "",
    val button: List<Button> = emptyList(),
    val coupon_info: CouponInfo = CouponInfo(),
    val detail: List<String> = emptyList(),
    val final_price: String = "",
    val final_price_desc: String = "",
    val images: List<String> = emptyList(),
    val price: String = "",
    val shop_info: ShopInfo = ShopInfo(),
    val source_text: String = "",
    val source_desc: String = "",
    val source_type: String = "",
    val source_type_icon: String = "",
    val source_type_text: String = "",
    val title: String = "",

    val rebate_icon: String = "",
    val rebate_desc: String = "",
    val rebate_price: String = "",

    val dtail: List<String> = emptyList(),

    val show_final_icon: Int = 0,
    val readConfig: TimingConfig = TimingConfig(),
    var favorite_status: Int = 0,
    val favorite_show: Int = 0,
) {

    @Keep
    class Button(
        val end_color: String = "",
        val scheme: String = "",
        val start_color: String = "",
        val sub_title: String = "",
        val title: String = ""
    )

    @Keep
    class CouponInfo(
        val amount: String = "",
        val desc: String = "",
        val name: String = "",
        val scheme: String = ""
    )

    /**
     * The score list defaults to empty, so a shop may have no scores.
     */
    @Keep
    class ShopInfo(
        val score: List<Score> = emptyList(),
        val shop_icon: String = "",
        val shop_name: String = ""
    )

    /**
     * The backticks let the keyword val serve as a property name, so the property is named exactly
     * val.
     */
    @Keep
    class Score(
        val bg_color: String = "",
        val text: String = "",
        val `val`: String = ""
    )
}
