/*
 * Shows air quality for the selected location as a horizontal strip of forecast days above an
 * index card and an hourly card. The weather data comes in through launch and a companion field,
 * and bindWeather builds the strip from every daily entry except the first. selectedIndex starts
 * from the intent, marks the highlighted strip item and drives selectDay, which fills both cards.
 * Today's entry uses realtime readings rather than daily averages. Clicking the index card's level
 * link fetches level descriptions from the server and shows them in a popup.
 */
package com.teldalix.yuxituan.module.toolbox.weather.air_quality_detail

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.weather.address.WeatherAddressManager
import analytics.AnalyticsTracker
import request.RequestBuilder2 as ApiRequest
import calendar.CalendarDate
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeDialog
import com.drake.tooltip.toast
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.network.asDataJsonObject
import com.teldalix.yuxituan.common.weather.model.DailyDataModel
import com.teldalix.yuxituan.common.weather.model.HourDataModel
import com.teldalix.yuxituan.common.weather.model.ResultDataModel
import com.teldalix.yuxituan.databinding.AirQualityDetailActivityLayoutBinding
import com.teldalix.yuxituan.databinding.AirQualityDetailDailyItemLayoutBinding
import com.melviza.base.pageV2.BaseV2Activity
import util.DensityUtils
import app.network.ErrorHandler
import utils.ColorUtils2
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import weather.ChartPathUtils
import weather.DateUtils
import weather.WeatherGuideHelper
import java.util.Calendar

class AirQualityDetailActivity : BaseV2Activity<AirQualityDetailActivityLayoutBinding>() {

    companion object {
        /**
         * The weather data goes through this static field instead of the Intent, and
         * onPageViewCreated reads it with !!, so launch must run before the activity is created;
         * it is cleared in onDestroy once the activity finishes, and kept for a recreation.
         */
        private var pendingWeatherData: ResultDataModel.ResultBean? = null

        /**
         * Starts the activity from ActivityUtils' top activity, not from a caller context; the tab
         * index travels as the "tabCheckedIndex" extra and becomes selectedIndex.
         */
        fun launch(weatherData: ResultDataModel.ResultBean, tabCheckedIndex: Int) {
            pendingWeatherData = weatherData
            val ctx = ActivityUtils.getTopActivity()
            val intent = Intent(ctx, AirQualityDetailActivity::class.java)
            intent.putExtra("tabCheckedIndex", tabCheckedIndex)
            ctx.startActivity(intent)
        }
    }

    lateinit var weatherData: ResultDataModel.ResultBean
    /**
     * Position in the day strip, whose items are the daily list minus its first entry, so 0 means
     * the second daily entry; it is both the highlighted item and the day shown in the cards.
     */
    private var selectedIndex = 0
    /**
     * Computed once when the activity is constructed, so a page left open past midnight keeps
     * comparing against the earlier day.
     */
    private val todayString = DateUtils.getTodayDateString()
    private val today = TimeUtils.string2Date(todayString, "yyyy-MM-dd")

    /**
     * Each hourly datetime is parsed with the same day-only pattern as dateStr, so the comparison
     * keeps the points whose date part equals dateStr.
     */
    private fun getHourlyForDate(dateStr: String): List<HourDataModel.AirQualityBean.AqiBean> {
        val date = TimeUtils.string2Date(dateStr, "yyyy-MM-dd")
        return weatherData.hourly.air_quality.aqi.filter { hour ->
            TimeUtils.string2Date(hour.datetime, "yyyy-MM-dd") == date
        }
    }

    /**
     * Matches the date string exactly and returns null when no pm25 entry has that date; bindData
     * receives the null as is.
     */
    private fun getPm25ForDate(dateStr: String): DailyDataModel.AirQualityBean.Pm25Bean? {
        return weatherData.daily.air_quality.pm25.find { it.date == dateStr }
    }

