/*
 * DBFlow database for region data. On construction it registers four model adapters, for
 * provinces, cities, districts (RegionTableAreaColumns) and ports, which read and map the rows of
 * those tables.
 */
package region

import app.map.convert.RegionCityAdapter
import app.map.convert.RegionPortAdapter
import app.map.convert.RegionProvinceAdapter
import com.dbflow5.config.DBFlowDatabase
import regiontable.RegionTableAreaColumns

/**
 * Provinces, cities, districts and ports; opened by FlowManager from App.initDatabases.
 */
open class RegionDatabase : DBFlowDatabase() {
    init {
        listOf(RegionProvinceAdapter(this), RegionCityAdapter(this), RegionTableAreaColumns(this), RegionPortAdapter(this))
            .forEach { addModelAdapter(it) }
    }
}
