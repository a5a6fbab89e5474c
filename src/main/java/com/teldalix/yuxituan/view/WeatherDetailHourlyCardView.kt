/*
 * Shows one day of hourly weather with a tab per series: bindData filters each hourly series down
 * to the given date, hands them all to the chart and selects the temperature tab, and selectMode
 * then marks the chosen tab, shows that series' max and min with its unit and switches the chart's
 * mode. The filtered data is kept in hourly so later tab clicks reuse it.
 */
package com.teldalix.yuxituan.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.teldalix.yuxituan.common.weather.model.HourDataModel
import com.teldalix.yuxituan.common.weather.model.ResultDataModel
import com.teldalix.yuxituan.databinding.WeatherDetailHourlyCardLayoutBinding
import com.teldalix.yuxituan.view.WeatherDetailHourlyChartView.Companion.HUMIDITY_MODE
import com.teldalix.yuxituan.view.WeatherDetailHourlyChartView.Companion.PRESSURE_MODE
import com.teldalix.yuxituan.view.WeatherDetailHourlyChartView.Companion.TEMPERATURE_MODE

/** The weather page's hourly card: temperature / humidity / pressure tabs over the hourly chart, with the range shown. */
class WeatherDetailHourlyCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding = WeatherDetailHourlyCardLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    private var hourly: HourDataModel? = null

    init {
        binding.typeTemperature.setOnClickListener { selectMode(TEMPERATURE_MODE) }
        binding.typeHumidity.setOnClickListener { selectMode(HUMIDITY_MODE) }
        binding.typePressure.setOnClickListener { selectMode(PRESSURE_MODE) }
    }

    /** Shows the hours of [date] ("yyyy-MM-dd"): the chart reads one day's series by hour of day. */
    fun bindData(date: String, weatherData: ResultDataModel) {
        val all = weatherData.result.hourly
        // Matching is a plain prefix test on each entry's datetime string, so the date must use
        // the same format as the start of those strings.
        fun <T> List<T>.onDate(datetime: (T) -> String) = filter { datetime(it).startsWith(date) }
        val data = HourDataModel().apply {
            wind = all.wind.onDate { it.datetime }
            air_quality = HourDataModel.AirQualityBean().apply { aqi = all.air_quality.aqi.onDate { it.datetime } }
            temperature = all.temperature.onDate { it.datetime }
            skycon = all.skycon.onDate { it.datetime }
            humidity = all.humidity.onDate { it.datetime }
            pressure = all.pressure.onDate { it.datetime }
        }
        // Stored before selectMode runs, because selectMode does nothing while hourly is null.
        hourly = data
        binding.chartView.setData(date, data.wind, data.air_quality.aqi, data.temperature, data.skycon, data.humidity, data.pressure)
        // Each new bind resets the card to the temperature tab, whatever tab was selected before.
        selectMode(TEMPERATURE_MODE)
    }

    private fun selectMode(mode: Int) {
        // Tab clicks that come before the first bindData are ignored.
        val data = hourly ?: return
        binding.typeTemperature.isSelected = mode == TEMPERATURE_MODE
        binding.typeHumidity.isSelected = mode == HUMIDITY_MODE
        binding.typePressure.isSelected = mode == PRESSURE_MODE
        val (values, unit) = when (mode) {
            TEMPERATURE_MODE -> data.temperature.map { it.value.toInt() } to "°"
            // Humidity is multiplied by 100 and truncated, so a value of 0.65 shows as 65%.
            HUMIDITY_MODE -> data.humidity.map { (100 * it.value).toInt() } to "%"
            else -> data.pressure.map { (it.value / 100).toInt() } to "hPa"
        }
        // An empty series, such as a date with no hours, shows "--" for both max and min.
        binding.maxValue.text = values.maxOrNull()?.let { "$it$unit" } ?: "--"
        binding.minValue.text = values.minOrNull()?.let { "$it$unit" } ?: "--"
        binding.chartView.setMode(mode)
    }
}
