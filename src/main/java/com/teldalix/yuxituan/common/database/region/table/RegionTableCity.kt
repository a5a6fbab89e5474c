/*
 * Mutable holder for one city record, carrying its province, a port_id string, alternate name
 * forms and three location strings.
 */
package com.teldalix.yuxituan.common.database.region.table

import androidx.annotation.Keep

@Keep
class RegionTableCity(
    var id: Long = 0,
    var code: String = "",
    var name: String = "",
    var province: String = "",
    var short_name: String = "",
    var seniverse_code: String = "",
    var type: String = "",
    var location: String = "",
    var location_GCJ02: String = "",
    var location_WGS84: String = "",
    var port_id: String = "",
    var pinyin: String = "",
    var py: String = "",
    var city_group: String = ""
)
