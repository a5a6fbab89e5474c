package app.weather.di

import android.graphics.Bitmap
import com.blankj.utilcode.util.ImageUtils
import weather.SkyconIconMapper
import weather.model.DailyWeatherItem

/** Holds the 40-day forecast list shared by the forecast page and its charts, and the day icons. */
object WeatherIconLoader {
    private var dailyList: List<DailyWeatherItem>? = null

    fun setDailyList(list: List<DailyWeatherItem>?) {
        dailyList = list
    }

    fun getDailyList(): List<DailyWeatherItem>? = dailyList

    /** The sky icon of the listed day with this yyyyMMdd date; null when the day or its icon is unknown. */
    fun getWeatherIcon(date: String): Bitmap? {
        val skycon = dailyList?.find { it.date == date }?.skycon ?: return null
        val res = SkyconIconMapper.getSkyconIconRes(skycon, false)
        return if (res == -1) null else ImageUtils.getBitmap(res)
    }

    /** The same look-up as [getWeatherIcon], for the month calendar's Java cells. */
    @JvmStatic
    fun load(date: String): Bitmap? = getWeatherIcon(date)
}
