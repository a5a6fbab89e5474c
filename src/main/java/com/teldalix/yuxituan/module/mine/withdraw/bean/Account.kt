/*
 * Holds one withdrawal account with its binding and selection flags.
 */
package com.teldalix.yuxituan.module.mine.withdraw.bean

import androidx.annotation.Keep

@Keep
data class Account(
    val bind_status: Int,
    val icon: String,
    val id: String,
    val name: String,
    val account: String,
    val title: String,
    val selected: Int,
    val value: String,
    val type: String
)
