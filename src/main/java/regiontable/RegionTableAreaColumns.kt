/*
 * DBFlow model adapter for the `region_area` table. The companion's Property objects name the
 * columns that RegionLookup uses in its where clauses, and loadFromCursor builds a RegionTableArea
 * from each row.
 */
package regiontable

import app.db.TypedCursor
import com.dbflow5.config.DBFlowDatabase
import com.dbflow5.adapter.ModelAdapter
import com.dbflow5.database.DatabaseWrapper
import com.dbflow5.query.property.IProperty
import com.dbflow5.query.property.Property
import com.teldalix.yuxituan.common.database.region.table.RegionTableArea

/**
 * Columns of the `region_area` table and the reader that maps its rows to RegionTableArea.
 */
class RegionTableAreaColumns(database: DBFlowDatabase) : ModelAdapter<RegionTableArea>(database) {
    override val table = RegionTableArea::class.java
    override val name = "`region_area`"
    override val allColumnProperties: Array<IProperty<*>> = arrayOf(code, areaName, cityCode, provinceCode)

    /**
     * Arguments go in constructor order: id, code, name, short name, city, province, then the
     * three location strings. "" is passed as each text column's default.
     */
    override fun loadFromCursor(cursor: TypedCursor, wrapper: DatabaseWrapper) = RegionTableArea(
        cursor.getLongOrZero("id"), cursor.getString("code", ""), cursor.getString("name", ""),
        cursor.getString("short_name", ""), cursor.getString("city", ""), cursor.getString("province", ""),
        cursor.getString("location", ""), cursor.getString("location_GCJ02", ""), cursor.getString("location_WGS84", "")
    )

    companion object {
        @JvmField val code = Property<String>(RegionTableArea::class.java, "code")
        @JvmField val areaName = Property<String>(RegionTableArea::class.java, "name")
        @JvmField val cityCode = Property<String>(RegionTableArea::class.java, "city")
        @JvmField val provinceCode = Property<String>(RegionTableArea::class.java, "province")
    }
}
