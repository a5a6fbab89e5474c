/*
 * Pairs a festival's full name with its short name, both empty by default.
 */
package com.teldalix.yuxituan.config.model

import androidx.annotation.Keep

@Keep
data class FestivalMappingModel(
    val full_name: String = "",
    val short_name: String = ""
)
