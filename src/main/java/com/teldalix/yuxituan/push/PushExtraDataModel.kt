/*
 * Parcelable push-payload model holding one scheme string, annotated @Keep.
 */
package com.teldalix.yuxituan.push

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PushExtraDataModel(
    val scheme: String = ""
) : Parcelable
