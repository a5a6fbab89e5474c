/*
 * Home-screen card that shows a short fishing summary built from hourly data. Tapping it logs an
 * analytics event and opens a fixed link, but only after setData has filled the text. The card
 * starts hidden when no weather address has been selected, and setData shows it.
 */
package com.teldalix.yuxituan.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.weather.address.WeatherAddressManager
import com.blankj.utilcode.util.SpanUtils
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.databinding.HomeCardFishConditionForecastCardLayoutBinding
import com.teldalix.yuxituan.module.toolbox.weather.detail.FishingIndexUtils
import util.DensityUtils
import app.request.RequestParams
import analytics.AnalyticsTracker
import viewclick.onClick
import utils.ColorUtils2

class HomeFishConditionForecastCardView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private val binding: HomeCardFishConditionForecastCardLayoutBinding

    init {
        inflate(context, R.layout.home_card_fish_condition_forecast_card_layout, this)
        // Binding child 0 requires the inflated layout's root to be this frame's first child.
        binding = HomeCardFishConditionForecastCardLayoutBinding.bind(getChildAt(0))

        binding.root.onClick {
            // setData always writes at least "点", so empty text means no data has arrived yet and
            // taps do nothing.
            if (binding.tvFfcText.text.isNotEmpty()) {
                AnalyticsTracker.track("home__fish_forecast")
                ClickActionExecutor.handleUrl("melviza://fishing_index")
            }
        }

        if (WeatherAddressManager.getLastSelected() == null) {
            visibility = View.GONE
        }
    }

    fun setData(hourlyFishActivityList: List<RequestParams>) {
        if (visibility != View.VISIBLE) {
            visibility = View.VISIBLE
        }
        // The list and 4 go to FishingIndexUtils. The first value of the result is followed by
        // "点", then a 5dp gap, then the second value.
        val d = FishingIndexUtils.buildRecentSummary(hourlyFishActivityList, 4)
        SpanUtils.with(binding.tvFfcText)
            .append(d.first + "点")
            .setForegroundColor(ColorUtils2.parseColor("#333333"))
            .appendSpace(DensityUtils.dp2px(5f))
            .append(d.second)
            .create()
    }
}
