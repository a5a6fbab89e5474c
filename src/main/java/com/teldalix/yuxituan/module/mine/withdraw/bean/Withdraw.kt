/*
 * Holds the withdrawal tips and the maximum amount, both stored as text.
 */
package com.teldalix.yuxituan.module.mine.withdraw.bean

import androidx.annotation.Keep

@Keep
data class Withdraw(
    val bg_tips: String,
    val max_amount: String,
    val tips: String
)
