/*
 * Holds what the refund-application page shows: goods details, quantity, voucher images with their
 * limit and tips, shipping tips, the reason and shipping choices, and the refund amount. Every
 * field has an empty or zero default, so a missing value is never null.
 */
package com.teldalix.yuxituan.module.mall.refund

import androidx.annotation.Keep

/**
 * 申请退款页面展示数据
 */
@Keep
data class MallRefundPageData(
    val title: String = "",
    val max_imgs: Int = 0,
    val goods_name: String = "",
    val model_name: String = "",
    val thumb: String = "",
    val num: String = "",
    val num_text: String = "",
    val voucher_title: String = "",
    val voucher_list: List<String> = emptyList(),
    val voucher_tips: String = "",
    val voucher_scheme: String = "",
    val shipping_tips: String = "",
    val reason: List<Reason> = emptyList(),
    val refund_amount: String = "",
    val shipping: List<Shipping> = emptyList(),
) {
    /** 退款原因 */
    @Keep
    data class Reason(
        val id: String = "",
        val name: String = "",
    )

    @Keep
    data class Shipping(
        val id: String = "",
        val name: String = "",
    )
}
