/*
 * Holds weather configuration as nested immutable data classes in which every property has a
 * default, so a missing value becomes an empty string, an empty list, zero or a default nested
 * instance.
 */
package com.teldalix.yuxituan.config.model

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming these classes and their members.
 */
@Keep
data class Weather(
    val api_model: String = "",
    val data_api: DataApi = DataApi(),
    val fish_score: List<ScoreConfigModel> = emptyList(),
    val aqi_score: List<AqiScore> = emptyList(),
    val moon_fish: List<MoonFishConfigModel> = emptyList(),
    val ua_conf: String = "",
    val fish_inactive: FishInactive = FishInactive(),
    val fishing_index: FishingIndex = FishingIndex()
) {

    /**
     * The backticks are required because an identifier cannot start with a digit.
     */
    @Keep
    data class DataApi(
        val all: String = "",
        val hourly: String = "",
        val realtime: String = "",
        val daily: String = "",
        val moon: String = "",
        val `40days`: String = ""
    )

    @Keep
    data class AqiScore(
        val type: Int = 0,
        val low: Int = 0,
        val high: Int = 0,
        val name: String = "",
        val short_name: String = "",
        val color: String = "",
        val desc: String = ""
    )

    /**
     * With every default at zero, each min/max pair here is zero unless both bounds are supplied.
     */
    @Keep
    data class FishInactive(
        val weathers: List<String> = emptyList(),
        val temperature_change: Int = 0,
        val lowest_temperature: Int = 0,
        val highest_temperature: Int = 0,
        val max_wind_level: Int = 0,
        val min_humidity: Int = 0,
        val max_humidity: Int = 0,
        val min_air_pressure: Float = 0f,
        val max_air_pressure: Float = 0f,
        val air_pressure_change_1h: Float = 0f,
        val air_pressure_change_2h: Float = 0f
    )

    /**
     * Every field here defaults to empty.
     */
    @Keep
    data class FishingIndex(
        val unusable_hours: List<String> = emptyList(),
        val fish_inactive_desc: String = "",
        val fish_active_desc: String = "",
        val fish_forecast_desc_scheme: String = ""
    )
}
