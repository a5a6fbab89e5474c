/*
 * Shows one page per day of weather life tips, with a row of day tabs above a pager. On creation
 * the routed extras are injected, the JSON in data is parsed off the main thread into
 * dailyDataModel, and only then are the tabs and the pager built. Day entry 0 is skipped, so tab
 * or page index i reads entry i + 1 of every daily list. buildDayDetail turns a tab index into a
 * summary line and a list of life-index records with their background images.
 */
package com.teldalix.yuxituan.module.toolbox.weather.lifetips

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.database.weather.table.WeatherTableLifeIndex
import com.teldalix.yuxituan.common.weather.model.DailyDataModel
import com.teldalix.yuxituan.databinding.LifeTipsDetailActivityBinding
import com.teldalix.yuxituan.databinding.WeatherLifeTipsTabItemBinding
import com.ixvatec.scaffold.widget.SimpleFragmentStatePagerAdapter
import com.melviza.base.pageV2.BaseV2Activity
import app.weather.WeatherQueries
import calendar.CalendarDate
import com.blankj.utilcode.util.GsonUtils
import utils.toColor
import analytics.AnalyticsTracker
import viewclick.onClick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.DensityUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import pager.EmptyPagerTitleListener
import weather.DateUtils
import weather.WeatherGuideHelper
import weather.WeatherTextUtils

@Route(path = "/weather/life_tips_detail")
class LifeTipsDetailActivity : BaseV2Activity<LifeTipsDetailActivityBinding>() {

    @JvmField
    @Autowired(name = "data")
    var data = ""

    @JvmField
    @Autowired(name = "address")
    var address = ""

    @JvmField
    @Autowired(name = "tabCheckedIndex")
    var tabCheckedIndex = 0

    /**
     * Assigned only inside the coroutine in onPageViewCreated, so buildDayDetail must not run
     * before parsing finishes, or the lateinit access throws.
     */
    private lateinit var dailyDataModel: DailyDataModel

