package com.teldalix.yuxituan.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.teldalix.yuxituan.common.weather.model.DailyDataModel
import com.teldalix.yuxituan.databinding.AirQualityIndexCardLayoutBinding
import weather.WeatherGuideHelper

/** The air quality page's index card: AQI gauge, level description and PM2.5; the title opens the level table. */
class AirQualityIndexCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val binding: AirQualityIndexCardLayoutBinding

    init {
        orientation = VERTICAL
        binding = AirQualityIndexCardLayoutBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setOnAqiLevelClickListener(listener: () -> Unit) {
        binding.tvIndexTitle.setOnClickListener { listener() }
    }

    fun bindData(aqi: DailyDataModel.AirQualityBean.AqiBean, pm25: DailyDataModel.AirQualityBean.Pm25Bean?) {
        val value = aqi.avg.chn
        val score = WeatherGuideHelper.getAqiScoreForValue(value)
        binding.chartView.setValue(value, score?.short_name ?: "")
        binding.tvAirQualityDesc.text = score?.desc ?: ""
        binding.tvIndexTitle.text = "空气质量指数 (美标 ${aqi.avg.usa.toInt()})"
        binding.tvPm25.text = "PM2.5 ${pm25?.avg?.toInt() ?: "--"}"
    }
}
