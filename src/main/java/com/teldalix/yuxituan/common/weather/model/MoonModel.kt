/*
 * Holds moon data for one date: an image, a numeric phase with its name, and rise and set times.
 */
package com.teldalix.yuxituan.common.weather.model

import androidx.annotation.Keep

@Keep
data class MoonModel(
    val date: String,
    val image: String,
    val phase: Double,
    val phase_name: String,
    val rise: String,
    val set: String
)
