package weather.model

/** One day's weather for lists and charts: sky condition, place, temperatures and the yyyyMMdd date. */
data class DailyWeatherItem(
    var skycon: String = "",
    var lonLat: String = "",
    var minTemperature: String = "",
    var maxTemperature: String = "",
    var date: String = "",
    var currentTemperature: String = "",
)
