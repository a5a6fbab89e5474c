package com.teldalix.yuxituan.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.teldalix.yuxituan.databinding.WeatherDetailItemInfoLayoutBinding

/** One weather fact row of the fishing-index page: a title and its value. */
class WeatherDetailItemInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding = WeatherDetailItemInfoLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTitle(title: String) {
        binding.tvItemTitle.text = title
    }

    fun setValue(value: String) {
        binding.tvItemValue.text = value
    }
}
