/*
 * Holds a big and a small image string; Parcelize generates the Parcelable code so it can travel
 * in a Bundle or Intent.
 */
package com.teldalix.yuxituan.module.evaluate.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class EvaluateImg(val big: String, val small: String) : Parcelable
