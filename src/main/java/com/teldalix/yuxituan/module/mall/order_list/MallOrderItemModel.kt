/*
 * Holds the fields of one mall order row, all strings, which MallOrderListFragment registers as
 * the element type for its paged order list.
 */
package com.teldalix.yuxituan.module.mall.order_list

import androidx.annotation.Keep

/**
 * Keep stops shrinking from removing or renaming the class, so reflection sees these snake_case
 * names as written; since every parameter defaults to an empty string, Kotlin also generates a
 * no-argument constructor.
 */
@Keep
data class MallOrderItemModel(
    val item_id: String = "",
    val title: String = "",
    val total_amount: String = "",
    val desc: String = "",
    val thumb: String = "",
    val status_text: String = "",
    val status_text_color: String = "",
    val status_bg_color: String = "",
    val num_text: String = "",
    val refund_text: String = "",
    val payment_text: String = "",
    val payment_amount: String = "",
    val voucher_text: String = "",
    val scheme: String = "",
    val button_text: String = "",
    val button_scheme: String = ""
)
