/*
 * Holds comfort and ultraviolet readings, each as a description plus an integer index; every field
 * has a default, so a bare instance has empty text and zero.
 */
package com.teldalix.yuxituan.common.weather.model

import androidx.annotation.Keep

@Keep
data class LifeIndexModel(
    val comfort: Comfort = Comfort(),
    val ultraviolet: Ultraviolet = Ultraviolet()
) {
    @Keep
    data class Comfort(
        val desc: String = "",
        val index: Int = 0
    )

    @Keep
    data class Ultraviolet(
        val desc: String = "",
        val index: Int = 0
    )
}
