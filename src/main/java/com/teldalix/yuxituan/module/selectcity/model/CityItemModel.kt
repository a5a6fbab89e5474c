/*
 * Carries one city's code, name and location as strings that can travel inside Android Parcels.
 */
package com.teldalix.yuxituan.module.selectcity.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CityItemModel(
    var code: String = "",
    var name: String = "",
    var location: String = "",
) : Parcelable
