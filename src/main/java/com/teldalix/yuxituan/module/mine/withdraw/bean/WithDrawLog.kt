/*
 * Holds one withdrawal log row shown by WithDrawLinkAdapter.
 */
package com.teldalix.yuxituan.module.mine.withdraw.bean

import androidx.annotation.Keep

@Keep
data class WithDrawLog(
    val amount_text: String,
    val desc: String,
    val title: String
)
