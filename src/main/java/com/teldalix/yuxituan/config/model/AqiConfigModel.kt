/*
 * Holds one air-quality entry: integer high and low values plus display strings, each defaulting
 * to zero or empty.
 */
package com.teldalix.yuxituan.config.model

import androidx.annotation.Keep

@Keep
data class AqiConfigModel(
    val high: Int = 0,
    val low: Int = 0,
    val icon: String = "",
    val name: String = "",
    val score_color: String = "",
    val short_name: String = "",
    val desc: String = "",
    val type: Int = 0
)
