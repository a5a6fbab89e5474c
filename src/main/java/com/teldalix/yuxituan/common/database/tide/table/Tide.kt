/*
 * Holds one tide record; every field has a default, allowing construction without arguments.
 */
package com.teldalix.yuxituan.common.database.tide.table

import androidx.annotation.Keep

@Keep
class Tide(
    var id: Long = 0,
    var point_id: String = "",
    var time: String = "",
    var date: String = "",
    var tide_height: String = "",
    var type: String = ""
)
