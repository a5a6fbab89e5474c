/*
 * Holds one address record as plain mutable strings, each defaulting to empty, and can be passed
 * between components as a Parcelable.
 */
package com.teldalix.yuxituan.module.address.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class AddressItemModel(
    var address: String = "",
    var area: String = "",
    var area_name: String = "",
    var city: String = "",
    var city_name: String = "",
    var consignee: String = "",
    var address_id: String = "",
    var is_default: String = "",
    var mobile: String = "",
    var name: String = "",
    var province: String = "",
    var province_name: String = "",
    var user_id: String = "",
    var tips: String = ""
) : Parcelable
