package com.teldalix.yuxituan.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.teldalix.yuxituan.common.weather.model.HourDataModel
import com.teldalix.yuxituan.databinding.AirQualityHourlyCardLayoutBinding

/** The air quality page's hourly card: the day's hourly AQI chart under a title. */
class AirQualityHourlyCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val binding: AirQualityHourlyCardLayoutBinding

    init {
        orientation = VERTICAL
        binding = AirQualityHourlyCardLayoutBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setData(data: List<HourDataModel.AirQualityBean.AqiBean>) {
        binding.tvHourlyTitle.text = "逐小时空气质量"
        binding.chartView.setData(data)
    }
}