    /**
     * Filled in parallel with dates, one fragment per date, so a tab index is also a page index.
     */
    private val fragments = mutableListOf<Fragment>()
    private val dates = mutableListOf<CalendarDate>()

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        // Must run before the coroutine reads data and address, or both would still be empty.
        ARouter.getInstance().inject(this)
        appBarView?.setup {
            applyWhiteTint()
            setPageTitle("生活提示")
            setBackgroundColor("#4291F7".toColor())
        }
        // Parsing runs on Dispatchers.IO, and the views are built back on the main dispatcher once
        // dailyDataModel is set.
        lifecycleScope.launch {
            dailyDataModel = withContext(Dispatchers.IO) {
                GsonUtils.fromJson(data, DailyDataModel::class.java)
            }
            initTabLayout()
            initViewPager()
        }
    }

    /**
     * Takes a tab index and reads day position + 1, so position 0 reads element 1 of skycon,
     * temperature, wind and each life index. It returns the text "sky text, min-max℃, wind
     * direction and grade, address" and the matched life-index records. It also logs a switch-day
     * event on every call.
     */
    fun buildDayDetail(position: Int): Pair<String, List<Pair<Int, WeatherTableLifeIndex>>> {
        AnalyticsTracker.track("weather_tips_detail_switchday")

        val sb = StringBuffer()
        // Temperatures are truncated to Int, so a min of 3.7 and a max of 12.2 read "3-12℃".
        sb.append(WeatherTextUtils.getSkyconText(dailyDataModel.skycon[position + 1].value))
            .append(
                "${dailyDataModel.temperature[position + 1].min.toInt()}-${
                    dailyDataModel.temperature[position + 1].max.toInt()
                }℃"
            )
            .append(" ")
            .append(
                WeatherGuideHelper.buildWindModel(
                    dailyDataModel.wind[position + 1].avg.direction,
                    dailyDataModel.wind[position + 1].avg.speed.toInt()
                ).run {
                    this.windDirection + this.windGrade + "级"
                }
            )
            .append(" $address")
        // Each triple pairs a life-index type key with its background drawable and that day's
        // index value.
        val result1 = listOf<Triple<String, Int, String>>(
            Triple("dressing", R.drawable.ic_life_tips_bg_dressing, dailyDataModel.life_index.dressing[position + 1].index),
            Triple("coldRisk", R.drawable.ic_life_tips_bg_cold_risk, dailyDataModel.life_index.coldRisk[position + 1].index),
            Triple(
                "ultraviolet",
                R.drawable.ic_life_tips_bg_ultraviolet,
                dailyDataModel.life_index.ultraviolet[position + 1].index
            ),
            Triple("carWashing", R.drawable.ic_life_tips_bg_car_washing, dailyDataModel.life_index.carWashing[position + 1].index),
        ).run {
            mutableListOf<Pair<Int, WeatherTableLifeIndex>>().apply {
                val result = this
                // A record is added only when queryLifeIndex returns non-null, so the result holds
                // up to four pairs, kept in dressing, coldRisk, ultraviolet, carWashing order.
                this@run.mapNotNull { item ->
                    WeatherQueries.queryLifeIndex(item.first, item.third)?.apply {
                        result.add(
                            item.second to this
                        )
                    }
                }
            }
        }
        return sb.toString() to result1
    }

    private fun initTabLayout() {
        // The first entry is skipped; tabs start from the second one
        dailyDataModel.life_index.ultraviolet.forEachIndexed { index, lifeTipsModel ->
            if (index > 0) {
                // The tab count comes from the ultraviolet list alone: seven entries give six
                // dates and six tabs.
                dates.add(CalendarDate.fromDate(DateUtils.parseDateTime(lifeTipsModel.date)))
            }
        }
        dates.forEachIndexed { index, d ->
            fragments.add(LifeTipsDetailFragment().apply {
                arguments = Bundle().apply {
                    // The fragment receives its tab index, which maps to day entry index + 1.
                    putInt("index", index)
                }
            })
        }
        val commonNavigator = CommonNavigator(this)
        commonNavigator.setReselectWhenLayout(false)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return dates.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return CommonPagerTitleView(context).apply {
                    val binding =
                        WeatherLifeTipsTabItemBinding.bind(
                            LayoutInflater.from(this@LifeTipsDetailActivity).inflate(
                                R.layout.weather_life_tips_tab_item, this, false
                            )
                        )
                    addView(binding.root)
                    // Tab 0 reads "今天", and every other tab reads "周" plus that date's weekday.
                    binding.tvWeek.text = if (index == 0) "今天" else "周${dates[index].weekday}"
                    onPagerTitleChangeListener = object : EmptyPagerTitleListener() {
                        override fun onSelected(index: Int, totalCount: Int) {
                            binding.clTabLayout.shapeBuilder!!.setShapeSolidColor(Color.parseColor("#4291F7"))
                                .into(binding.clTabLayout)
                            binding.tvWeek.setTextColor(Color.WHITE)
                            binding.tvDate.setTextColor(Color.WHITE)
                            // When selected, the date is zero-padded as month/day, so March 7
                            // reads "03/07", while tab 0 again shows "今天".
                            binding.tvDate.text = "" + if (index == 0) "今天" else {
                                "${dates[index].month.run { if (this < 10) "0$this" else this }}/${
                                    dates[index].day.run {
                                        if (this < 10) "0$this" else this.toString()
                                    }
                                }"
                            }
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            binding.clTabLayout.shapeBuilder!!.setShapeSolidColor(Color.TRANSPARENT)
                                .into(binding.clTabLayout)
                            binding.tvWeek.setTextColor("#666666".toColor())
                            binding.tvDate.setTextColor("#666666".toColor())
                            // When deselected, only the unpadded day number shows, for example
                            // "7".
                            binding.tvDate.text = dates[index].day.toString()
                        }
                    }
                    // A tap moves the indicator and switches the pager straight to this tab
                    // without animation.
                    onClick {
                        this@LifeTipsDetailActivity.binding.tabLayout.onPageScrolled(index, 0F, 0)
                        this@LifeTipsDetailActivity.binding.viewPager.setCurrentItem(index, false)
                    }
                }
            }

            // No indicator line is drawn; the selection shows only through the tab colours.
            override fun getIndicator(context: Context): Nothing? = null
        }
        binding.tabLayout.navigator = commonNavigator
        // Transparent 5dp gap before, between and after the tabs
        (binding.tabLayout.navigator as CommonNavigator).titleContainer.also {
            it.showDividers = LinearLayout.SHOW_DIVIDER_BEGINNING or
                    LinearLayout.SHOW_DIVIDER_MIDDLE or LinearLayout.SHOW_DIVIDER_END
        }.dividerDrawable = object : ColorDrawable(Color.TRANSPARENT) {
            override fun getIntrinsicWidth(): Int {
                return DensityUtils.dp2px(5F)
            }
        }
    }

    /**
     * Must run after initTabLayout, because it uses the fragments list that initTabLayout fills.
     */
    private fun initViewPager() {
        val adapter = SimpleFragmentStatePagerAdapter(supportFragmentManager, fragments)
        // Setting the limit to the page count keeps every day's fragment alive instead of
        // recreating pages on swipe.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.adapter = adapter
        // Keeps the tab row in step with pager swipes.
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(
            binding.tabLayout,
            binding.viewPager
        )
        // Opens on the requested tab; the default 0 is the first date after the skipped entry,
        // labelled "今天".
        binding.viewPager.setCurrentItem(tabCheckedIndex, false)
    }

}
