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
import p3.h0_2

object WeatherQueries {

    /**
     * Converts the pressure to hPa and clamps it to 951..1050 before the lookup.
     */
    @JvmStatic
    fun queryPressure(press: Int): WeatherTablePressure {
        // Pascals to hPa by integer division, e.g. 101325 / 100 = 1013; readings outside 951..1050
        // use the nearest edge row.
        var hPa = press / 100
        if (hPa < 951) {
            hPa = 951
        } else if (hPa > 1050) {
            hPa = 1050
        }
        return h0_2.r()
            .R(WeatherTablePressure::class)
            .k1<WeatherTablePressure>(
                PressureTableAdapter.pressureColumn.H0(
                    hPa.toString()
                )
            )
            .Q0(getDatabase()) ?: WeatherTablePressure()
    }

    /**
     * Temperatures above 41 are looked up as 41.
     */
    @JvmStatic
    fun queryTemperature(temp: Int): WeatherTableTemperature {
        var temperature = temp
        // Only the top is clamped; values below the lowest stored row go to the lookup unchanged.
        if (temperature > 41) {
            temperature = 41
        }
        return h0_2.r()
            .R(WeatherTableTemperature::class)
            .k1<WeatherTableTemperature>(TemperatureTableAdapter.temperatureColumn.H0(temperature))
            .C(TemperatureTableAdapter.temperatureColumn)
            .Q0(getDatabase()) ?: WeatherTableTemperature()
    }

    /**
     * Falls back to an extreme-weather entry when the sky condition is unknown.
     */
    @JvmStatic
    fun querySkycon(skycon: String?): WeatherTableSkycon {
        // A null sky condition is matched as an empty string.
        var result = h0_2.r().R(WeatherTableSkycon::class)
            .k1<WeatherTableSkycon>(SkyconTableAdapter.skyconColumn.z(skycon.nullToEmpty()))
            .Q0(getDatabase())
        // No matching row means an unknown condition, so the default is marked extreme.
        if (result == null) {
            result = WeatherTableSkycon()
            result.extreme = 1
            result.setGuide_str_2("不宜外出钓鱼")
        }
        return result
    }

    /**
     * Directions close to north use the row whose center direction is "0".
     */
    @JvmStatic
    fun queryWindDirection(windDirection: Float): WeatherTableWindDirection {
        // The north band wraps past 360, so it cannot be one range check and is matched by its
        // center "0" instead.
        return if (windDirection >= 337.51 || windDirection <= 11.25) {
            h0_2.r().R(WeatherTableWindDirection::class)
                .k1<WeatherTableWindDirection>(
                    WindDirectionTableAdapter.windCenterDirectionColumn.z(
                        "0"
                    )
                )
                .Q0(getDatabase())
        } else {
            // Other directions take a row whose upper bound compares against the angle, skipping
            // the north row so it is never picked twice.
            h0_2.r()
                .R(WeatherTableWindDirection::class)
                .k1<WeatherTableWindDirection>(
                    WindDirectionTableAdapter.windDirectionHighColumn.H0(
                        windDirection.toString()
                    )
                )
                .i1<WeatherTableWindDirection>(
                    WindDirectionTableAdapter.windCenterDirectionColumn.E0(
                        "0"
                    )
                )
                .Q0(getDatabase())
        } ?: WeatherTableWindDirection()
    }

    @JvmStatic
    fun queryWindSpeed(speed: Int): WeatherTableWindSpeed {
        var s = speed
        // Negative speeds are looked up as 0.
        if (s < 0) {
            s = 0
        }
        // Rows are sorted by their lower bound, highest first, so the first match is the band the
        // speed falls in.
        return h0_2.r().R(WeatherTableWindSpeed::class)
            .k1<WeatherTableWindSpeed>(
                WeatherTableWindSpeedAdapter.windSpeedLowColumn.Y0(
                    s.toString()
                )
            )
            .C(WeatherTableWindSpeedAdapter.windSpeedLowColumn, false)
            .Q0(getDatabase()) ?: WeatherTableWindSpeed()
    }

    /**
     * Every query in this object reads from this database.
     */
    fun getDatabase(): WeatherDatabase {
        return FlowManager.j(WeatherDatabase::class.java)
    }

    /**
     * Colors of the "daji" category for the given zhi.
     */
    fun queryDressingColors(zhi: String): List<String> {
        return ArrayList<String>().apply {
            // Only the color column is selected; an unknown zhi gives an empty list.
            for (dressingColor in h0_2.r(DressingColorTableAdapter.color)
                .E(WeatherTableDressingColor::class.java)
                .k1<WeatherTableDressingColor>(
                    DressingColorTableAdapter.zhiColumn.z(
                        zhi
                    )
                )
                .i1<WeatherTableDressingColor>(
                    DressingColorTableAdapter.categoryColumn.z("daji")
                )
                .I(getDatabase())) {
                add(dressingColor.color)
            }
        }
    }

    /**
     * Returns null when no row matches both type and level.
     */
    fun queryLifeIndex(type: String, level: String): WeatherTableLifeIndex? {
        return h0_2.r().R(WeatherTableLifeIndex::class)
            .k1<WeatherTableLifeIndex>(
                LifeIndexTableAdapter.typeColumn.z(
                    type
                )
            )
            .i1<WeatherTableLifeIndex>(
                LifeIndexTableAdapter.levelColumn.z(
                    level
                )
            )
            .Q0(getDatabase())
    }

    fun printWindDirectionScores() {
        val tables = h0_2.r()
            .R(WeatherTableWindDirection::class)
            .I(getDatabase())
        for (table in tables) {
            LogUtils.d(table.score)
        }
    }

    /**
     * Returns a non-null value but keeps the nullable type for the column call.
     */
    fun String?.nullToEmpty(): String? {
        return this ?: ""
    }
}
