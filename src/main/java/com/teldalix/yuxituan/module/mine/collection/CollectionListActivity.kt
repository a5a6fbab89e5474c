/*
 * Shows a two-tab page whose tab strip is bound to a ViewPager holding the video-list fragment and
 * the pond-list fragment. The navigator adapter reads `titles` for the tab count and labels, while
 * the pager reads `fragments`, so the two lists must keep the same length and order.
 * ViewPagerHelper.bind forwards the pager's scroll events to the indicator during swipes, and a
 * tap on a title switches the page directly.
 */
package com.teldalix.yuxituan.module.mine.collection

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldalix.yuxituan.databinding.MineCollectListLayoutBinding
import com.ixvatec.scaffold.widget.SimpleFragmentStatePagerAdapter
import com.melviza.base.pageV2.BaseV2Activity
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import util.DensityUtils

@Route(path = "/mine/collection")
class CollectionListActivity : BaseV2Activity<MineCollectListLayoutBinding>() {
    /**
     * Entry i labels page i, and the size of this list is the tab count that getCount reports.
     */
    private val titles: List<String> = arrayListOf("视频", "钓场")
    private var fragments = arrayListOf<Fragment>()

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        appBarView?.setPageTitle("我的收藏")

        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the titles evenly across the strip's width instead of letting it
        // scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(this@CollectionListActivity).apply {
                    // With wrap-content mode, the underline is only as wide as the selected
                    // title's text, not the whole tab cell.
                    mode = LinePagerIndicator.MODE_WRAP_CONTENT
                    setColors(Color.BLACK)
                }
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                // The title colour fades between the grey normal colour and the darker selected
                // colour as the pager scrolls.
                return ColorTransitionPagerTitleView(context).apply {
                    setPadding(0, 0, 0, 0)
                    gravity = Gravity.CENTER
                    setNormalColor(Color.parseColor("#999999"))
                    selectedColor = Color.parseColor("#333333")
                    // DensityUtils.sp2px already returns pixels, so the unit is COMPLEX_UNIT_PX to
                    // keep the size from being scaled twice.
                    setTextSize(
                        android.util.TypedValue.COMPLEX_UNIT_PX,
                        DensityUtils.sp2px(15f).toFloat()
                    )
                    text = titles[index]
                    setOnClickListener {
                        // Passing false jumps straight to the page without a smooth scroll.
                        binding.viewPager.setCurrentItem(index, false)
                        // Move the indicator to the tapped tab right away
                        binding.magicIndicator.onPageScrolled(index, 0.0f, 0)
                    }
                }
            }
        }
        binding.magicIndicator.navigator = commonNavigator

        // Added in the same order as `titles`, so index 0 is the video list and index 1 is the
        // pond list.
        fragments.add(CollectionVideoListFragment())
        fragments.add(CollectionPondListFragment())
        val collectListPagerAdapter =
            SimpleFragmentStatePagerAdapter(supportFragmentManager, fragments)
        // With two fragments this gives a limit of 1, so the other tab stays loaded and switching
        // does not rebuild it.
        binding.viewPager.offscreenPageLimit = fragments.size - 1
        binding.viewPager.adapter = collectListPagerAdapter
        // The pager's adapter is set before this call, so the indicator is bound to the filled
        // pager.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
    }
}
