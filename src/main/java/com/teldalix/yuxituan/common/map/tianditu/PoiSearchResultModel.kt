/*
 * Holds a POI search response as data classes. Every field has a default, so each class can be
 * built with no arguments. @Keep stops shrinking from removing or renaming these classes and their
 * fields.
 */
package com.teldalix.yuxituan.common.map.tianditu

import androidx.annotation.Keep

@Keep
data class PoiSearchResultModel(
    val count: String = "",
    val keyWord: String = "",
    val pois: List<Poi> = emptyList(),
    val resultType: Int = 0,
    val status: Status = Status()
) {
    @Keep
    data class Poi(
        val address: String = "",
        val distance: String = "",
        val hotPointID: String = "",
        val lonlat: String = "",
        val name: String = "",
        val phone: String = "",
        val poiType: String = "",
        val city: String = "",
        val county: String = "",
        val source: String = ""
    )

    @Keep
    data class Status(
        val cndesc: String = "",
        val infocode: Int = 0
    )
}
