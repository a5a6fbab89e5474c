/*
 * Turns a region code into a SelectCityResult by looking up the area, city and province in turn
 * and joining their names into two display strings.
 */
package app.region

import android.text.TextUtils
import com.teldalix.yuxituan.common.database.region.table.RegionTableArea
import com.teldalix.yuxituan.common.database.region.table.RegionTableCity
import com.teldalix.yuxituan.common.database.region.table.RegionTableProvince
import com.teldalix.yuxituan.module.selectcity.model.SelectCityResult
import region.RegionLookup

/**
 * Resolves region codes into display-ready [SelectCityResult].
 */
object RegionResolver {
    /**
     * The code is tried as an area first; with no area match it is looked up as a city code, and
     * null is returned unless both a city and its province are found.
     */
    fun resolveSelectCity(code: String): SelectCityResult? {
        // Lookups yield an entry with an empty name when nothing matches
        val areaInfo: RegionTableArea? = RegionLookup.findArea(code).takeIf { it.name.isNotEmpty() }
        val city: RegionTableCity? = RegionLookup.findCity(areaInfo?.city ?: code).takeIf { it.name.isNotEmpty() }
        val province: RegionTableProvince? = RegionLookup.findProvince(city?.province).takeIf { it.name.isNotEmpty() }
        if (province == null || city == null) return null
        var n1 = province.name
        var n2 = city.name
        if (!TextUtils.equals(n1, n2)) n1 += n2
        // The area name is appended to both strings unless it equals the city name; n2 separates
        // it with a space.
        if (!TextUtils.equals(n2, areaInfo?.name ?: "")) {
            n1 += areaInfo?.name ?: ""
            n2 += " ${areaInfo?.name ?: ""}"
        }
        return SelectCityResult(
            province.code, city.code, city.name,
            areaInfo?.code ?: "", areaInfo?.name ?: "",
            n1, areaInfo?.location ?: city.location, n2,
        )
    }
}
