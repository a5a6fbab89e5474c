/*
 * Parcelable holder for a text with its color and font size, each a string that defaults to empty.
 */
package com.teldalix.yuxituan.common.colortext

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ColorTextModel(
    val text: String = "",
    val color: String = "",
    val font_size: String = ""
) : Parcelable
