package com.teldalix.yuxituan.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.teldalix.yuxituan.databinding.WeatherDetailFishingIndexCardLayoutBinding

/** The fishing-index score card: the score on a progress arc, with the time and a short label. */
class WeatherDetailFishingIndexCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding = WeatherDetailFishingIndexCardLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    fun setIndexData(index: Int, time: String, desc: String) {
        binding.progressView.setProgress(index)
        binding.scoreText.text = index.toString()
        binding.scoreDesc.text = if (desc.isEmpty()) time else "$time $desc"
    }
}
