/*
 * Mutable holder for one day's weather summary, with every field defaulting to empty text or zero.
 */
package weather.model

data class WeatherDailySimpleInfo(
    var skycon: String = "",
    var lon_lat: String = "",
    var temperature_min: String = "",
    var temperature_max: String = "",
    var temperature_now: String = "",
    var air_quality_aqi: Int = 0,
    var air_quality_des: String = "",
    var date: String = "",
)
