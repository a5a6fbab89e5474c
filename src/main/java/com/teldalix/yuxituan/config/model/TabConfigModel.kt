/*
 * Carries one tab's request setup as a Parcelable. @Parcelize generates the parcel code from the
 * constructor properties, which stay private and are read only through the getter functions below.
 */
package com.teldalix.yuxituan.config.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class TabConfigModel(
    private val id: Int,
    private val is_default: Int,
    private val name: String,
    private val request_method: String,
    private val request_params: HashMap<String, String>,
    private val request_url: String,
    private val umeng_stats_param: String
) : Parcelable {

    fun getId(): Int = id

    fun getName(): String = name

    /**
     * Returns the raw Int flag unchanged, so callers decide how to interpret its values.
     */
    fun is_default() = is_default

    fun getRequest_method(): String = request_method

    /**
     * Returns the same map instance this object holds, so changes a caller makes to it show up
     * here.
     */
    fun getRequest_params(): HashMap<String, String> = request_params

    fun getRequest_url(): String = request_url

    fun getUmeng_stats_param(): String = umeng_stats_param
}