    private fun bindWeather(weatherData: ResultDataModel.ResultBean) {
        this.weatherData = weatherData

        // With zero or one daily entries nothing is left after drop(1), so no strip is built,
        // selectDay never runs and both cards stay unbound.
        val futureAqiList = weatherData.daily.air_quality.aqi.drop(1)
        if (futureAqiList.isNotEmpty()) {
            setupDailyList(futureAqiList)
        }

        // Registered whether or not the strip was built.
        binding.indexCardView.setOnAqiLevelClickListener {
            showAqiLevelPopup()
        }

    }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        appBarView?.setup {
            setPageTitle(WeatherAddressManager.getLastSelected()?.name)
        }
        selectedIndex = intent.getIntExtra("tabCheckedIndex", 0)
        // Throws if pendingWeatherData is null, for example when the process was restarted since
        // launch.
        bindWeather(pendingWeatherData!!)
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun setupDailyList(aqiList: List<DailyDataModel.AirQualityBean.AqiBean>) {
        // Captured once per setup, not per bind, so the today and tomorrow labels follow the clock
        // at setup time.
        val todayCal = Calendar.getInstance()
        val tomorrowCal = Calendar.getInstance()
        tomorrowCal.add(Calendar.DATE, 1)

        val rv = binding.rvDailyAirQuality
        // Puts 15dp gaps between items, and includeVisible also adds them at the strip's outer
        // edges.
        rv.linear(RecyclerView.HORIZONTAL).divider {
            setDivider(DensityUtils.dp2px(15f), false)
            includeVisible = true
        }.setup {
            addType<DailyDataModel.AirQualityBean.AqiBean>(R.layout.air_quality_detail_daily_item_layout)

            onBind {
                val item = getModel<DailyDataModel.AirQualityBean.AqiBean>()
                val bdg = AirQualityDetailDailyItemLayoutBinding.bind(itemView)

                val itemDate = TimeUtils.string2Date(item.date, "yyyy-MM-dd")
                val itemCal = Calendar.getInstance().apply { time = itemDate }

                // Days are matched by their full date, so only the real today and tomorrow read
                // as today or tomorrow.
                when (TimeUtils.date2String(itemCal.time, "yyyyMMdd")) {
                    TimeUtils.date2String(todayCal.time, "yyyyMMdd") -> bdg.tvDayOfWeek.text = "今天"
                    TimeUtils.date2String(tomorrowCal.time, "yyyyMMdd") -> bdg.tvDayOfWeek.text = "明天"
                    else -> bdg.tvDayOfWeek.text = "周${CalendarDate.of(itemCal.time).weekText()}"
                }
                bdg.tvDate.text = TimeUtils.date2String(itemCal.time, "MM/dd")

                // 今天的数据取实时 AQI
                val aqi = if (this@AirQualityDetailActivity.today == itemDate) {
                    // The realtime chn is converted with toInt to match the integer avg.chn that
                    // the daily branch passes to the score and color helpers.
                    weatherData.realtime.air_quality.aqi.chn.toInt()
                } else {
                    item.avg.chn
                }
                val aqiScore = WeatherGuideHelper.getAqiScoreForValue(aqi)
                // When no score matches the value, the color badge and level text are not set and
                // keep what the recycled view showed before.
                aqiScore?.let {

                    bdg.tvAirQualityColor.shapeBuilder!!
                        .setShapeSolidColor(ChartPathUtils.getAqiColor(aqi))
                        .into(bdg.tvAirQualityColor)

                    bdg.tvAirQualityText.text = it.short_name
                }

                // The selected item gets a white background and darker date text, every other item
                // light grey and lighter text.
                val isSelected = modelPosition == selectedIndex
                bdg.llItemLayout.shapeBuilder!!
                    .setShapeSolidColor(
                        if (isSelected) Color.WHITE
                        else ColorUtils2.parseColor("#E9E9E9")
                    )
                    .into(bdg.llItemLayout)

                bdg.tvDate.setTextColor(
                    ColorUtils2.parseColor(if (isSelected) "#333333" else "#666666")
                )
            }

            onClick(R.id.ll_item_layout) {
                AnalyticsTracker.track("AQI__switch_date")
                // notifyDataSetChanged rebinds every item so the old highlight is cleared, then
                // the cards load the clicked day.
                selectedIndex = modelPosition
                notifyDataSetChanged()
                selectDay(getModel())
            }
        }.models = aqiList
        // Scrolls only for a non-zero index that lies inside the list, leaving a 15dp offset from
        // the edge; index 0 is already visible at the start.
        if (selectedIndex > 0 && rv.bindingAdapter.modelCount > selectedIndex) {
            val lm = binding.rvDailyAirQuality.layoutManager as LinearLayoutManager
            lm.scrollToPositionWithOffset(selectedIndex, DensityUtils.dp2px(15f))
        }

        // An out-of-range index from the intent leaves the strip unhighlighted and the cards
        // unbound until the user taps a day.
        if (aqiList.isNotEmpty() && selectedIndex < aqiList.size) {
            selectDay(aqiList[selectedIndex])
        }
    }


    private fun selectDay(day: DailyDataModel.AirQualityBean.AqiBean) {
        // Parses and reformats day.date to yyyy-MM-dd so it can be compared as a string with
        // todayString, whatever form the date string takes.
        val targetDate = DateUtils.parseDateTime(day.date)
        val targetDateStr = TimeUtils.date2String(targetDate, "yyyy-MM-dd")
        LogUtils.e(todayString, targetDateStr)
        if (todayString == targetDateStr) {
            // For today the card gets an entry built from realtime readings: chn and usa go into
            // avg, and the realtime pm25 becomes the pm25 average.
            binding.indexCardView.bindData(DailyDataModel.AirQualityBean.AqiBean().apply {
                avg = DailyDataModel.AirQualityBean.AqiBean.AvgBean().apply {
                    chn = weatherData.realtime.air_quality.aqi.chn.toInt()
                    usa = weatherData.realtime.air_quality.aqi.usa
                }
            }, DailyDataModel.AirQualityBean.Pm25Bean().apply {
                avg = weatherData.realtime.air_quality.pm25
            })
        } else {
            binding.indexCardView.bindData(day, getPm25ForDate(day.date))
        }

        // Both the today and the other-day branches filter the hourly card by the same day.date.
        binding.hourlyCardView.setData(getHourlyForDate(day.date))
    }


    private fun showAqiLevelPopup() {
        // scopeDialog shows a loading dialog while the request runs inside its coroutine scope.
        scopeDialog {
            ApiRequest.create("html/about/aqiLevel")
                .setMethod(1)
                .build()
                .let {
                    // Maps the response's data object to AqiLevelDetailData with Gson and opens
                    // the popup on success; a failure is shown as a toast with the message from
                    // ErrorHandler.
                    it.asDataJsonObject(this)
                        .map { levels ->
                            GsonUtils.getGson().fromJson(
                                levels,
                                AqiLevelDetailData::class.java
                            )
                        }
                        .onSuccess { data ->
                            AqiLevelDetailPopup(this@AirQualityDetailActivity, data).showPopupWindow()
                        }
                        .onFailure {
                            toast(ErrorHandler.toUserMessage(it))
                        }
                }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A destroy for a configuration change has isFinishing false, so the data survives for the
        // recreated instance.
        if (isFinishing) pendingWeatherData = null
    }
}
