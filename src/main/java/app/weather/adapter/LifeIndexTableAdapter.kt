/*
 * Maps rows of the life_index table to WeatherTableLifeIndex objects for DBFlow. loadFromCursor
 * reads id and seven text columns by name. The companion exposes typed properties only for the
 * type and level columns.
 */
package app.weather.adapter

import app.db.TypedCursor
import com.dbflow5.adapter.ModelAdapter
import com.dbflow5.config.DBFlowDatabase
import com.dbflow5.database.DatabaseWrapper
import com.dbflow5.query.property.IProperty
import com.dbflow5.query.property.Property
import com.teldalix.yuxituan.common.database.weather.table.WeatherTableLifeIndex

/**
 * Adapter for the `life_index` table: one row per index type and level.
 */
class LifeIndexTableAdapter(database: DBFlowDatabase) : ModelAdapter<WeatherTableLifeIndex>(database) {
    override val table = WeatherTableLifeIndex::class.java
    override val name = "`life_index`"
    /**
     * Only type and level are listed, though loadFromCursor reads six more text columns.
     */
    override val allColumnProperties: Array<IProperty<*>> = arrayOf(typeColumn, levelColumn)

    /**
     * Arguments are positional, so their order must match the constructor: id, type, level, title,
     * sub_title, desc, icon, bg_img.
     */
    override fun loadFromCursor(cursor: TypedCursor, wrapper: DatabaseWrapper) = WeatherTableLifeIndex(
        cursor.getLongOrZero("id"), cursor.getString("type", ""), cursor.getString("level", ""),
        cursor.getString("title", ""), cursor.getString("sub_title", ""), cursor.getString("desc", ""),
        cursor.getString("icon", ""), cursor.getString("bg_img", "")
    )

    companion object {
        @JvmField val typeColumn = Property<String>(WeatherTableLifeIndex::class.java, "type")
        @JvmField val levelColumn = Property<String>(WeatherTableLifeIndex::class.java, "level")
    }
}
