/*
 * Hosts the rebate order screen: a title bar whose right text names the selected rebate platform,
 * and four tabs, each a RebateOrderItemFragment filtered by its tab index. Platform names come
 * from AppInitConfig's rebate_types. Picking one in RebatePlatformPopup writes the name into the
 * title text, and onPlatformTypeChanged pushes the matching type to every tab fragment.
 * getPlatformType is the single conversion from the displayed name back to a type, so the title
 * text serves as the shared selection state.
 */
package com.teldalix.yuxituan.module.order.list.rebate

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.config.AppInitConfig
import com.teldalix.yuxituan.databinding.OrderTaobaoLayoutBinding
import com.teldalix.yuxituan.module.home.HomePagerIndicator
import com.ixvatec.scaffold.widget.SimpleFragmentStatePagerAdapter
import com.melviza.base.pageV2.BaseV2Fragment
import net.lucode.hackware.magicindicator.ViewPagerHelper as IndicatorHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import com.blankj.utilcode.util.SizeUtils
import util.DensityUtils
import text.drawable.setRightDrawable

class RebateOrderListFragment : BaseV2Fragment<OrderTaobaoLayoutBinding>() {

    private val ORDER_TAB_TITLE = arrayOf("所有订单", "即将到账", "已到账", "已失效")
    private val mTabList = ORDER_TAB_TITLE.toList()
    var mFragmentList = arrayListOf<Fragment>()

    private fun initMagicIndicator() {
        // Cleared so that rebuilding never appends a second set of tab fragments.
        mFragmentList.clear()
        val commonNavigator = CommonNavigator(activity)
        commonNavigator.setAdjustMode(true)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return ORDER_TAB_TITLE.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.setPadding(0, 0, 0, 0)
                simplePagerTitleView.gravity = Gravity.CENTER
                simplePagerTitleView.normalColor = Color.parseColor("#666666")
                simplePagerTitleView.selectedColor = Color.parseColor("#FD6314")
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dp2pxFloat(16.0f))
                simplePagerTitleView.text = ORDER_TAB_TITLE[index]
                simplePagerTitleView.setOnClickListener {
                    // Jumps without a scroll animation and moves the indicator straight to the
                    // tapped tab.
                    binding.viewPager.setCurrentItem(index, false)
                    binding.magicIndicator.onPageScrolled(index, 0f, 0)
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return HomePagerIndicator(context)
            }

        }
        binding.magicIndicator.navigator = commonNavigator
        val size = mTabList.size
        for (i in 0 until size) {
            // The tab index becomes the item fragment's type argument, so the third tab ("已到账")
            // requests type 2; source_type is whatever the title text maps to at this point.
            val orderTaoBaoItemFragment = RebateOrderItemFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", i)
                    putString("source_type", getPlatformType())
                }
            }
            mFragmentList.add(orderTaoBaoItemFragment)
        }
        val adapter = SimpleFragmentStatePagerAdapter(childFragmentManager, mFragmentList)
        // With four tabs the limit is 3, so every tab fragment stays alive and can receive
        // platform changes.
        binding.viewPager.setOffscreenPageLimit(mFragmentList.size - 1)
        binding.viewPager.setAdapter(adapter)
        IndicatorHelper.bind(binding.magicIndicator, binding.viewPager)
    }

    /**
     * Runs after a popup selection. Inside run, getPlatformType resolves to this parent, while
     * onPlatformTypeChanged resolves to the child, which refreshes now or on its next resume.
     */
    fun onPlatformTypeChanged() {
        mFragmentList.forEach {
            (it as RebateOrderItemFragment).run {
                arguments?.putString("source_type", getPlatformType())
                onPlatformTypeChanged()
            }
        }
    }

    // maps the platform name shown in the title bar to its type
    fun getPlatformType(): String {
        val plat = appBarView?.rightTextView?.text?.toString() ?: return ""
        // Finds the config entry whose name equals the shown text and takes the last match if
        // names repeat; the result is empty when the title bar, its text, the config or a match is
        // absent.
        return AppInitConfig.configLiveData.value?.rebate_types?.lastOrNull { it.name == plat }?.type ?: ""
    }

    override fun onPageViewCreated(bundle: Bundle?) {
        appBarView?.run {
            setPageTitle("返利订单")
            initTopRightText(rightTextView)
        }
        initMagicIndicator()
    }

    private fun initTopRightText(textView: TextView) {
        // Captured because `this` inside the listener object below refers to the listener, not the
        // fragment.
        val fragment = this
        AppInitConfig.configLiveData.observe(viewLifecycleOwner) {
            val platList = it?.rebate_types
            // With no platforms configured, the title text is left unstyled and not clickable.
            if (platList.isNullOrEmpty()) return@observe
            textView.setTextColor(Color.parseColor("#333333"))
            // Each config emission reselects the first platform in the title text; tabs learn of a
            // platform only through the popup path.
            textView.text = platList[0].name
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.resources.getDimension(R.dimen.sp_16))
            textView.setRightDrawable(R.mipmap.order_platform_list_popup)
            textView.compoundDrawablePadding = SizeUtils.dp2px(8.0f)
            textView.setOnClickListener { _ ->
                if (mFragmentList.isEmpty()) {
                    return@setOnClickListener
                }
                // A tap is ignored while the visible tab is still loading, so a platform switch
                // never starts over an unfinished load.
                if ((mFragmentList[binding.viewPager.currentItem] as RebateOrderItemFragment).isLoading()) {
                    return@setOnClickListener
                }
                RebatePlatformPopup(
                    platList,
                    textView.text.toString(),
                    requireActivity()
                ).run {
                    listener = object : RebatePlatformPopup.RebateSelectListener {
                        override fun onRebateSelected(name: String) {
                            // The chosen name becomes the new selection that getPlatformType maps
                            // back to a type.
                            appBarView?.rightTextView?.text = name
                            fragment.onPlatformTypeChanged()
                        }
                    }
                    showPopupWindow(textView)
                }
            }
        }
    }
}
