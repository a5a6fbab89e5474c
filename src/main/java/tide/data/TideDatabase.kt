/*
 * Database class that registers the Tide and TidePoint model adapters when it is constructed.
 */
package tide.data

import app.tide.database.TideAdapter
import app.tide.database.TidePointAdapter
import com.dbflow5.config.DBFlowDatabase

open class TideDatabase : DBFlowDatabase() {
    init {
        listOf(TideAdapter(this), TidePointAdapter(this)).forEach { addModelAdapter(it) }
    }
}
