/*
 * Holds a tide point's id, name and coordinates as strings.
 */
package com.teldalix.yuxituan.module.toolbox.tide.port

import androidx.annotation.Keep

@Keep
data class CollectionTidePointModel(
    val id: String = "",
    val name: String = "",
    val lat: String = "",
    val lng: String = ""
)
