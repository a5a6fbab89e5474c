/*
 * Holds one album photo: full-size url and thumbnail url_small, both defaulting empty.
 */
package com.teldalix.yuxituan.module.fishing_ground.album

import androidx.annotation.Keep

@Keep
data class FishingPondAlbumModel(
    val url: String = "",
    val url_small: String = ""
)
