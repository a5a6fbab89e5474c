/*
 * Queries the DBFlow region database for provinces, cities and districts, getting the database
 * through getDatabase on every query. The find functions try columns in a fixed order, code first
 * and then names, and stop at the first column that yields a row. City and district results pass
 * through convertLocation or convertLocations before they are returned; province results do not.
 * filterByKeyword loads every city and district row and matches in memory.
 */
package region

import app.map.convert.RegionCityAdapter
import app.map.convert.RegionProvinceAdapter
import app.map.convert.convertLocation
import app.map.convert.convertLocations
import com.dbflow5.config.FlowManager
import com.dbflow5.query.SQLOperator
import com.dbflow5.query.select
import com.teldalix.yuxituan.common.database.region.table.RegionTableArea
import com.teldalix.yuxituan.common.database.region.table.RegionTableCity
import com.teldalix.yuxituan.common.database.region.table.RegionTableProvince
import com.teldalix.yuxituan.module.selectcity.model.CityItemModel
import regiontable.RegionTableAreaColumns

/**
 * Reads provinces, cities and districts from the region database. The find functions take a code
 * or a name and return an empty row (blank name) when nothing matches.
 */
object RegionLookup {
    fun getDatabase(): RegionDatabase = FlowManager.getDatabase(RegionDatabase::class.java)

    /**
     * querySingle gives null when no row matches, which lets the find functions chain fallbacks
     * with ?:.
     */
    private fun province(condition: SQLOperator) = (select from RegionTableProvince::class where condition).querySingle(getDatabase())

    private fun city(condition: SQLOperator) = (select from RegionTableCity::class where condition).querySingle(getDatabase())

    private fun area(condition: SQLOperator) = (select from RegionTableArea::class where condition).querySingle(getDatabase())

    fun getProvinces(): List<RegionTableProvince> = (select from RegionTableProvince::class).queryList(getDatabase())

    /**
     * A null key skips all queries. Otherwise a key is tried as code, then as full name, then as
     * short name, and the first match wins.
     */
    fun findProvince(key: String?): RegionTableProvince = key?.let {
        province(RegionProvinceAdapter.CODE eq it) ?: province(RegionProvinceAdapter.NAME eq it) ?: province(RegionProvinceAdapter.SHORT_NAME eq it)
    } ?: RegionTableProvince()

    fun getCities(provinceCode: String?): List<RegionTableCity> =
        (select from RegionTableCity::class where (RegionCityAdapter.PROVINCE eq provinceCode)).queryList(getDatabase()).convertLocations()

    /** Cities that have a tide port. */
    fun getCityList(): List<RegionTableCity> =
        (select from RegionTableCity::class where (RegionCityAdapter.PORT_ID notEq "")).queryList(getDatabase()).convertLocations()

    fun findCity(key: String?): RegionTableCity = key?.let {
        city(RegionCityAdapter.CODE eq it) ?: city(RegionCityAdapter.NAME eq it) ?: city(RegionCityAdapter.SHORT_NAME eq it)
    }?.convertLocation() ?: RegionTableCity()

    /**
     * Unlike findCity, this matches the code column only, with no name fallback.
     */
    fun findCityById(code: String?): RegionTableCity = city(RegionCityAdapter.CODE eq code)?.convertLocation() ?: RegionTableCity()

    fun queryAreas(cityCode: String?): List<RegionTableArea> =
        (select from RegionTableArea::class where (RegionTableAreaColumns.cityCode eq cityCode)).queryList(getDatabase()).convertLocations()

    /**
     * Districts have no short-name fallback: only code, then name.
     */
    fun findArea(key: String?): RegionTableArea = key?.let {
        area(RegionTableAreaColumns.code eq it) ?: area(RegionTableAreaColumns.areaName eq it)
    }?.convertLocation() ?: RegionTableArea()

    /** Cities and districts whose name, pinyin or initials contain the keyword. */
    fun filterByKeyword(keyword: String): List<CityItemModel> {
        // Whole tables are loaded and filtered in memory. Name matching is case-sensitive; pinyin
        // and initials ignore case.
        val cities = (select from RegionTableCity::class).queryList(getDatabase()).convertLocations()
            .filter { it.name.contains(keyword) || it.pinyin.contains(keyword, true) || it.py.contains(keyword, true) }
        // Districts match on name only.
        val areas = (select from RegionTableArea::class).queryList(getDatabase()).convertLocations()
            .filter { it.name.contains(keyword) }
        // Cities come before districts. The two lists are not de-duplicated against each other.
        return cities.map { CityItemModel(code = it.code, name = it.name, location = it.location) } +
            areas.map { CityItemModel(code = it.code, name = it.name, location = it.location) }
    }
}
