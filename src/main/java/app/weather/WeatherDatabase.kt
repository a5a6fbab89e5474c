/*
 * A DBFlow database that registers its seven weather lookup table adapters when constructed, so
 * queries against those table classes can resolve them.
 */
package app.weather

import app.weather.adapter.*
import com.dbflow5.config.DBFlowDatabase

open class WeatherDatabase : DBFlowDatabase() {
    init {
        listOf(PressureTableAdapter(this), TemperatureTableAdapter(this), SkyconTableAdapter(this), WindDirectionTableAdapter(this),
            WeatherTableWindSpeedAdapter(this), DressingColorTableAdapter(this), LifeIndexTableAdapter(this)).forEach { addModelAdapter(it) }
    }
}
