/*
 * Turns a geocoding result into a SelectedAddressModel and works out its city name and code
 * through a chain of fallbacks. It tries the reported city through RegionLookup first, then the
 * parent city of the county, then the province, and finally a fixed default. Each later step runs
 * only while cityName is still empty. Any rejected result gives a blank SelectedAddressModel.
 */
package com.teldalix.yuxituan.common.map.tianditu

import com.teldalix.yuxituan.common.database.region.table.RegionTableArea
import com.teldalix.yuxituan.common.database.region.table.RegionTableCity
import com.teldalix.yuxituan.common.database.region.table.RegionTableProvince
import com.teldalix.yuxituan.common.map.SelectedAddressModel
import com.youth.banner.util.LogUtils
import com.blankj.utilcode.util.GsonUtils
import region.RegionLookup

fun GeoCodeResultModel.toSelectedAddress(): SelectedAddressModel {
    val addressComponent = result.addressComponent
    // Only status "0" with a non-empty formatted address is accepted. Everything else falls
    // through to the blank model at the end, which leaves isFromLocation unset.
    if (status == "0" && result.formatted_address.isNotEmpty()) {
        val current = SelectedAddressModel()
        current.isFromLocation = true
        current.lonLat = "${result.location.lon},${result.location.lat}"
        // The parts are joined with no separator, so city "A", county "B" and road "C" give "ABC".
        current.name = addressComponent.city + addressComponent.county + addressComponent.road
        current.areaName = addressComponent.county
        current.address_1 = result.formatted_address

        current.cityName = addressComponent.city
        if (current.cityName.isNotEmpty()) {
            current.cityCode = RegionLookup.findCity(current.cityName).code
            // Fall back to the last six digits of the nine-digit code
            if (current.cityCode.isEmpty() && addressComponent.city_code.length == 9) {
                // For example, "123456789" becomes "456789". Codes of any other length leave
                // cityCode empty.
                current.cityCode = addressComponent.city_code.substring(3)
            }
        }
        if (current.cityName.isEmpty() && addressComponent.county.isNotEmpty()) {
            // The area's city field holds an id, not a name, so it must be resolved with
            // findCityById.
            val area: RegionTableArea = RegionLookup.findArea(addressComponent.county)
            if (area.city.isNotEmpty()) {
                val city: RegionTableCity = RegionLookup.findCityById(area.city)
                LogUtils.e(GsonUtils.toJson(city))
                current.cityName = city.name
                current.cityCode = city.code
            }
        }
        if (current.cityName.isEmpty() && addressComponent.province.isNotEmpty()) {
            // This stores the province's own name and code in the city fields.
            val city: RegionTableProvince = RegionLookup.findProvince(addressComponent.province)
            if (city.name.isNotEmpty()) {
                current.cityName = city.name
                current.cityCode = city.code
            }
        }
        // No region could be resolved: use a fixed default location
        if (current.cityName.isEmpty()) {
            current.lonLat = "116.227036,40.026208"
            current.name = "北京市海淀区"
            current.areaName = "海淀区"
            current.address_1 = current.name
            current.cityName = "北京市"
            current.cityCode = "110100"
        }
        return current
    }
    return SelectedAddressModel()
}
