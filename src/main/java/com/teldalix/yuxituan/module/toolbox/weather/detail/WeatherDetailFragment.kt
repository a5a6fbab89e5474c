/*
 * Shows one day's weather in detail, chosen from a horizontal strip of daily forecast tabs. The
 * data comes from the activity-scoped view model. Tab k always maps to daily entry k + 1, so the
 * first daily entry never gets a tab. onPageViewCreated builds the tabs, picks the first tab from
 * the "selectedDate" argument and calls onTabSelected. onTabSelected stores tabCheckedIndex and
 * refreshes the hourly card, the weather summary, the life tips and the sun and moon views. Click
 * handlers and the moon-data collector read tabCheckedIndex later, so they always act on the tab
 * that is currently shown.
 */
package com.teldalix.yuxituan.module.toolbox.weather.detail

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.weather.model.ResultDataModel
import com.teldalix.yuxituan.databinding.WeatherAlertItemBinding
import com.teldalix.yuxituan.databinding.WeatherDetailDateIconTabItemBinding
import com.teldalix.yuxituan.databinding.WeatherDetailInfoLayoutBinding
import com.teldalix.yuxituan.module.toolbox.weather.air_quality_detail.AirQualityDetailActivity
import com.teldalix.yuxituan.module.toolbox.weather.alert.WeatherAlertDetailActivity
import com.teldalix.yuxituan.util.WeatherKtUtils
import dagger.hilt.android.AndroidEntryPoint
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import analytics.AnalyticsTracker
import viewclick.onClick
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import pager.EmptyPagerTitleListener
import app.weather.WeatherQueries
import weather.SkyconIconMapper
import weather.WeatherGuideHelper
import weather.WeatherTextUtils
import weather.WeatherWarnings

@AndroidEntryPoint
class WeatherDetailFragment : Hilt_WeatherDetailFragment<WeatherDetailInfoLayoutBinding>() {

    /**
     * The view model is shared with the host activity, so its weather result must already be
     * loaded when this fragment's view is created.
     */
    private val viewModel: WeatherDetailViewModel by activityViewModels()
    override fun onCreateAppBarView(): View? = null

