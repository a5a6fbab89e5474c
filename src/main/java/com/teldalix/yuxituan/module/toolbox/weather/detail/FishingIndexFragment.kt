/*
 * Shows a fishing index page for one day at a time. The page has a row of date tabs, a weather
 * summary, a score card and an hourly table. The data comes from the weather result held in the
 * activity-scoped view model and from the hourly list emitted by its fishStateFlow. Each
 * successful emission stores the hourly list, rebuilds the tabs and re-renders the selected day
 * through onTabChanged. Tab clicks and pull-to-refresh also lead into onTabChanged, which reads
 * tab1Index through selectedDate, so the tab listener must update that index before the render
 * runs.
 */
package com.teldalix.yuxituan.module.toolbox.weather.detail

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.common.task.TaskRepository
import com.teldalix.yuxituan.common.task.TaskType
import com.teldalix.yuxituan.common.weather.model.ResultDataModel
import com.teldalix.yuxituan.config.AppInitConfig
import com.teldalix.yuxituan.databinding.WeatherDetailDateTabItemBinding
import com.teldalix.yuxituan.databinding.WeatherDetailFishingIndexHourlyItemLayoutBinding
import com.teldalix.yuxituan.databinding.WeatherDetailFishingIndexLayoutBinding
import com.teldalix.yuxituan.util.WeatherKtUtils
import app.weather.WeatherQueries
import weather.DateUtils
import app.request.RequestParams
import weather.WeatherGuideHelper
import weather.WeatherTextUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ColorUtils
import analytics.AnalyticsTracker
import gb.Resource
import viewclick.onClick
import com.blankj.utilcode.util.SizeUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import pager.EmptyPagerTitleListener
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.ixvatec.scaffold.stateview.ViewState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FishingIndexFragment :
    Hilt_FishingIndexFragment<WeatherDetailFishingIndexLayoutBinding>() {

    /**
     * Scoped to the activity, so the weather result and the fish flow come from the hosting
     * activity's view model rather than one owned by this fragment.
     */
    private val viewModel: WeatherDetailViewModel by activityViewModels()
    /**
     * Assigned once in onPageViewCreated; every tab and render path reads it, so nothing that
     * touches the tabs may run before that assignment.
     */
    private lateinit var weatherData: ResultDataModel
    /**
     * Zero-based tab position; tab i shows the daily entry at i + 1, so the first daily entry
     * never gets a tab.
     */
    private var tab1Index = 0
    /**
     * Stays uninitialized until the first successful emission; onTabChanged checks isInitialized
     * so renders requested earlier do nothing.
     */
    private lateinit var hourlyFishActivityInfoList: List<RequestParams>

    private val selectedDate: String
        get() {
            // Parses the tab's daily timestamp as yyyy-MM-dd'T'HH:mm and reformats it as
            // yyyy-MM-dd. In that form it can be compared with the hourly entries' getUrl() values
            // and used as a prefix against daily dates.
            val selectedDate = weatherData.result.daily.skycon[tab1Index + 1].date
            val tempDate = TimeUtils.string2Date(selectedDate, "yyyy-MM-dd'T'HH:mm")
            return TimeUtils.date2String(tempDate, "yyyy-MM-dd")
        }

    override fun onCreateAppBarView(): View? {
        return null
    }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        LogUtils.d("weatherCityCode", viewModel.cityCode)
        TaskRepository.reportCompleted(
            scope = viewLifecycleOwner.lifecycleScope,
            type = TaskType.FISHING_INDEX,
        )
        // The weather result must already be loaded here; the !! throws if the view model holds
        // none, and the flow collector below depends on this value.
        weatherData = viewModel.getWeatherResult()!!

        // The spinner is closed at once and the page is re-rendered from data already held;
        // nothing here requests new data.
        binding.refreshLayout.setOnRefreshListener {
            binding.refreshLayout.finishRefresh()
            onRefresh()
        }

        // Collected in the view lifecycle scope, so collection ends with the view and starts again
        // when a new view is created.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.fishStateFlow.collect { resource ->
                when (resource) {
                    is Resource.Success -> {
                        // The list must be assigned before initTab1Layout, because every tab title
                        // reads it to pick its daily label.
                        hourlyFishActivityInfoList = resource.data; initTab1Layout(); onTabChanged(); multiStateView?.state =
                        ViewState.CONTENT

                    }

                    is Resource.Error -> multiStateView?.state = ViewState.ERROR
                    else -> multiStateView?.state = ViewState.LOADING
                }
            }
        }

        binding.tvHourlyTips.onClick {
            ClickActionExecutor.handleUrl(AppInitConfig.getConfig().weather.fishing_index.fish_forecast_desc_scheme)
        }
    }

    private fun onRefresh() {
        onTabChanged(true)
    }

    /**
     * Rebuilds the whole date strip on each successful emission. There is one tab fewer than daily
     * entries, so 8 daily entries give 7 tabs.
     */
    fun initTab1Layout() {
        val commonNavigator = CommonNavigator(requireActivity())
        binding.tabIndicator.navigator = commonNavigator.apply {
            adapter = object : CommonNavigatorAdapter() {
                // No indicator line is drawn; the selected tab is shown only by its title
                // background.
                override fun getIndicator(context: Context?): Nothing? {
                    return null
                }

                override fun getCount(): Int {
                    return weatherData.result.daily.skycon.size - 1
                }

                override fun getTitleView(
                    context: Context,
                    index: Int,
                ): IPagerTitleView {
                    val commonPagerTitleView = CommonPagerTitleView(context)
                    val titleBinding = WeatherDetailDateTabItemBinding.bind(
                        LayoutInflater.from(context)
                            .inflate(R.layout.weather_detail_date_tab_item, commonPagerTitleView, false)
                    )
                    commonPagerTitleView.addView(titleBinding.root)

                    val skyCon = weatherData.result.daily.skycon[index + 1]
                    // The first ten characters of the timestamp are the yyyy-MM-dd part that
                    // hourly entries are matched against.
                    val selectedDate = skyCon.date.substring(0, 10)
                    val fishingLabel = FishingIndexUtils.getDailyFishingLabel(hourlyFishActivityInfoList, selectedDate)

                    titleBinding.skyConText.text = fishingLabel
                    // Tabs and hourly rows use the same two color pairs, one for the good label
                    // and one for every other label, including an empty one.
                    val isFishActive = fishingLabel == FishingIndexUtils.FISHING_GOOD_LABEL
                    titleBinding.skyConText.shapeBuilder!!
                        .setShapeSolidColor(ColorUtils.string2Int(if (isFishActive) "#EEF7F0" else "#FFEEEE"))
                        .into(titleBinding.skyConText)
                    titleBinding.skyConText.setTextColor(ColorUtils.string2Int(if (isFishActive) "#51B16B" else "#FC5758"))

                    val skyDate = TimeUtils.string2Date(skyCon.date, "yyyy-MM-dd'T'HH:mm")
                    // Today's tab shows a fixed word with month and day; the other tabs show the
                    // weekday and only the day of the month.
                    if (TimeUtils.isToday(skyDate)) {
                        titleBinding.weekText.text = "今天"
                        titleBinding.dateText.text = TimeUtils.date2String(skyDate, "MM/dd")
                    } else {
                        titleBinding.weekText.text = TimeUtils.getChineseWeek(skyDate)
                        titleBinding.dateText.text = TimeUtils.date2String(skyDate, "dd")
                    }

                    // The navigator calls these when the selection moves. onSelected records the
                    // index that selectedDate reads and highlights this title, and onDeselected
                    // clears the highlight.
                    commonPagerTitleView.onPagerTitleChangeListener = object : EmptyPagerTitleListener() {
                        override fun onSelected(index: Int, totalCount: Int) {
                            tab1Index = index
                            titleBinding.layout.shapeBuilder!!
                                .setShapeSolidColor(Color.parseColor("#3DF1F4F9"))
                                .into(titleBinding.layout)
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            titleBinding.layout.shapeBuilder!!
                                .setShapeSolidColor(Color.TRANSPARENT)
                                .into(titleBinding.layout)
                        }
                    }

                    commonPagerTitleView.onClick {
                        // onPageSelected runs the listener above synchronously, so tab1Index is
                        // updated before onTabChanged renders the new day.
                        binding.tabIndicator.onPageSelected(index)
                        AnalyticsTracker.track("fish_index_detail__switch_date")
                        onTabChanged()
                    }

                    return commonPagerTitleView
                }
            }
        }
        // Puts 10dp transparent dividers before, between and after the titles.
        adjustTabSpacing()
    }

    private fun onTabChanged(isRefresh: Boolean = false) {
        // Ignores refreshes or tab changes that arrive before the first successful emission.
        if (!::hourlyFishActivityInfoList.isInitialized) return

        val selectedDate = this.selectedDate
        // Today is rendered from realtime values and the current hour; any other date uses daily
        // averages and whole-day hourly data.
        val isToday = TimeUtils.isToday(selectedDate, TimeUtils.getSafeDateFormat("yyyy-MM-dd"))

        val skycon: String
        val humidity: String
        val ultraviolet: String
        val temperature: Int
        val temperatureRange: String
        val pressure: Double
        val pressureDisplay: String
        val windSpeed: Int
        val windDirection: Float
        val windDirection2: String?

        val windLevel: Int

        if (!isToday) {
            val daily = weatherData.result.daily
            // Each daily series is matched by date prefix; the !! requires every series to have an
            // entry for every tabbed date.
            skycon = daily.skycon.firstOrNull { it.date.startsWith(selectedDate) }!!.value
            // Humidity arrives as a fraction, so 0.634 × 100 = 63.4, which is truncated to 63 and
            // shown as 63%.
            humidity = "${(daily.humidity.firstOrNull { it.date.startsWith(selectedDate) }!!.avg * 100).toInt()}%"
            ultraviolet = daily.life_index.ultraviolet.firstOrNull { it.date.startsWith(selectedDate) }!!.desc
            temperature = daily.temperature.firstOrNull { it.date.startsWith(selectedDate) }!!.avg.toInt()
            temperatureRange = "$temperature°C"

            val pressureDouble = daily.pressure.firstOrNull { it.date.startsWith(selectedDate) }!!.avg
            pressure = (pressureDouble)
            pressureDisplay = "${WeatherKtUtils.formatPressure(pressureDouble)}hPa"
            val wind = daily.wind.firstOrNull { it.date.startsWith(selectedDate) }!!.avg
            windSpeed = wind.speed.toInt()
            windDirection = wind.direction
            windDirection2 = WeatherQueries.queryWindDirection(windDirection).wind_direction_name
            // The wind level is looked up from the speed truncated to an Int, so 12.9 is looked up
            // as 12.
            windLevel = WeatherQueries.queryWindSpeed(windSpeed).wind_level
        } else {
            // The realtime fields are single current values, not dated lists, so no date matching
            // is needed.
            val result = weatherData.result.realtime
            skycon = result.skycon
            humidity = "${(result.humidity * 100).toInt()}%"
            ultraviolet = result.life_index.ultraviolet.desc
            temperature = result.temperature.toInt()
            temperatureRange = "$temperature°C"
            pressure = (result.pressure)
            pressureDisplay = "${WeatherKtUtils.formatPressure(result.pressure)}hPa"
            windSpeed = result.wind.speed.toInt()
            windDirection = result.wind.direction
            windDirection2 = WeatherQueries.queryWindDirection(windDirection).wind_direction_name
            windLevel = WeatherQueries.queryWindSpeed(windSpeed).wind_level
        }

        binding.viewItemSkycon.setValue(WeatherTextUtils.getSkyconText(skycon))
        binding.viewItemTemperature.setValue(temperatureRange)
        binding.viewItemLifeHumidity.setValue(humidity)
        binding.viewItemPressure.setValue(pressureDisplay)
        binding.viewItemWind.setValue("$windLevel${"级"}")
        binding.viewItemWind.setTitle("$windDirection2${"风"}")

        val timeString = if (isToday) {
            TimeUtils.getNowString(TimeUtils.getSafeDateFormat("HH:mm"))
        } else {
            // Characters 8 and 9 of yyyy-MM-dd are the day of the month, so "07" becomes 7
            // followed by the whole-day suffix.
            val day = selectedDate.substring(8, 10).toInt()
            "${day}号全天"
        }

        val scanWarmTimeText: String
        val indexValue: Int

        if (isToday) {
            // Label of the hourly entry for today's current hour, or an empty string when no entry
            // matches.
            val todayFishInfo = hourlyFishActivityInfoList.firstOrNull {
                it.getUrl() == selectedDate && it.getHost().toInt() == DateUtils.getCurrentHour()
            }?.getName() ?: ""
            // Today's score is computed from the realtime values, with pressure truncated to a
            // whole number before it is passed in.
            val calculatedFishIndex = WeatherGuideHelper.computeFishingScore(
                temperature,
                skycon,
                windSpeed,
                windDirection,
                pressure.toDouble().toInt()
            )

            // The cache key combines city and date. resolveScore receives the computed score and
            // the current-hour label, and only the second element of its result is shown.
            val cacheKey = "score_cache_${viewModel.cityCode}_${selectedDate}"
            val fishingResult = FishingIndexUtils.resolveScore(
                cacheKey, calculatedFishIndex.totalScore, todayFishInfo
            )

            scanWarmTimeText = todayFishInfo

            indexValue = fishingResult.second

            val fishTip = calculatedFishIndex.tips

            binding.tvFishingTips.text = fishTip
        } else {

            val tempList = hourlyFishActivityInfoList
                .filter { it.getUrl() == selectedDate }
                .filter {
                    // Hours go through Int before they are matched against the configured unusable
                    // hours, so "07" is compared as "7".
                    it.getHost().toInt().toString() !in AppInitConfig.getConfig().weather.fishing_index.unusable_hours
                }
            // Integer average of the remaining hourly scores, e.g. 60, 70, 75 gives 205 / 3 = 68.
            // If every hour is filtered out the average is 0.
            val fishingIndex = tempList.sumOf { it.getMethod() } / tempList.size.coerceAtLeast(1)

            // Uses the same daily label that the tab for this date shows, so the card and the tab
            // agree.
            val currentFishInfo = FishingIndexUtils.getDailyFishingLabel(hourlyFishActivityInfoList, selectedDate)
            val cacheKey = "score_cache_${viewModel.cityCode}_${selectedDate}"
            val fishingResult = FishingIndexUtils.resolveScore(
                cacheKey, fishingIndex, currentFishInfo
            )

            scanWarmTimeText = currentFishInfo

            indexValue = fishingResult.second

            // The tip text comes from config, chosen by whether the daily label is the good label.
            val fishTip = if (currentFishInfo == FishingIndexUtils.FISHING_GOOD_LABEL) {
                AppInitConfig.getConfig().weather.fishing_index.fish_active_desc
            } else {
                AppInitConfig.getConfig().weather.fishing_index.fish_inactive_desc
            }

            binding.tvFishingTips.text = fishTip
        }

        binding.progressCardView.setIndexData(
            index = indexValue,
            time = timeString,
            desc = scanWarmTimeText
        )

        // Only a refresh on today's tab rebuilds the tab titles. notifyDataSetChanged makes
        // CommonNavigator rebuild its title container, so the divider settings are applied again
        // afterwards.
        if (isRefresh && isToday) {
            binding.tabIndicator.navigator.notifyDataSetChanged()
            adjustTabSpacing()
        }

        // The layout, divider and row binding are set up only once per view; later calls only
        // replace the models.
        if (binding.rv.adapter == null) {
            binding.rv.linear()
                .divider {
                    setDivider(SizeUtils.dp2px(1f), false)
                    setColor(ColorUtils.string2Int("#547191"))
                }
                .setup {
                    addType<RequestParams>(R.layout.weather_detail_fishing_index_hourly_item_layout)
                    onBind {
                        val bind =
                            getBindingOrNull<WeatherDetailFishingIndexHourlyItemLayoutBinding>()
                        if (bind != null) {
                            val it = getModel<RequestParams>()
                            bind.column1.text = it.getHost() + "时"
                            bind.column2.text = it.getBody()

                            bind.column3.text = it.getToken()
                            bind.column4.text = it.getQuery()

                            bind.column5.text = it.getContentType()
                            bind.column6.text = it.getTag()

                            bind.column7.text = "${it.getMethod()}"
                            val isFishActive = FishingIndexUtils.FISHING_GOOD_LABEL == it.getName()
                            bind.column8.text = it.getName()
                            bind.column8.setTextColor(ColorUtils.string2Int(if (isFishActive) "#51B16B" else "#FC5758"))

                            // The arrow icons mark only the row for the current hour, with hours
                            // compared as Ints.
                            val isCurrentHour = DateUtils.getCurrentHour() == it.getHost().toInt()

                            bind.leftIcon.isGone = !isCurrentHour
                            bind.rightIcon.isGone = !isCurrentHour

                            bind.root.setBackgroundColor(ColorUtils.string2Int(if (isFishActive) "#EEF7F0" else "#FFEEEE"))
                        }
                    }
                }
        }

        // The table holds only the selected date's hours; unusable hours are excluded from the
        // average but not from this list.
        val filterByDate = hourlyFishActivityInfoList
            .filter { it.getUrl() == selectedDate }
        binding.rv.models = filterByDate

        val targetPosition = binding.rv.models!!.indexOfFirst { model ->
            (model as RequestParams).getHost().toInt() == DateUtils.getCurrentHour()
        }

        // Scrolls so the current hour sits 16dp from the top. There is no scroll when that hour is
        // the first row or is absent, which gives -1.
        if (targetPosition > 0) {
            (binding.rv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                targetPosition,
                SizeUtils.dp2px(16f)
            )
        }
    }

    private fun adjustTabSpacing() {
        // The dividers are set on the navigator's title container, a LinearLayout that takes the
        // divider's intrinsic width as the gap between children.
        val commonNavigator = binding.tabIndicator.navigator as CommonNavigator
        val titleContainer = commonNavigator.titleContainer
        titleContainer.setShowDividers(
            LinearLayout.SHOW_DIVIDER_BEGINNING or LinearLayout.SHOW_DIVIDER_MIDDLE or LinearLayout.SHOW_DIVIDER_END
        )
        titleContainer.setDividerDrawable(FishingIndexDividerDrawable())
    }

}
