/*
 * A home-screen weather card that either shows a no-location prompt, loading or error overlay, or
 * fills in date, humidity, pressure, wind, sky icon, city and temperature from a weather result.
 * setData is the entry point: it checks stored coordinates first, then picks a state from the
 * Resource type, and on success runs updateDate and bindResult, which finishes by rebuilding the
 * flipper through populateFlipper. Taps lead to the detail route, city selection, a location
 * request, or the lambda stored by setRetryOnClickListener. The host can pause and resume the
 * flipper with startFlipping and stopFlipping, which do nothing unless it holds more than one
 * child.
 */
package com.teldalix.yuxituan.module.home2

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.weather.WeatherQueries
import app.weather.address.WeatherAddressManager
import calendar.CalendarDate
import text.drawable.setLeftDrawable
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.map.MapLocationManager
import com.teldalix.yuxituan.common.weather.model.ResultDataModel
import com.teldalix.yuxituan.databinding.Home2CardWeahterLayoutBinding
import com.teldalix.yuxituan.databinding.Home2WeatherDetailItemBinding
import com.teldalix.yuxituan.databinding.WeatherAlertItemBinding
import com.teldalix.yuxituan.module.toolbox.weather.alert.WeatherAlertDetailActivity
import com.teldalix.yuxituan.util.WeatherKtUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import analytics.AnalyticsTracker
import gb.Resource
import viewclick.onClick
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import util.DensityUtils
import weather.FishingScoreCalculator
import weather.SkyconIconMapper
import weather.WeatherTextUtils
import weather.WeatherWarnings

