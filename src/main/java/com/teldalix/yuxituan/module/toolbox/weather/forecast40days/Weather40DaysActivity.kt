/*
 * Shows a daily forecast screen for the last selected address. It requests daily weather data
 * starting today, and on success stores the list in WeatherIconLoader, limits the calendar to the
 * list's first and last dates, then calls init to wire the calendar and trend view.
 * WeatherIconLoader's stored list passes data from the result observer to init, so init must run
 * only after that list is set. Selecting a calendar day sends a compact date string to the trend
 * view, and paging between months retints the previous and next arrows on the first and last
 * pages. A failed result only switches the state view to its error state.
 */
package com.teldalix.yuxituan.module.toolbox.weather.forecast40days

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import statusbar.StatusBarUtils
import calendar.CalendarDate
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.teldalix.yuxituan.databinding.Forecast40DaysActivityBinding
import com.teldalix.yuxituan.util.WeatherKtUtils
import com.ixvatec.scaffold.stateview.ViewState
import dagger.hilt.android.AndroidEntryPoint
import utils.ColorUtils2
import com.blankj.utilcode.util.TimeUtils
import analytics.AnalyticsTracker
import app.weather.di.WeatherIconLoader
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.weather.address.WeatherAddressManager
import util.ViewClickHelper
import weather.CalendarUtils
import weather.DateUtils

@AndroidEntryPoint
class Weather40DaysActivity : Hilt_Weather40DaysActivity<Forecast40DaysActivityBinding>() {

    private val viewModelLazy = viewModels<Weather40DaysViewModel>()
    /**
     * Resolved on first access, so the view model is created when onPageViewCreated first requests
     * data.
     */
    private val weatherViewModel: Weather40DaysViewModel
        get() = viewModelLazy.value

    override fun onCreateAppBarView(): View? = null

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        AnalyticsTracker.track("weather_40days")
        StatusBarUtils.setLightMode(this, false)
        binding.flAppbarRootLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)
        val selectedAddress = WeatherAddressManager.getLastSelected()
        // Prefers the area name and falls back to the city name when the area name is empty; with
        // no stored address the label is set to null.
        binding.tvLoc.text = selectedAddress?.let { if (it.areaName.isEmpty()) it.cityName else it.areaName }

        ViewClickHelper.setClickListener(binding.tvLoc) {
            AnalyticsTracker.track("40days_forecast__switch_city")
        }

        // Clear the stored forecast list before a new one is loaded
        WeatherIconLoader.setDailyList(null)
        // Today's date string, with every hyphen removed, is sent along with the last selected
        // coordinates; the observer below reacts to weatherResult.
        weatherViewModel.requestWeatherData2(DateUtils.getTodayDateString().replace("-", ""), WeatherAddressManager.getLastSelectedLonLat())

        weatherViewModel.weatherResult.observe(this@Weather40DaysActivity) { result ->
            if (result.isSuccess){
                WeatherIconLoader.setDailyList(result.getOrThrow())
                // The !! assumes the loader returns the list just set, and first() and last()
                // below throw if that list is empty.
                val dayWeatherList = WeatherIconLoader.getDailyList()!!
                // Dates are parsed with the yyyyMMdd pattern, which matches the hyphen-free format
                // used in the request.
                val startDate = CalendarDate.of(TimeUtils.string2Date(dayWeatherList.first().date, "yyyyMMdd"))
                val endDate = CalendarDate.of(TimeUtils.string2Date(dayWeatherList.last().date, "yyyyMMdd"))
                // Restrict the calendar to the first and last forecast day
                binding.calendarView.setRange(
                    startDate.year, startDate.month, startDate.day, endDate.year, endDate.month, endDate.day
                )
                // Runs only after the shared list and calendar range are in place, because init
                // reads the list with !!.
                init()
            }else{
                // multiStateView is nullable, so if there is none, nothing visible changes on
                // failure.
                multiStateView?.state = ViewState.ERROR
            }
        }
    }

    private fun init() {
        ViewClickHelper.setClickListener(binding.ivTitleBarBack) {
            onBackPressed()
        }


        // Keeps the header label in sync with whichever month the calendar is showing.
        binding.calendarView.setOnMonthChangeListener { year: Int, month: Int ->
            binding.tvDate.text = "${year}年${month}月"
        }

        binding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {
            }

            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                AnalyticsTracker.track("40days_forecast__calendar_click")
                val selectDate = CalendarUtils.formatCompactDate(calendar.year, calendar.month, calendar.day)
                lifecycleScope.launch {
                    // The coroutine is bound to the activity lifecycle, so the delayed trend
                    // update is dropped if the activity is destroyed within 200 ms.
                    delay(200)
                    binding.trendView.selectDate(selectDate)
                }
            }

        })
        binding.calendarView.monthViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // With an adapter count of 3, position 0 tints the previous arrow, position 2
                // tints the next arrow and position 1 leaves both white; with a count of 1,
                // position 0 matches the first branch only.
                when (position) {
                    0 -> {
                        binding.ivMonthPre.setColorFilter(ColorUtils2.parseColor("#FEBCBC"))
                        binding.ivMonthNext.setColorFilter(Color.WHITE)
                    }
                    binding.calendarView.monthViewPager.adapter!!.count - 1 -> {
                        binding.ivMonthPre.setColorFilter(Color.WHITE)
                        binding.ivMonthNext.setColorFilter(ColorUtils2.parseColor("#FEBCBC"))
                    }
                    else -> {
                        binding.ivMonthPre.setColorFilter(Color.WHITE)
                        binding.ivMonthNext.setColorFilter(Color.WHITE)
                    }
                }
            }
        })
        // Jumps to the current date without animation, so curYear and curMonth in the header line
        // below match the page being shown.
        binding.calendarView.scrollToCurrent(false)
        binding.tvDate.text = "${binding.calendarView.curYear}年${binding.calendarView.curMonth}月"
        val dayWeatherList = WeatherIconLoader.getDailyList()!!
        // The trend data is built from the same stored list that set the calendar range, so the
        // selectable dates and the trend cover the same days.
        binding.trendView.setData(WeatherKtUtils.toTrendData(dayWeatherList))

        ViewClickHelper.setClickListener(binding.ivMonthNext) {
            binding.calendarView.scrollToNext()
            AnalyticsTracker.track("40days_forecast__next_month")
        }
        ViewClickHelper.setClickListener(binding.ivMonthPre) {
            binding.calendarView.scrollToPre()
            AnalyticsTracker.track("40days_forecast__last_month")
        }
    }



}
