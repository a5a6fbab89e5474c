/*
 * Shows the mall order screen as a row of tabs above a ViewPager, with one MallOrderListFragment
 * per tab. onPageViewCreated sets the title, then builds the tab navigator, the fragments and the
 * pager adapter. The tab index, passed as the "type" argument, is the only thing that sets one
 * fragment apart from another. ViewPagerHelper then keeps the indicator and the pager in step.
 */
package com.teldalix.yuxituan.module.mall.order_list

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldalix.yuxituan.databinding.MallOrderListActivityBinding
import com.teldalix.yuxituan.module.home.HomePagerIndicator
import com.ixvatec.scaffold.widget.SimpleFragmentStatePagerAdapter
import com.melviza.base.pageV2.BaseV2Activity
import util.DensityUtils
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

@Route(path = "/mall/order_list")
class MallOrderListActivity : BaseV2Activity<MallOrderListActivityBinding>() {

    /**
     * Order matters: the title at position i goes with the fragment created with type i, so
     * reordering these changes which list each tab loads.
     */
    private val tabTitles = arrayOf("全部", "待付款", "待发货", "待收货", "退货/退款")

    private val tabTitleList: List<String> = listOf(*tabTitles)

    private val fragments = ArrayList<Fragment>()

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        appBarView?.setPageTitle("精品商城订单")
        setupTabsAndPager()
    }

    private fun setupTabsAndPager() {
        // Emptying the list first keeps a second call from adding another set of five fragments.
        fragments.clear()

        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the tab titles evenly across the width instead of letting them
        // scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = tabTitles.size

            override fun getIndicator(context: Context): IPagerIndicator {
                return HomePagerIndicator(context)
            }

            override fun getTitleView(context: Context?, position: Int): IPagerTitleView {
                return ColorTransitionPagerTitleView(context).apply {
                    setPadding(0, 0, 0, 0)
                    gravity = Gravity.CENTER
                    normalColor = Color.parseColor("#666666")
                    selectedColor = Color.parseColor("#FD6314")
                    // dp2px turns 14dp into pixels, so the size is given in COMPLEX_UNIT_PX to
                    // avoid converting twice.
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dp2px(14f).toFloat())
                    text = tabTitles[position]
                    // A tap jumps straight to the page without animation and moves the indicator
                    // to that position with zero scroll offset.
                    setOnClickListener {
                        binding.viewPager.setCurrentItem(position, false)
                        binding.magicIndicator.onPageScrolled(position, 0f, 0)
                    }
                }
            }
        }
        binding.magicIndicator.setNavigator(commonNavigator)


        // Each fragment gets its tab index as "type", from 0 to 4 here.
        val size = tabTitleList.size
        for (i in 0 until size) {
            val mallOrderListFragment = MallOrderListFragment()
            val bundle = Bundle()
            bundle.putInt("type", i)
            mallOrderListFragment.arguments = bundle
            fragments.add(mallOrderListFragment)
        }

        val pagerAdapter = SimpleFragmentStatePagerAdapter(supportFragmentManager, fragments)
        // With five fragments the limit is 4, so every page stays loaded and switching tabs does
        // not recreate a fragment or its list.
        binding.viewPager.offscreenPageLimit = fragments.size - 1
        binding.viewPager.adapter = pagerAdapter

        // Binding passes pager scroll and selection events on to the indicator.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
    }

}
