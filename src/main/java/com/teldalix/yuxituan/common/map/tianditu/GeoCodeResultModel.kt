/*
 * Models a geocoding reply as nested immutable data classes: a message and status wrap a Result
 * holding address parts, a formatted address and a coordinate pair. Every property has a default,
 * so any level can be built without arguments.
 */
package com.teldalix.yuxituan.common.map.tianditu

import androidx.annotation.Keep

@Keep
data class GeoCodeResultModel(
    val msg: String = "",
    val result: Result = Result(),
    val status: String = ""
) {
    @Keep
    data class Result(
        val addressComponent: AddressComponent = AddressComponent(),
        val formatted_address: String = "",
        val location: Location = Location()
    ) {
        @Keep
        data class AddressComponent(
            val address: String = "",
            val address_distance: Int = 0,
            val address_position: String = "",
            val city: String = "",
            val city_code: String = "",
            val county: String = "",
            val county_code: String = "",
            val nation: String = "",
            val poi: String = "",
            val poi_distance: Int = 0,
            val poi_position: String = "",
            val province: String = "",
            val province_code: String = "",
            val road: String = "",
            val road_distance: Int = 0,
            val town: String = "",
            val town_code: String = ""
        )

        /**
         * With both defaults at 0.0, an absent location reads as the point 0,0, never null.
         */
        @Keep
        data class Location(
            val lat: Double = 0.0,
            val lon: Double = 0.0
        )
    }
}
