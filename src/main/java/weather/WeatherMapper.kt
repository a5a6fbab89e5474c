/*
 * Converts daily forecast, forty-day and real-time weather models into display items whose date is
 * an eight-digit yyyyMMdd string.
 */
package weather

import com.teldalix.yuxituan.common.weather.model.DailyDataModel
import com.teldalix.yuxituan.common.weather.model.RealTimeDataModel
import com.teldalix.yuxituan.module.toolbox.weather.model.FortyDayData

import com.blankj.utilcode.util.TimeUtils

import weather.model.DailyWeatherItem

object WeatherMapper {

    fun toDailyItems(t: DailyDataModel): List<DailyWeatherItem> {
        val result = mutableListOf<DailyWeatherItem>()

        // The loop follows the skycon list and reads temperature at the same index, so temperature
        // needs at least as many entries. Each dashed yyyy-MM-dd date is rewritten as yyyyMMdd.
        for (i in t.skycon.indices) {
            val date = TimeUtils.string2Date(
                t.skycon[i].date,
                "yyyy-MM-dd")
            val finalDate = TimeUtils.date2String(date, "yyyyMMdd")

            val weather = DailyWeatherItem()

            weather.skycon = t.skycon[i].value
            // toInt truncates toward zero, so 23.8 becomes "23" and -2.7 becomes "-2".
            weather.maxTemperature = t.temperature[i].max.toInt().toString()
            weather.minTemperature = t.temperature[i].min.toInt().toString()
            weather.date = finalDate

            result.add(weather)
        }
        return result
    }

    fun toFortyDayItems(t: FortyDayData): List<DailyWeatherItem> {
        val result = mutableListOf<DailyWeatherItem>()

        // The SKYCON, TMAX and TMIN arrays are read in parallel with timestamp, which holds
        // seconds and is multiplied by 1000 to get milliseconds.
        for (i in t.timestamp.indices) {
            val weather = DailyWeatherItem()
            weather.skycon = t.SKYCON[i]
            weather.maxTemperature = t.TMAX[i].toInt().toString()
            weather.minTemperature = t.TMIN[i].toInt().toString()
            val date = TimeUtils.millis2String(
                t.timestamp[i] * 1000L,
                "yyyyMMdd"
            )
            weather.date = date

            result.add(weather)
        }
        return result
    }

    fun toRealTimeItem(t: RealTimeDataModel): DailyWeatherItem {
        val weather = DailyWeatherItem()
        weather.skycon = t.skycon
        weather.currentTemperature = t.temperature.toInt().toString()
        val todayDate = DateUtils.getTodayDateString()

        // Strips any dashes so today's date has the same compact form as the dates built by the
        // other two methods.
        weather.date = todayDate.replace("-", "")
        return weather
    }
}
