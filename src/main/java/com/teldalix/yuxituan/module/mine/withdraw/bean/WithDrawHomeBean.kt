/*
 * Holds the withdrawal home page data: amount, links and log rows.
 */
package com.teldalix.yuxituan.module.mine.withdraw.bean

import androidx.annotation.Keep

@Keep
data class WithDrawHomeBean(
    val amount: String,
    val links: ArrayList<Link>,
    val logs: ArrayList<WithDrawLog>
)
