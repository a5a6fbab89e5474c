/*
 * Shows a two-tab screen for one city taken from the launching intent: weather detail and fishing
 * index. On creation it passes the city code to the view model and requests weather and moon data.
 * The tabs and pager are built only when a weather success arrives, and an error closes the
 * screen. A coin-task icon is fetched each time the screen resumes and is shown only on the second
 * tab. The clamped tab index from the intent sets both the indicator and the pager's first page.
 */
package com.teldalix.yuxituan.module.toolbox.weather.detail

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager.widget.ViewPager

import ch.ViewPagerUtils
import text.drawable.setRightDrawable

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.drake.tooltip.toast
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.common.map.SelectedAddressModel
import com.teldalix.yuxituan.common.task.TaskRepository
import com.teldalix.yuxituan.common.task.TaskType
import com.teldalix.yuxituan.databinding.WeatherDetailLayoutBinding
import com.teldalix.yuxituan.module.toolbox.weather.address.WeatherAddressActivity
import com.ixvatec.scaffold.widget.SimpleFragmentStatePagerAdapter

import statusbar.StatusBarUtils

import dagger.hilt.android.AndroidEntryPoint

import utils.ColorUtils2

import analytics.AnalyticsTracker
import gb.Resource
import viewclick.onClick

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import util.DensityUtils

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView

import weather.ImageUtils2

@AndroidEntryPoint
@Route(path = "/weather/detail")
class WeatherDetailActivity : Hilt_WeatherDetailActivity<WeatherDetailLayoutBinding>() {
    private val viewModel: WeatherDetailViewModel by viewModels()
    /**
     * Order matters: index 0 pairs with the weather fragment and index 1 with FishingIndexFragment
     * in initViewPager, and the analytics events and coin-icon visibility both key on these
     * indexes.
     */
    private val tabTitles = arrayOf("天气", "钓鱼指数")
    private val fragments = ArrayList<Fragment>()
    /**
     * Caps only the upper end to the last tab, so with two titles an extra of 5 becomes 1 and a
     * missing extra gives 0.
     */
    private val tabIndex by lazy {
        val i = intent.getIntExtra("tabIndex", 0)
        if (i >= tabTitles.size) {
            tabTitles.size - 1
        } else i
    }
    /**
     * The !! makes a "selectedCity" extra a precondition; without it the first access in
     * onPageViewCreated throws.
     */
    private val selectedCity by lazy {
        intent.getParcelableExtra<SelectedAddressModel>("selectedCity")!!
    }
    /**
     * Defaults to true when the extra is absent; false strips the title arrow and click at the end
     * of onPageViewCreated.
     */
    private val isSwitchCityEnabled by lazy {
        intent.getBooleanExtra("enableSwitchCity", true)
    }

    override fun onCreateAppBarView(): View? = null

