/*
 * Links a description to a moon phase; both fields have no defaults, so each must be given.
 */
package com.teldalix.yuxituan.config.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MoonFishConfigModel(
    val desc: String,
    val moon_phase: String
) :Parcelable
