package com.teldalix.yuxituan.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.teldalix.yuxituan.databinding.WeatherDetailItemInfoLayoutBinding

/** One weather fact of the fishing-index page: an icon, a title and its value. */
class WeatherDetailItemInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding = WeatherDetailItemInfoLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // the layout names each fact's icon (android:src) and title (android:title)
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.src, android.R.attr.title)).apply {
            binding.ivItemIcon.setImageDrawable(getDrawable(0))
            binding.tvItemTitle.text = getString(1)
            recycle()
        }
    }

    fun setTitle(title: String) {
        binding.tvItemTitle.text = title
    }

    fun setValue(value: String) {
        binding.tvItemValue.text = value
    }
}
