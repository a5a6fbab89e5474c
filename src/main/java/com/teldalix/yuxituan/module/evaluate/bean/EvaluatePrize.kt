/*
 * Plain holder for five prize strings (cash-back text, amount, price description, thumbnail,
 * title), all required with no defaults.
 */
package com.teldalix.yuxituan.module.evaluate.bean

import androidx.annotation.Keep

@Keep
data class EvaluatePrize(
    val cash_back_text: String,
    val group_prize_amount: String,
    val prize_price_desc: String,
    val prize_thumb: String,
    val prize_title: String,
)
