/*
 * Groups integer refresh, popup and cache-time settings in one object; any value not supplied to
 * the constructor stays zero. The units of these numbers are not set here.
 */
package com.teldalix.yuxituan.config.model

import androidx.annotation.Keep

@Keep
class FlushTimeConfigModel(
    val group_refresh: Int = 0,
    val index_header_refresh: Int = 0,
    val index_refresh: Int = 0,
    val comment_refresh: Int = 0,
    val my_refresh: Int = 0,
    val store_index_refresh: Int = 0,
    val index_coupon_pop_time: Int = 0,
    val native_group: Int = 0,
    val cate_refresh: Int = 0,
    val realtime_fishing_index_cache_time: Int = 0
)
