/*
 * Holds one tide location, its coordinates kept as strings in three pairs; Parcelize generates the
 * Parcelable code so instances fit in a Bundle.
 */
package com.teldalix.yuxituan.common.database.tide.table

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class TidePoint(
    var id: Long = 0,
    var name: String = "",
    var lat: String = "",
    var lng: String = "",
    var lat_GCJ02: String = "",
    var lng_GCJ02: String = "",
    var lat_WGS84: String = "",
    var lng_WGS84: String = "",
    var province_code: String = "",
    var city_code: String = "",
    var area_code: String = "",
) : Parcelable
