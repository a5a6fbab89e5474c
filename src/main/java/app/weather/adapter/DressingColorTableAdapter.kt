/*
 * Maps rows of the dressing_color table to WeatherTableDressingColor objects for DBFlow.
 * loadFromCursor builds each object by reading columns by name. The companion's properties give
 * queries typed handles on the zhi, type and color columns.
 */
package app.weather.adapter

import app.db.TypedCursor
import com.dbflow5.adapter.ModelAdapter
import com.dbflow5.config.DBFlowDatabase
import com.dbflow5.database.DatabaseWrapper
import com.dbflow5.query.property.IProperty
import com.dbflow5.query.property.Property
import com.teldalix.yuxituan.common.database.weather.table.WeatherTableDressingColor

/**
 * Adapter for the `dressing_color` table: colours per earthly branch (zhi) and category (type).
 */
class DressingColorTableAdapter(database: DBFlowDatabase) : ModelAdapter<WeatherTableDressingColor>(database) {
    override val table = WeatherTableDressingColor::class.java
    override val name = "`dressing_color`"
    /**
     * Lists zhi, type and color only; id is read in loadFromCursor but has no property here.
     */
    override val allColumnProperties: Array<IProperty<*>> = arrayOf(zhiColumn, categoryColumn, color)

    /**
     * Text columns are read with "" passed as their default, and id through getLongOrZero.
     */
    override fun loadFromCursor(cursor: TypedCursor, wrapper: DatabaseWrapper) = WeatherTableDressingColor(
        cursor.getLongOrZero("id"), cursor.getString("zhi", ""), cursor.getString("type", ""), cursor.getString("color", "")
    )

    companion object {
        @JvmField val zhiColumn = Property<String>(WeatherTableDressingColor::class.java, "zhi")
        // The Kotlin name categoryColumn stands for the SQL column type.
        @JvmField val categoryColumn = Property<String>(WeatherTableDressingColor::class.java, "type")
        @JvmField val color = Property<String>(WeatherTableDressingColor::class.java, "color")
    }
}
