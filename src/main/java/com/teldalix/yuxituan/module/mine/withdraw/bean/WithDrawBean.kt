/*
 * Pairs the account list with optional withdrawal limits and tips.
 */
package com.teldalix.yuxituan.module.mine.withdraw.bean

import androidx.annotation.Keep

@Keep
data class WithDrawBean(
    val accounts: ArrayList<Account>,
    val withdraw: Withdraw?
)
