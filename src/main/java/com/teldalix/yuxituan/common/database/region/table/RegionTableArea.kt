/*
 * Mutable holder for one area record, with its city and province kept as plain strings.
 */
package com.teldalix.yuxituan.common.database.region.table

import androidx.annotation.Keep

/**
 * Every property has a default, so a no-argument call yields id 0 and empty strings.
 */
@Keep
class RegionTableArea(
    var id: Long = 0,
    var code: String = "",
    var name: String = "",
    var short_name: String = "",
    var city: String = "",
    var province: String = "",
    var location: String = "",
    var location_GCJ02: String = "",
    var location_WGS84: String = ""
)
