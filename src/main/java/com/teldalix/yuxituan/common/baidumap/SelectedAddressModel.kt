/*
 * An address record that can be parcelled and stored, where equality and hashing depend only on
 * name.
 */
package com.teldalix.yuxituan.common.baidumap

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
class SelectedAddressModel(
    //是否来自定位
    var isFromLocation: Boolean = false,
    //地址名称
    var name: String = "",
    //详细地址
    var address_1: String = "",
    //经纬度
    var lonLat: String = "",
    //城市code
    var cityCode: String = "",
    //城市名称
    var cityName: String = "",
    //区域名称
    var areaName: String = ""
) : Parcelable {

    /**
     * Two models with the same name are equal even if their coordinates or codes differ.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is SelectedAddressModel) return false
        if (this === other) return true
        return name == other.name
    }

    /**
     * Hashes only name, which keeps it consistent with equals.
     */
    override fun hashCode(): Int = name.hashCode()
}
