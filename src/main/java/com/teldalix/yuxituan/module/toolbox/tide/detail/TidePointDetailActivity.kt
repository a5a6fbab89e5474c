/*
 * Shows the detail screen for one tide point taken from the launching intent, with three pager
 * tabs for tide, weather and fishing index. loadData starts the weather and moon requests on the
 * activity-scoped WeatherDetailViewModel and queries the collection status. onPageViewCreated
 * collects the weather state, and each Success caches the data and rebuilds both the tab indicator
 * and the pager. The collection status lives in the star image's tag: updateFavStatus writes it
 * and the click listener reads it to choose the fav or unfav endpoint. A coin task banner is
 * requested on every resume and is shown only on the fishing index tab.
 */
package com.teldalix.yuxituan.module.toolbox.tide.detail

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager.widget.ViewPager
import ch.ViewPagerUtils
import text.drawable.setRightDrawable
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.google.gson.JsonObject
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.common.database.tide.table.TidePoint
import com.teldalix.yuxituan.common.task.TaskRepository
import com.teldalix.yuxituan.common.task.TaskType
import com.teldalix.yuxituan.common.weather.model.ResultDataModel
import com.teldalix.yuxituan.databinding.TideDetailLayoutBinding
import com.teldalix.yuxituan.module.toolbox.tide.select_city.SelectTidePointActivity
import com.teldalix.yuxituan.module.toolbox.weather.detail.FishingIndexFragment
import com.teldalix.yuxituan.module.toolbox.weather.detail.WeatherDetailFragment
import com.teldalix.yuxituan.module.toolbox.weather.detail.WeatherDetailViewModel
import com.ixvatec.scaffold.base.BaseScaffoldActivity
import com.ixvatec.scaffold.stateview.ViewState
import com.ixvatec.scaffold.widget.SimpleFragmentStatePagerAdapter
import dagger.hilt.android.AndroidEntryPoint
import f2.KeyValueCache
import analytics.AnalyticsTracker
import gb.Resource
import viewclick.onClick
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView
import login.UserSession
import weather.ImageUtils2
import statusbar.StatusBarUtils
import util.DensityUtils

@AndroidEntryPoint
class TidePointDetailActivity : Hilt_TidePointDetailActivity<TideDetailLayoutBinding>() {
    /**
     * Only read, never written, so the pager and the indicator always start on the tide tab.
     */
    private var selectedTab = 0
    private val tabTitles = arrayOf("潮汐", "天气", "钓鱼指数")
    private val fragments = mutableListOf<Fragment>()
    /**
     * The first access throws if the intent has no "tidePoint" extra, because of the non-null
     * assertion.
     */
    private val tidePointLazy by lazy { intent.getParcelableExtra<TidePoint>("tidePoint")!! }
    /**
     * cityCode is set on this view model before its weather flow is collected.
     */
    private val weatherViewModelLazy by viewModels<WeatherDetailViewModel>()
    @Inject
    lateinit var repository: TideRepository

    override fun onCreateAppBarView(): View? = null