    /**
     * Assigned once in onPageViewCreated. Every other method reads it, so none of them may run
     * before that.
     */
    private lateinit var weatherData: ResultDataModel
    /**
     * Index into the tab strip, not into the daily arrays. The daily entry shown is
     * tabCheckedIndex + 1.
     */
    private var tabCheckedIndex = 0

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        // Throws if the view model holds no result yet.
        weatherData = viewModel.getWeatherResult()!!
        binding.tabIndicator.apply {
            navigator = CommonNavigator(requireActivity()).apply {
                adapter = object : CommonNavigatorAdapter() {
                    override fun getCount(): Int {
                        // One tab per daily entry except the first; for example, 16 skycon entries
                        // give 15 tabs.
                        return weatherData.result.daily.skycon.size - 1
                    }

                    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                        val titleView = CommonPagerTitleView(context)
                        val customLayout =
                            LayoutInflater.from(context).inflate(
                                R.layout.weather_detail_date_icon_tab_item, titleView, false
                            )
                        val itemBinding =
                            WeatherDetailDateIconTabItemBinding.bind(customLayout)
                        titleView.addView(itemBinding.root)

                        // The + 1 offset skips daily entry 0, matching getCount.
                        weatherData.result.daily.skycon[index + 1].apply {
                            itemBinding.skyIcon.setImageResource(
                                SkyconIconMapper.getSkyconIconRes(value)
                            )
                            val date = TimeUtils.string2Date(this.date, "yyyy-MM-dd'T'HH:mm")
                            // Today's tab gets the fixed "today" label with month/day. Other tabs
                            // show the weekday name and only the day of month.
                            if (TimeUtils.isToday(date)) {
                                itemBinding.weekText.setText("今天")
                                itemBinding.dateText.text = TimeUtils.date2String(date, "MM/dd")
                            } else {
                                itemBinding.weekText.text = TimeUtils.getChineseWeek(date)
                                itemBinding.dateText.text = TimeUtils.date2String(date, "dd")
                            }
                        }

                        // Temperature entries may be null. In that case the temperature text keeps
                        // its layout default.
                        weatherData.result.daily.temperature[index + 1]?.apply {
                            // toInt truncates toward zero, so 18.6 becomes 18 and -2.7 becomes -2.
                            val minTemp = min.toInt()
                            val maxTemp = max.toInt()
                            // For example, min 18.6 and max 27.2 display as "18°/27°".
                            itemBinding.temperatureText.text = "${minTemp}°" + "/" + "${maxTemp}°"
                        }

                        // Selection is shown only by a tinted background on the tab layout, and
                        // deselection clears it. The layout must have a non-null shapeBuilder.
                        titleView.setOnPagerTitleChangeListener(object : EmptyPagerTitleListener() {

                            override fun onDeselected(index: Int, totalCount: Int) {
                                itemBinding.layout.shapeBuilder!!.setShapeSolidColor(Color.TRANSPARENT)
                                    .into(itemBinding.layout)
                            }

                            override fun onSelected(index: Int, totalCount: Int) {
                                itemBinding.layout.shapeBuilder!!
                                    .setShapeSolidColor(Color.parseColor("#3DF1F4F9"))
                                    .into(itemBinding.layout)
                            }
                        })

                        // The click runs onTabSelected, which also calls onPageSelected on the
                        // indicator. That keeps the highlight in step without any pager behind it.
                        titleView.onClick {
                            onTabSelected(index)
                            AnalyticsTracker.track("weather_detail__switch_date")
                        }
                        return titleView
                    }

                    // No indicator line is drawn, so the background tint is the only selection
                    // cue.
                    override fun getIndicator(context: Context?): Nothing? {
                        return null
                    }
                }
            }
            // Dividers at the beginning, middle and end give equal 5dp gaps at both edges and
            // between each pair of tabs.
            binding.tabIndicator.navigator.run {
                (this as CommonNavigator).titleContainer.apply {
                    showDividers = LinearLayout.SHOW_DIVIDER_BEGINNING or
                            LinearLayout.SHOW_DIVIDER_MIDDLE or
                            LinearLayout.SHOW_DIVIDER_END
                    dividerDrawable = SpacerWidthDrawable()
                }
            }
        }

        // The argument must equal a skycon date string exactly, time part included, because the
        // lookup uses == rather than a prefix match.
        val selectedDate = arguments?.getString("selectedDate")
        selectedDate?.let {
            val index = weatherData.result.daily.skycon.indexOfFirst {
                it.date == selectedDate
            }
            // Converts a daily index to a tab index. Daily index 3 gives tab 2, and daily index 1
            // gives tab 0. Daily index 0 or a failed lookup (-1) also falls back to tab 0.
            tabCheckedIndex = if (index > 1) index - 1 else 0
        }
        // Gaps of 7dp go only between the tip rows, not at the edges.
        binding.llWeatherTipsContainer.run {
            showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            dividerDrawable = SpacerHeightDrawable()
        }
        // Must run after tabCheckedIndex is resolved and the navigator is attached, because it
        // highlights the tab and fills every section.
        onTabSelected(tabCheckedIndex)

        // Collection is tied to the view lifecycle. Each moon emission re-renders the sun and moon
        // views for the current tab. This covers moon data that becomes available after the first
        // render, when getMoonList still returned null.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.moonStateFlow.collect {
                showSunriseSunset(tabCheckedIndex)
            }
        }

    }

    private fun onTabSelected(index: Int) {
        // Stored first because the click handlers set up below read it later.
        tabCheckedIndex = index
        binding.tabIndicator.onPageSelected(index)
        // Produces the "yyyy-MM-dd" day key. showWeatherInfo matches daily entries by prefix
        // against this key, because their dates carry a time part.
        val formatDate = weatherData.result.daily.skycon[index + 1].let {
            TimeUtils.date2String(
                TimeUtils.string2Date(
                    it.date,
                    "yyyy-MM-dd'T'HH:mm"
                ), "yyyy-MM-dd"
            )
        }
        binding.horulyCardView.bindData(formatDate, weatherData)

        showWeatherInfo(formatDate)
        showLifeTips(formatDate)
        showSunriseSunset(index)
    }

    private fun showLifeTips(formatDate: String) {

        binding.lifeTipsView.showLifeIndex(weatherData.result.daily.life_index, formatDate)
        // The listener is replaced on every tab switch. At click time it sends the whole daily
        // block as JSON, the incoming "address" argument and the current tabCheckedIndex.
        binding.lifeTipsView.onItemClickListener = {
            AnalyticsTracker.track("weather_detail__life_index")
            ARouter.getInstance().build("/weather/life_tips_detail")
                .withString("data", GsonUtils.toJson(weatherData.result.daily))
                .withString("address", arguments?.getString("address"))
                .withInt("tabCheckedIndex", tabCheckedIndex)
                .navigation()
        }

    }

    /**
     * position is a tab index, so the daily entry used is position + 1. Moon data is bound only
     * when the view model has it, while astro data is bound on every call.
     */
    private fun showSunriseSunset(position: Int) {
        val date = TimeUtils.date2String(
            TimeUtils.string2Date(weatherData.result.daily.skycon[position + 1].date, "yyyy-MM-dd'T'HH:mm"),
            "yyyy-MM-dd"
        )
        viewModel.getMoonList()?.let {
            binding.sunRiseSunSetView.bindMoonData(it, date)
            binding.moonCardView.setMoonData(it, date)
        }
        binding.sunRiseSunSetView.bindAstroData(weatherData.result.daily, date)
    }

    @SuppressLint("SetTextI18n")
    private fun showWeatherInfo(date: String) {
        var skycon = ""
        var humidity = ""
        var ultraviolet = ""
        var temp = ""
        var airPressure = ""
        var windDir = ""
        var windLevel = 0
        val isToday = TimeUtils.isToday(date, TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
        if (isToday) {
            weatherData.result.realtime.apply {
                skycon = this.skycon
                // Humidity is a fraction, so 0.634 shows as 63% after truncation.
                humidity = "${(this.humidity * 100).toInt()}%"
                ultraviolet = this.life_index.ultraviolet.desc
                temp = "${this.temperature.toInt()}°C"
                airPressure = "${WeatherKtUtils.formatPressure(this.pressure)}hPa"
                windDir = WeatherQueries.queryWindDirection(this.wind.direction).wind_direction_name
                // Wind speed is truncated to an Int before the wind-level lookup.
                windLevel = WeatherQueries.queryWindSpeed(this.wind.speed.toInt()).wind_level
            }
        } else {
            weatherData.result.daily.apply {
                skycon = this.skycon.find { it.date.startsWith(date) }!!.value
                humidity =
                    "${(this.humidity.find { it.date.startsWith(date) }!!.avg * 100).toInt()}%"
                ultraviolet = this.life_index.ultraviolet.find { it.date.startsWith(date) }!!.desc
                temp = "${this.temperature.find { it.date.startsWith(date) }!!.avg.toInt()}°C"
                airPressure =
                    "${WeatherKtUtils.formatPressure(this.pressure.find { it.date.startsWith(date) }!!.avg)}hPa"
                // Both direction and speed come from the day's average wind.
                this.wind.find { it.date.startsWith(date) }!!.avg.let {
                    windDir = WeatherQueries.queryWindDirection(it.direction).wind_direction_name
                    windLevel = WeatherQueries.queryWindSpeed(it.speed.toInt()).wind_level
                }
            }
        }
        binding.ivWeatherIcon.setImageResource(SkyconIconMapper.getSkyconIconRes(skycon))
        binding.tvWeatherDesc.text = "$temp ${WeatherTextUtils.getSkyconText(skycon)}"
        // The line joins wind direction and level, humidity and pressure, separated by " | ".
        binding.tvWeatherOther.text = "${windDir}风${windLevel}级 | 湿度${humidity} | 气压${airPressure}"

        // Alerts appear only for today. Every other day hides the alert area.
        if (isToday) {
            weatherData.result.run {
                if (alert == null) {
                    binding.fragmentAlertLayout.visibility = View.GONE
                } else {
                    binding.alertViewFlipper.run {
                        // The flipper is stopped and cleared before rebuilding. Without this,
                        // reselecting today would duplicate the alert rows and keep the old flip
                        // timer running.
                        stopFlipping()
                        removeAllViews()
                        alert?.let { alertDataModel ->
                            alertDataModel.content?.forEach { content ->
                                val itemBinding = WeatherAlertItemBinding.bind(
                                    LayoutInflater.from(context)
                                        .inflate(R.layout.weather_alert_item, this, false)
                                )
                                itemBinding.tvAlertText.setText(
                                    WeatherWarnings().getWarningText(content.code)
                                )
                                itemBinding.ivAlertIcon.setImageResource(
                                    WeatherWarnings().getWarningIcon(content.code)
                                )
                                // Any row's click opens the detail screen with all alert contents
                                // as JSON, not just this row. The top activity serves as the
                                // context.
                                itemBinding.root.onClick { view ->
                                    val context = ActivityUtils.getTopActivity()
                                    val intent = Intent(context, WeatherAlertDetailActivity::class.java)
                                    intent.putExtra("dataString", GsonUtils.toJson(alertDataModel.content))
                                    context.startActivity(intent)
                                }
                                itemBinding.tvAlertText.setTextColor(Color.WHITE)
                                itemBinding.root.shapeBuilder!!
                                    .setShapeSolidColor(Color.TRANSPARENT)
                                    .setShapeCornersRadius(0f)
                                    .into(itemBinding.root)

                                addView(itemBinding.root)
                            }
                        }
                        // Flipping starts only with two or more alerts. The coroutine waits 3s,
                        // shows the second alert, then flips every 3s. It runs in the fragment's
                        // lifecycleScope, not the view's.
                        if (childCount > 1) {
                            setFlipInterval(3000)
                            this@WeatherDetailFragment.lifecycleScope.launch {
                                delay(3000)
                                displayedChild = 1
                                startFlipping()
                            }
                        }
                        // If content is null or empty, no rows were added and the area stays
                        // hidden.
                        binding.fragmentAlertLayout.visibility =
                            if (binding.alertViewFlipper.childCount > 0) View.VISIBLE else View.GONE
                    }
                }
            }
        } else {
            binding.fragmentAlertLayout.visibility = View.GONE
        }


        // Non-today days use the daily average and fall back to 0 when no entry matches, so this
        // lookup does not throw. Today's realtime value is truncated to an Int.
        val aqi = if (!isToday) {
            weatherData.result.daily.air_quality.aqi
                .firstOrNull { it.date.startsWith(date) }?.avg?.chn ?: 0
        } else weatherData.result.realtime.air_quality.aqi.chn.toInt()
        // When no score matches, the quality text is left as the previous tab set it.
        val aqiScoreForValue = WeatherGuideHelper.getAqiScoreForValue(aqi)
        aqiScoreForValue?.let {
            binding.tvQualityWeather.text = "${aqi} ${aqiScoreForValue.short_name}"
        }
        // The air-quality screen receives the full result and the tab index current at click time.
        binding.llWeatherContainer.onClick {
            AirQualityDetailActivity.launch(
                weatherData.result,
                tabCheckedIndex
            )
        }
    }

}
