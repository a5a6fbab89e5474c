/*
 * Holds one link entry with a title, type and value.
 */
package com.teldalix.yuxituan.module.mine.withdraw.bean

import androidx.annotation.Keep

@Keep
data class Link(
    val title: String,
    val type: String,
    val value: String
)
