/*
 * Bundles a selected place's province, city and area codes and names, address texts and lon_lat
 * for Parcel transfer.
 */
package com.teldalix.yuxituan.module.selectcity.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Every field is a var that defaults to an empty string, so a no-argument instance is valid.
 */
@Keep
@Parcelize
data class SelectCityResult(
    var province_code: String = "",
    var city_code: String = "",
    var city_name: String = "",
    var area_code: String = "",
    var area_name: String = "",
    var address: String = "",
    var lon_lat: String = "",
    var simple_address: String = "",
) : Parcelable
