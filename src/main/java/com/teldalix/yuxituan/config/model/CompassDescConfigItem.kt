/*
 * Holds one type, name and description entry, each defaulting to empty text.
 */
package com.teldalix.yuxituan.config.model

import androidx.annotation.Keep

@Keep
data class CompassDescConfigItem(
    val type: String = "",
    val name: String = "",
    val desc: String = ""
)