    private fun initTabLayout() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // Must match the three fragments added in initViewPager, since both drive the same
            // ViewPager.
            override fun getCount(): Int = tabTitles.size
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ClipPagerTitleView(context)
                simplePagerTitleView.clipColor = Color.parseColor("#0086F7")
                simplePagerTitleView.textColor = Color.parseColor("#666666")
                simplePagerTitleView.textSize = DensityUtils.sp2px(14f)
                simplePagerTitleView.text = tabTitles[index]
                simplePagerTitleView.onClick {
                    // Passing false jumps straight to the page without a smooth scroll.
                    binding.viewPager.setCurrentItem(index, false)
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(this@TidePointDetailActivity)
                // A 23dp line with a 12dp corner radius draws a white pill behind the selected
                // title instead of an underline.
                indicator.lineHeight = DensityUtils.dp2pxFloat(23f)
                indicator.roundRadius = DensityUtils.dp2pxFloat(12f)
                indicator.yOffset = DensityUtils.dp2pxFloat(6f)
                indicator.setColors(Color.WHITE)

                return indicator
            }
        }
        binding.tabIndicator.navigator = commonNavigator
        // Highlights the initial tab now, because the ViewPagerHelper binding only reacts to later
        // page changes.
        binding.tabIndicator.onPageSelected(selectedTab)

        val mNavigator: CommonNavigator = binding.tabIndicator.navigator as CommonNavigator
        // Middle dividers using the transparent drawable below put a 10dp gap between titles.
        mNavigator.titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        mNavigator.titleContainer.dividerDrawable = DividerSpacerDrawable()
    }

    /**
     * Only its width matters; it paints nothing.
     */
    internal class DividerSpacerDrawable : ColorDrawable(Color.TRANSPARENT) {
        override fun getIntrinsicWidth(): Int = DensityUtils.dp2px(10f)
    }

    private fun initViewPager() {
        // handleWeatherData calls this on every Success emission, so without clearing, the list
        // would grow to 6, 9 and more fragments.
        fragments.clear()
        val tideDetailFragment = TideDetailFragment().apply {
            val fragmentArgs = Bundle()
            fragmentArgs.putParcelable("tidePoint", tidePointLazy)
            arguments = fragmentArgs
        }
        fragments.add(tideDetailFragment)
        fragments.add(WeatherDetailFragment())
        fragments.add(FishingIndexFragment())

        val adapter = SimpleFragmentStatePagerAdapter(
            supportFragmentManager,
            fragments
        )

        ViewPagerUtils.setInitialPage(binding.viewPager, selectedTab)
        // A limit of 3 keeps all pages alive, so switching tabs never recreates a fragment.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.adapter = adapter
        // Drops the listeners from an earlier rebuild so analytics and the banner toggle don't
        // fire once per rebuild; bind then re-adds the indicator's own listener.
        binding.viewPager.clearOnPageChangeListeners()
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(binding.tabIndicator, binding.viewPager)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Position 0 is tide and 1 is weather; any other position, meaning 2, counts as
                // fishing index.
                val target = when (position) {
                    0 -> "weather_detail__bottom_tide"
                    1 -> "weather_detail__bottom_weather"
                    else -> "weather_detail__bottom_fish_index"
                }
                AnalyticsTracker.track(target)
                // The coin task banner is visible only on the fishing index page.
                binding.coinTaskImage.isVisible = position == 2
            }
        })
    }

    private fun updateFavStatus(json: JsonObject) {
        // A missing key leaves both the icon and the tag unchanged; "2" means collected and any
        // other value shows not collected.
        if (json.has("fav_status")) {
            val favStatus = json["fav_status"].asString
            val res = when (favStatus) {
                "2" -> R.drawable.ic_tide_point_collect_yes
                else -> R.drawable.ic_tide_point_collect_no
            }
            binding.collectionStatusImage.setImageResource(res)
            // The raw status string is kept in the tag so the click listener can tell which
            // endpoint to call.
            binding.collectionStatusImage.tag = favStatus
        }
    }

    private suspend fun requestCoinTask(scope: CoroutineScope) {
        // Only a success updates the banner; on failure it keeps whatever image and click it had
        // before.
        TaskRepository.requestCoinTask(
            scope,
            TaskType.FISHING_INDEX
        ).onSuccess { item ->
            ImageUtils2.setImageWithRatio(binding.coinTaskImage, item.icon)
            binding.coinTaskImage.onClick {
                ClickActionExecutor.handleUrl(item.scheme)
            }
        }
    }

    private fun handleWeatherData(data: ResultDataModel) {
        val hourly = data.result.hourly
        // Hourly fish activity is computed before the fragments are built from this data.
        weatherViewModelLazy.calculateHourlyFishActivity(hourly)
        val cache = KeyValueCache.instance
        // Stored in the shared KeyValueCache under "weatherData" before the pager is rebuilt.
        cache["weatherData"] = data
        initTabLayout()
        initViewPager()
    }

    override fun loadData() {
        super.loadData()

        // Longitude comes first: lng 121.5 and lat 31.2 give "121.5,31.2".
        val location = "${tidePointLazy.lng},${tidePointLazy.lat}"

        weatherViewModelLazy.requestWeatherData(location)
        weatherViewModelLazy.fetchMoonData(location)
        // Tied to this activity's lifecycle; a failed query leaves the icon in its layout default.
        scopeNetLife {
            repository.queryCollectionStatus(
                scope = this,
                pointId = tidePointLazy.id.toString()
            ).onSuccess { updateFavStatus(it) }
        }
    }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        StatusBarUtils.setLightMode(this, false)
        weatherViewModelLazy.cityCode = tidePointLazy.city_code
        binding.backImage.onClick {
            finish()
        }

        // With no app bar view, the top padding is the status bar height plus 8dp, so the header
        // clears the status bar.
        binding.appBarLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(this) + DensityUtils.dp2px(8f), 0, 0)

        initListener()
        binding.coinTaskImage.isVisible = false
        binding.titleText.text = tidePointLazy.name
        binding.titleText.compoundDrawablePadding = DensityUtils.dp2px(5f)
        binding.titleText.setRightDrawable(R.drawable.ic_tide_point_change)
        binding.titleText.onClick {
            // The picker opens on top of this screen without finishing it.
            startActivity(Intent(this, SelectTidePointActivity::class.java))
        }
        lifecycleScope.launch {
            // Runs in its own child coroutine because repeatOnLifecycle below suspends until the
            // activity is destroyed.
            launch {
                weatherViewModelLazy.weatherStateFlow.collect { state ->
                    when (state) {
                        is Resource.Success -> {
                            handleWeatherData(state.data)
                            // Content is shown only after handleWeatherData has rebuilt the tabs
                            // and the pager.
                            multiStateView?.state = ViewState.CONTENT
                        }
                        is Resource.Loading -> multiStateView?.state = ViewState.LOADING
                        else -> multiStateView?.state = ViewState.ERROR
                    }
                }
            }
            // Requests the coin task again on each entry into RESUMED and cancels it when the
            // activity pauses.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                requestCoinTask(this)
            }
        }
    }

    private fun initListener() {
        binding.collectionStatusImage.onClick {
            UserSession.runIfLoggedIn {
                // A missing tag falls back to "", which selects the favTidePoint path.
                val favStatus = binding.collectionStatusImage.tag as? String ?: ""
                val pathUrl = if ("2" == favStatus) {
                    "v2/weather/unfavTidePoint"
                } else {
                    "v2/weather/favTidePoint"
                }
                scopeDialog {
                    repository.modifyCollectionStatus(
                        scope = this,
                        pathUrl = pathUrl,
                        pointId = tidePointLazy.id.toString()
                    ).onSuccess {
                        val json = JsonObject()
                        // Toggles locally instead of re-querying: a tag of "1" calls favTidePoint,
                        // then the tag becomes "2" and the collected icon appears.
                        json.addProperty("fav_status", if (favStatus == "2") "1" else "2")
                        updateFavStatus(json)
                    }
                }
            }
        }
    }
}