    /**
     * Runs on every weather success, replacing the navigator each time; a title click jumps the
     * pager without animation and records the matching event.
     */
    private fun initTabLayout() {
        binding.tabIndicator.navigator = CommonNavigator(this).apply {
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int = tabTitles.size

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val pagerTitleView = ClipPagerTitleView(context)
                    pagerTitleView.setClipColor(Color.parseColor("#0086F7"))
                    pagerTitleView.setTextColor(Color.parseColor("#333333"))
                    pagerTitleView.textSize = DensityUtils.sp2px(14f)
                    pagerTitleView.text = tabTitles[index]
                    pagerTitleView.onClick {
                        binding.viewPager.setCurrentItem(index, false)
                        when (index) {
                            0 -> AnalyticsTracker.track("weather_detail__bottom_weather")
                            1 -> AnalyticsTracker.track("weather_detail__bottom_fish_index")
                        }
                    }

                    return pagerTitleView
                }

                override fun getIndicator(context: Context?): IPagerIndicator {
                    // Built with the activity instead of the nullable context parameter.
                    val scaleIndicator = LinePagerIndicator(this@WeatherDetailActivity).apply {
                        // A 23dp line with a 12dp radius gives a capsule behind the title, tinted
                        // with alpha 0x0F over the same blue as the clip color.
                        lineHeight = DensityUtils.dp2pxFloat(23f)
                        roundRadius = DensityUtils.dp2pxFloat(12f)
                        yOffset = DensityUtils.dp2pxFloat(6f)
                        setColors(ColorUtils2.parseColor("#0F0086F7"))
                    }
                    return scaleIndicator
                }
            }
        }
        // Moves the indicator to the starting tab so it agrees with the page set in initViewPager.
        binding.tabIndicator.onPageSelected(tabIndex)

        (binding.tabIndicator.navigator as CommonNavigator).titleContainer.apply {
            showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            dividerDrawable = object : ColorDrawable(Color.TRANSPARENT) {
                override fun getIntrinsicWidth(): Int = DensityUtils.dp2px(10f)
            }
        }

    }

    /**
     * Rebuilds the fragment list on each call; the weather fragment gets the intent's date (empty
     * string when missing) and the city name.
     */
    private fun initViewPager() {
        fragments.clear()
        fragments.add(WeatherDetailFragment().apply {
            arguments = Bundle().apply {
                putString("selectedDate", intent.getStringExtra("selectedDate") ?: "")
                putString("address", selectedCity.name)
            }
        })
        fragments.add(FishingIndexFragment())
        val adapter =
            SimpleFragmentStatePagerAdapter(supportFragmentManager, fragments)
        ViewPagerUtils.setInitialPage(binding.viewPager, tabIndex)
        // A limit equal to the fragment count keeps both pages alive when switching.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.adapter = adapter
        // Clearing first keeps repeated successes from stacking listeners before the indicator
        // binding and the tracking listener are added again.
        binding.viewPager.clearOnPageChangeListeners()
        ViewPagerHelper.bind(binding.tabIndicator, binding.viewPager)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                AnalyticsTracker.track(if (position == 0) {
                    "weather_detail__bottom_weather"
                } else {
                    "weather_detail__bottom_fish_index"
                })
                LogUtils.e(position)

                // The coin icon belongs only to the fishing-index tab.
                if (position == 1) {
                    // 钓鱼指数
                    binding.ivCoinTaskIcon.isVisible = true
                } else {
                    binding.ivCoinTaskIcon.isGone = true
                }
            }
        })
    }

    /**
     * On success, loads the icon at its ratio and routes clicks to the task's scheme; visibility
     * is left to the tab logic.
     */
    private suspend fun requestCoinTask(scope: CoroutineScope) {
        TaskRepository.requestCoinTask(scope, TaskType.FISHING_INDEX).onSuccess { data ->
            ImageUtils2.setImageWithRatio(binding.ivCoinTaskIcon, data.icon)
            binding.ivCoinTaskIcon.onClick {
                ClickActionExecutor.handleUrl(data.scheme)
            }
        }
    }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        StatusBarUtils.setLightMode(this, false)

        AnalyticsTracker.track("home__weather_detail")

        viewModel.cityCode = selectedCity.cityCode

        // Sets the icon's visibility for the starting tab, before any page-change listener exists.
        binding.ivCoinTaskIcon.isVisible = tabIndex == 1

        binding.ivBack.onClick {
            finish()
        }

        // Top padding is the status bar height plus 8dp, e.g. 72px plus 24px at density 3 gives
        // 96px.
        binding.rlAppBarLayout.setPadding(
            0,
            StatusBarUtils.getStatusBarHeight(this) + DensityUtils.dp2px(8f),
            0,
            0
        )

        binding.tvTitle.text = selectedCity.name
        binding.tvTitle.setRightDrawable(R.drawable.ic_trend_arrow_down)
        binding.tvTitle.compoundDrawablePadding = DensityUtils.dp2px(5f)
        binding.tvTitle.onClick {
            AnalyticsTracker.track("weather_detail__switch_city")
            startActivity(Intent(this, WeatherAddressActivity::class.java))
        }

        // Restarts the coin-task request each time the screen reaches RESUMED, for example after
        // returning from the task page, and cancels it when the screen leaves that state.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                requestCoinTask(this)
            }
        }
        // Collects for the activity's lifetime; states other than Success and Error are ignored.
        lifecycleScope.launch {
            viewModel.weatherStateFlow.collect {
                when (it) {
                    is Resource.Success -> {
                        val weather = it.data
                        // Hourly fish activity is computed before the pager and its fragments are
                        // created.
                        viewModel.calculateHourlyFishActivity(weather.result.hourly)

                        initTabLayout()
                        initViewPager()
                    }

                    is Resource.Error -> {
                        toast("天气信息加载失败")
                        finish()
                    }

                    else -> {}
                }
            }
        }

        // Requests start only after the collector above is launched.
        viewModel.requestWeatherData(
            selectedCity.lonLat
        )
        viewModel.fetchMoonData(
            selectedCity.lonLat
        )

        // Runs after the title setup so it can remove the arrow drawable and click listener set
        // there.
        if (!isSwitchCityEnabled) {
            binding.tvTitle.setCompoundDrawables(null, null, null, null)
            binding.tvTitle.setOnClickListener(null)
        }
    }
}
