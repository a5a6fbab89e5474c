/*
 * OrderItem is one order row, holding the text, amounts, images, status colour, schemes and
 * comment fields used to show and act on an order.
 */
package com.teldalix.yuxituan.module.order.list

import androidx.annotation.Keep
import com.teldalix.yuxituan.common.colortext.ColorTextModel

@Keep
data class OrderItem(
        val time_text: String,
        val icon: String,
        val create_time_text: String,
        val item_id: String,
        val order_sn: String,
        val order_sn_text: String,
        val payment_amount: String,
        val hide_money_symbol: Int,
        val payment_text: String,
        val predict_time_text: String,
        val rebate_amount: String,
        val rebate_text: String,
        val scheme: String,
        val status_text: String,
        val status_text_color: String,
        val thumb: String,
        val title: String,
        val comment_desc: String,
        val comment_btn_text: String,
        val comment_scheme: String,
        val comment_descs: List<ColorTextModel>?
)
