/*
 * Holds the amount and destination text that WithDrawSuccessFragment displays.
 */
package com.teldalix.yuxituan.module.mine.withdraw.bean

import androidx.annotation.Keep

@Keep
data class WithDrawSuccessBean(
    val amount: String,
    val type_text: String
)
