/*
 * Parcelable address record, saved as the last location and delivered as a location result.
 * Equality and hashing use only name, so two addresses with the same name but different
 * coordinates count as equal.
 */
package com.teldalix.yuxituan.common.map

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class SelectedAddressModel(
    var isFromLocation: Boolean = false,
    var name: String = "",
    var address_1: String = "",
    var lonLat: String = "",
    var cityCode: String = "",
    var cityName: String = "",
    var areaName: String = "",
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (other !is SelectedAddressModel) {
            return false
        }
        if (this === other) {
            return true
        }
        return name == other.name
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }
}