class Home2WeatherCardView constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private lateinit var binding: Home2CardWeahterLayoutBinding

    /**
     * Stays null until setRetryOnClickListener is called, so retry taps before that do nothing.
     */
    private var retryAction: (() -> Unit)? = null

    // 私有分隔符实现
    private class DividerDrawable : ColorDrawable() {
        /**
         * Only the intrinsic height is overridden, so the divider is 10dp tall and keeps the plain
         * ColorDrawable's other defaults.
         */
        override fun getIntrinsicHeight() = DensityUtils.dp2px(10f)
    }

    init {
        // 初始化绑定
        binding = Home2CardWeahterLayoutBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.home2_card_weahter_layout, this, false)
        )
        addView(binding.root)

        // 配置基础属性
        binding.weatherInfoLayout.apply {
            // Dividers appear only between children, never before the first or after the last.
            showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            dividerDrawable = DividerDrawable()
        }

        // 内容区域点击跳转
        binding.contentLayout.onClick {
            // The last selected city may be absent; it is passed as it is.
            ARouter.getInstance().build("/weather/detail")
                .withParcelable("selectedCity", WeatherAddressManager.getLastSelected())
                .navigation()
        }
        // 地点切换/选择图标点击
        binding.selectCityIcon.onClick {
            AnalyticsTracker.track("home__weather_select_citiy")
            ARouter.getInstance().build("/app/select_city").navigation()
        }

        binding.applyPermissionIcon.onClick {
            AnalyticsTracker.track("home__weather_empower_location")
            MapLocationManager.startLocation(true, null)
        }

        binding.retryButton.onClick {
            //重试
            retryAction?.invoke()
        }

        // Runs last so the initial state already respects the coordinate check: the permission
        // prompt when none are stored, otherwise the loading layout.
        setData(Resource.Loading)
    }

    // region 轮播管理
    fun startFlipping() {
        if (binding.alertFlipper.childCount > 1 && !binding.alertFlipper.isFlipping)
            binding.alertFlipper.startFlipping()
    }

    fun stopFlipping() {
        if (binding.alertFlipper.childCount > 1 && binding.alertFlipper.isFlipping)
            binding.alertFlipper.stopFlipping()
    }

    private fun populateFlipper(flipper: ViewFlipper, bean: ResultDataModel.ResultBean?) {
        // Stopping and clearing first keeps repeated successful binds from stacking old items or
        // leaving a running flip cycle.
        flipper.stopFlipping()
        flipper.removeAllViews()

        // 天气详情
        bean?.realtime?.let {
            val weatherText = WeatherTextUtils.getSkyconText(it.skycon)
            // Only the score's config name is shown; the solunar text is left empty here.
            val skyResult = FishingScoreCalculator.calculate(
                temperature = it.temperature.toInt(),
                skycon = it.skycon,
                windSpeed = it.wind.speed.toInt(),
                windDirection = it.wind.direction,
                pressure = it.pressure.toInt(),
                solunarText = ""
            )
            val detailItem = Home2WeatherDetailItemBinding.bind(
                LayoutInflater.from(flipper.context).inflate(
                    R.layout.home2_weather_detail_item, flipper, false
                )
            )
            // The first child reads as the sky text and the score name joined by a middle dot.
            detailItem.tvWeatherDetail.text = "${weatherText}·${skyResult.scoreConfig.name}"
            flipper.addView(detailItem.root)
        }

        // 预警消息
        val alert = bean?.alert
        // One item is added per alert entry, in list order, after the detail item.
        alert?.content?.forEach { alertContent ->
            val binding = WeatherAlertItemBinding.bind(
                LayoutInflater.from(flipper.context).inflate(
                    R.layout.weather_alert_item,
                    flipper,
                    false
                )
            )
            binding.tvAlertText.setText(WeatherWarnings().getWarningText(alertContent.code))
            binding.ivAlertIcon.setImageResource(WeatherWarnings().getWarningIcon(alertContent.code))
            binding.root.onClick {
                val context = ActivityUtils.getTopActivity()
                val intent = Intent(context, WeatherAlertDetailActivity::class.java).apply {
                    // The whole alert list is serialized, not only the tapped entry, so every item
                    // opens the same data.
                    putExtra("dataString", GsonUtils.toJson(alert.content))
                }
                context.startActivity(intent)
            }
            flipper.addView(binding.getRoot())
        }

        // Flipping is set up only with two or more children; for example, the detail item plus two
        // alerts gives three children.
        if (flipper.childCount > 1) {
            flipper.apply {
                setFlipInterval(3000)
                // Tied to the lifecycle scope of the view tree owner, so nothing auto-starts if
                // none is found; after a 3 s wait it jumps to child 1 (the first alert) and then
                // flips every 3 s.
                findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                    delay(3000)
                    displayedChild = 1
                    startFlipping()
                }
            }
        }
    }
    // endregion

    // region 日期计算
    @SuppressLint("SetTextI18n")
    private fun updateDate() {
        val calendarDate = CalendarDate.fromDate(TimeUtils.getNowDate())
        val lunarDate = calendarDate.toLunar()
        // Shows the month and day, two spaces, then the lunar month name with 月 and the lunar day
        // name.
        binding.dateText.text = "${calendarDate.month}月${calendarDate.day}日  ${lunarDate.lunarMonthName}月${lunarDate.lunarDayName}"
    }
    // endregion


    private fun setStateVisibility(showPermission: Boolean, showLoading: Boolean, showError: Boolean) {
        // Success passes false for all three, hiding every overlay so the bound content shows.
        binding.noPermissionLayout.isVisible = showPermission
        binding.loadingStateLayout.isVisible = showLoading
        binding.errorStateLayout.isVisible = showError
    }

    @SuppressLint("SetTextI18n")
    private fun bindResult(result: ResultDataModel) {
        // Humidity is read as a fraction: below 0.4 is dry, 0.4 to 0.6 inclusive is comfortable,
        // above 0.6 is humid; for example 0.559 shows as "55% 适宜" because the percentage is
        // truncated.
        val humAlert = result.result.realtime.humidity.run {
            when {
                this < 0.4 -> "干燥"
                this in 0.4..0.6 -> "适宜"
                else -> "潮湿"
            }
        }
        setIconText(
            binding.humidityText,
            R.drawable.ic_home2_weather_humidity,
            "${(result.result.realtime.humidity * 100).toInt()}% ${humAlert}"
        )

        setIconText(
            binding.airPressureText,
            R.drawable.ic_home2_weather_air_pressure,
            "${WeatherKtUtils.formatPressure(result.result.realtime.pressure)}hPa"
        )

        val wind = result.result.realtime.wind
        // The text is the direction name, then 风, then the level, then 级; the speed is truncated
        // to an int before the level lookup.
        setIconText(
            binding.windText,
            R.drawable.ic_home2_weather_wind,
            "${
                WeatherQueries.queryWindDirection(wind.direction).wind_direction_name
            }风${
                WeatherQueries.queryWindSpeed(wind.speed.toInt()).wind_level
            }级"
        )

        binding.skyIcon.setImageResource(

            SkyconIconMapper.getSkyconIconRes(result.result.realtime.skycon)
        )


        // With no selected place, the city text keeps whatever it showed before.
        WeatherAddressManager.getLastSelected()?.let {
            val cityName =
                buildString {
                    append(it.cityName)
                    // When the place name already begins with the city name, the city prefix is
                    // cleared so it is not repeated; otherwise the city and place name are
                    // concatenated, and spaces are then removed.
                    if (it.name.startsWith(it.cityName)) {
                        clear()
                    }
                    append(it.name)
                }.replace(" ", "")  // 统一处理空格
            binding.cityNameText.text = cityName
        }


        // toInt truncates toward zero, so -2.7 shows as -2℃.
        binding.temperatureText.text = "${result.result.realtime.temperature.toInt()}℃"
        // The flipper is rebuilt on every successful bind.
        populateFlipper(binding.alertFlipper, result.result)
    }

    // icons
    private fun setIconText(view: TextView, iconRes: Int, text: String) {
        view.apply {
            // Each row gets a 17x17dp left icon with a 10dp gap before its text.
            compoundDrawablePadding = DensityUtils.dp2px(10f)
            setLeftDrawable(iconRes, DensityUtils.dp2px(17f), DensityUtils.dp2px(17f))
            this.text = text
        }
    }

    // 对外数据接口
    fun setData(weatherData: Resource<ResultDataModel>) {
        // 尚无定位坐标时显示授权提示
        val coordinates = WeatherAddressManager.getLastSelectedLonLat()
        // This check takes priority over the data: even a Success result shows the permission
        // layout and binds nothing.
        if (coordinates.isEmpty()) {
            setStateVisibility(showPermission = true, showLoading = false, showError = false)
            return
        }

        when (weatherData) {
            is Resource.Success -> {
                setStateVisibility(showPermission = false, showLoading = false, showError = false)
                updateDate()
                bindResult(weatherData.data)
            }
            is Resource.Loading -> {
                setStateVisibility(showPermission = false, showLoading = true, showError = false)
            }
            else -> {
                setStateVisibility(showPermission = false, showLoading = false, showError = true)
            }
        }
    }

    fun setRetryOnClickListener(block: () -> Unit) {
        // A new block replaces the previous one; only the latest runs on retry.
        retryAction = block
    }
}
