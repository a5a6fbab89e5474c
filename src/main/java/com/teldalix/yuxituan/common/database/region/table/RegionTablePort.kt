/*
 * Mutable holder for one port record, tied to a city by the city_id string, with status and
 * create_time stored as text.
 */
package com.teldalix.yuxituan.common.database.region.table

import androidx.annotation.Keep

@Keep
class RegionTablePort(
    var id: Long = 0,
    var port_id: String = "",
    var port_name: String = "",
    var city_id: String = "",
    var status: String = "",
    var nmdis_code: String = "",
    var location: String = "",
    var location_GCJ02: String = "",
    var location_WGS84: String = "",
    var create_time: String = ""
)
