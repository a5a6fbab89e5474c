/*
 * Maps raw weather readings onto rows of lookup tables in WeatherDatabase through DBFlow select
 * queries. Numeric inputs are clamped or bucketed first. Most single-row lookups return a
 * default-constructed row when nothing matches, and querySkycon builds its own fallback row.
 * queryLifeIndex returns null instead. Every query runs on the instance that getDatabase fetches
 * from FlowManager.
 */
package app.weather

import com.blankj.utilcode.util.LogUtils
import com.dbflow5.config.FlowManager
import com.teldalix.yuxituan.common.database.weather.table.WeatherTableDressingColor
import com.teldalix.yuxituan.common.database.weather.table.WeatherTableLifeIndex
import com.teldalix.yuxituan.common.database.weather.table.WeatherTablePressure
import com.teldalix.yuxituan.common.database.weather.table.WeatherTableSkycon
import com.teldalix.yuxituan.common.database.weather.table.WeatherTableTemperature
import com.teldalix.yuxituan.common.database.weather.table.WeatherTableWindDirection
import com.teldalix.yuxituan.common.database.weather.table.WeatherTableWindSpeed
import app.weather.adapter.DressingColorTableAdapter
import app.weather.adapter.LifeIndexTableAdapter
import app.weather.adapter.PressureTableAdapter
import app.weather.adapter.SkyconTableAdapter
import app.weather.adapter.TemperatureTableAdapter
import app.weather.adapter.WeatherTableWindSpeedAdapter
import app.weather.adapter.WindDirectionTableAdapter
import com.dbflow5.query.SQLite

object WeatherQueries {

    /**
     * Converts the pressure to hPa and clamps it to 951..1050 before the lookup.
     */
    @JvmStatic
    fun queryPressure(press: Int): WeatherTablePressure {
        // Integer division drops the remainder: 101325 gives 1013, which stays as is, while 90000
        // gives 900 and is raised to 951.
        var hPa = press / 100
        if (hPa < 951) {
            hPa = 951
        } else if (hPa > 1050) {
            hPa = 1050
        }
        // There is no orderBy, so among the rows whose pressure is at least hPa, the one returned
        // is whichever SQLite yields first; the bound is passed as a string.
        return SQLite.select()
            .from(WeatherTablePressure::class)
            .where(
                PressureTableAdapter.pressureColumn.greaterThanOrEq(
                    hPa.toString()
                )
            )
            .querySingle(getDatabase()) ?: WeatherTablePressure()
    }

    /**
     * Temperatures above 41 are looked up as 41.
     */
    @JvmStatic
    fun queryTemperature(temp: Int): WeatherTableTemperature {
        // There is no lower clamp; with the ascending orderBy the query returns the smallest row
        // temperature that is at least the input, e.g. 25 matches the first row at 25 or above.
        var temperature = temp
        if (temperature > 41) {
            temperature = 41
        }
        return SQLite.select()
            .from(WeatherTableTemperature::class)
            .where(TemperatureTableAdapter.temperatureColumn.greaterThanOrEq(temperature))
            .orderBy(TemperatureTableAdapter.temperatureColumn)
            .querySingle(getDatabase()) ?: WeatherTableTemperature()
    }

    /**
     * Falls back to an extreme-weather entry when the sky condition is unknown.
     */
    @JvmStatic
    fun querySkycon(skycon: String?): WeatherTableSkycon {
        // A null skycon is turned into an empty string before the comparison.
        var result = SQLite.select().from(WeatherTableSkycon::class)
            .where(SkyconTableAdapter.skyconColumn.eq(skycon.nullToEmpty()))
            .querySingle(getDatabase())
        // The fallback has extreme set to 1 and a fixed guide_str_2 message; other fields keep
        // their constructor defaults.
        if (result == null) {
            result = WeatherTableSkycon()
            result.extreme = 1
            result.guide_str_2 = "不宜外出钓鱼"
        }
        return result
    }

    /**
     * Directions close to north use the row whose center direction is "0".
     */
    @JvmStatic
    fun queryWindDirection(windDirection: Float): WeatherTableWindDirection {
        // Example: 350 and 5 both fall in this band and fetch the "0" row, while 90 matches the
        // first non-"0" row whose high bound is at least "90.0", the string form of the float.
        return if (windDirection >= 337.51 || windDirection <= 11.25) {
            SQLite.select().from(WeatherTableWindDirection::class)
                .where(
                    WindDirectionTableAdapter.windCenterDirectionColumn.eq(
                        "0"
                    )
                )
                .querySingle(getDatabase())
        } else {
            SQLite.select()
                .from(WeatherTableWindDirection::class)
                .where(
                    WindDirectionTableAdapter.windDirectionHighColumn.greaterThanOrEq(
                        windDirection.toString()
                    )
                )
                .and(
                    WindDirectionTableAdapter.windCenterDirectionColumn.notEq(
                        "0"
                    )
                )
                .querySingle(getDatabase())
        } ?: WeatherTableWindDirection()
    }

    @JvmStatic
    fun queryWindSpeed(speed: Int): WeatherTableWindSpeed {
        // Negative speeds are treated as 0. The descending order on the low column picks the row
        // with the largest low bound not above s; with rows at 0, 6 and 12, a speed of 8 picks the
        // row at 6.
        var s = speed
        if (s < 0) {
            s = 0
        }
        return SQLite.select().from(WeatherTableWindSpeed::class)
            .where(
                WeatherTableWindSpeedAdapter.windSpeedLowColumn.lessThanOrEq(
                    s.toString()
                )
            )
            .orderBy(WeatherTableWindSpeedAdapter.windSpeedLowColumn, false)
            .querySingle(getDatabase()) ?: WeatherTableWindSpeed()
    }

    /**
     * Every query in this object goes through this call.
     */
    fun getDatabase(): WeatherDatabase {
        return FlowManager.getDatabase(WeatherDatabase::class.java)
    }

    /**
     * Colors of the "daji" category for the given zhi.
     */
    fun queryDressingColors(zhi: String): List<String> {
        // Only the color column is selected; no matching rows gives an empty list.
        return ArrayList<String>().apply {
            for (dressingColor in SQLite.select(DressingColorTableAdapter.color)
                .from(WeatherTableDressingColor::class.java)
                .where(
                    DressingColorTableAdapter.zhiColumn.eq(
                        zhi
                    )
                )
                .and(
                    DressingColorTableAdapter.categoryColumn.eq("daji")
                )
                .queryList(getDatabase())) {
                add(dressingColor.color)
            }
        }
    }

    /**
     * Unlike the other lookups, this returns null when no row matches both type and level.
     */
    fun queryLifeIndex(type: String, level: String): WeatherTableLifeIndex? {
        return SQLite.select().from(WeatherTableLifeIndex::class)
            .where(
                LifeIndexTableAdapter.typeColumn.eq(
                    type
                )
            )
            .and(
                LifeIndexTableAdapter.levelColumn.eq(
                    level
                )
            )
            .querySingle(getDatabase())
    }

    /**
     * Loads every wind direction row and writes each score to the debug log.
     */
    fun printWindDirectionScores() {
        val tables = SQLite.select()
            .from(WeatherTableWindDirection::class)
            .queryList(getDatabase())
        for (table in tables) {
            LogUtils.d(table.score)
        }
    }

    /**
     * Declared as String? but always returns a non-null value.
     */
    fun String?.nullToEmpty(): String? {
        return this ?: ""
    }
}
