package app.weather

import com.dbflow5.config.DBFlowDatabase

/**
 * Database class the weather queries read from.
 */
abstract class WeatherDatabase : DBFlowDatabase()
