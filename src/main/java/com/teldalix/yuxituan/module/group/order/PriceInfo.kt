/*
 * Holds one price line: its name, amount text and an operator string.
 */
package com.teldalix.yuxituan.module.group.order

import androidx.annotation.Keep

@Keep
data class PriceInfo(
    val name: String = "",
    val amount_text: String = "",
    val operator: String = "",
)
