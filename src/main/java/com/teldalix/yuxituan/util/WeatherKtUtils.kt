package com.teldalix.yuxituan.util

import weather.SkyconIconMapper
import weather.WeatherTextUtils
import weather.model.DailyWeatherItem

/** Weather value formatting. */
object WeatherKtUtils {
    /** Pressure in Pa as whole hPa, e.g. 101325.0 gives "1013". */
    fun formatPressure(pressure: Number): String = (pressure.toDouble() / 100).toInt().toString()

    /** Pressure in Pa as hPa to one decimal, e.g. 101325.0 gives 1013.3. */
    fun convertPressure(pressure: Number): Float = Math.round(pressure.toDouble() / 10) / 10f

    /** The days grouped by sky condition, in order of first appearance: (sky icon, sky text, days). */
    fun toTrendData(list: List<DailyWeatherItem>): List<Triple<Int, String, List<DailyWeatherItem>>> =
        list.groupBy { it.skycon }.map { (skycon, days) ->
            Triple(SkyconIconMapper.getSkyconIconRes(skycon), WeatherTextUtils.getSkyconText(skycon), days)
        }
}
