/*
 * Copies a city's GCJ02 or WGS84 coordinates into location, choosing by whichever MapType value
 * equals the literal "HUAWEI", with GAODE checked first. An empty source string keeps the existing
 * location.
 */
@file:JvmName("CityLocationConverter")

package app.map.convert

import com.teldalix.yuxituan.common.database.region.table.RegionTableCity
import com.teldalix.yuxituan.common.map.MapType

fun RegionTableCity?.convertLocation(): RegionTableCity? {
    // Null in gives null out; otherwise the same instance is returned after it has been changed.
    if (this == null) return null
    when {
        "HUAWEI" == MapType.GAODE.value -> {
            if (this.location_GCJ02.isNotEmpty()) {
                this.location = this.location_GCJ02
            }
        }

        "HUAWEI" == MapType.HUAWEI.value -> {
            if (this.location_WGS84.isNotEmpty()) {
                this.location = this.location_WGS84
            }
        }
    }
    return this
}

fun List<RegionTableCity>.convertLocations(): List<RegionTableCity> {
    forEach { city ->
        city.convertLocation()
    }
    return this
}
