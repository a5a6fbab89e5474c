package weather

import com.teldalix.yuxituan.config.model.FishingScoreModel

/** Fishing score for the current weather: weighted guide-table scores, banded by the config's weather.fish_score. */
object FishingScoreCalculator {
    fun calculate(
        temperature: Int,
        skycon: String,
        windSpeed: Int,
        windDirection: Float,
        pressure: Int,
        solunarText: String
    ): FishingScoreModel =
        WeatherGuideHelper.computeFishingScore(temperature, skycon, windSpeed, windDirection, pressure)
}
