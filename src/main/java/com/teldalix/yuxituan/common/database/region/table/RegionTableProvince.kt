/*
 * Mutable holder for one province record: id, code, name and short_name.
 */
package com.teldalix.yuxituan.common.database.region.table

import androidx.annotation.Keep

@Keep
class RegionTableProvince(
    var id: Long = 0,
    var code: String = "",
    var name: String = "",
    var short_name: String = ""
)
