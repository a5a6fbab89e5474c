/*
 * Models a lon/lat pair with a list of rivers. River is Parcelable so a single entry can be passed
 * between screens in a Bundle or Intent.
 */
package com.teldalix.yuxituan.module.toolbox.river_level

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so an empty instance is valid.
 */
@Keep
@Suppress("PropertyName")
class RiverLevelData(
    val lon: String = "",
    val lat: String = "",
    val rivers: List<River> = emptyList()
) {
    @Keep
    @Parcelize
    class River(
        val name: String = "",
        val type: String = "",
        val desc: String = "",
        val ext_text: String = "",
        val lon: String = "",
        val lat: String = "",

        val more_text: String = "",
        val more_scheme: String = ""
    ) : Parcelable
}
