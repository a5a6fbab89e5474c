/*
 * Hosts the group-buy order screen: four tabs, each a GroupOrderItemFragment, under a title
 * indicator, with a platform picker in the app bar's right text. That text also holds the selected
 * platform. getPlatformType maps it through the app config's group_order_types, and each child
 * reads it when created and again on every refreshList. Choosing a platform in the popup rewrites
 * the text and calls onPlatformTypeChanged, which passes the change to every child page.
 */
package com.teldalix.yuxituan.module.order.list.group

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.config.AppInitConfig
import com.teldalix.yuxituan.databinding.OrderTuangouLayoutBinding
import com.teldalix.yuxituan.module.home.HomePagerIndicator
import com.teldalix.yuxituan.module.order.list.rebate.RebatePlatformPopup
import com.ixvatec.scaffold.widget.SimpleFragmentStatePagerAdapter
import com.melviza.base.pageV2.BaseV2Fragment
import util.DensityUtils
import text.drawable.setRightDrawable
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator

class GroupOrderListFragment : BaseV2Fragment<OrderTuangouLayoutBinding>() {

    /**
     * Each title's index, 0 to 3, becomes the "type" argument of the matching child page.
     */
    private val ORDER_TAB_TITLE: Array<String> = arrayOf("所有订单", "待成团", "已成团", "已失效")
    private val mTabList = listOf(*ORDER_TAB_TITLE)
    var mFragmentList = ArrayList<Fragment>()


    private fun initMagicIndicator() {
        // Clearing first keeps one fragment per tab if this runs again for a recreated view.
        mFragmentList.clear()

        val mLunarAdapter = object : CommonNavigatorAdapter() {
            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.apply {
                    setPadding(0, 0, 0, 0)
                    gravity = Gravity.CENTER
                    normalColor = Color.parseColor("#666666")
                    selectedColor = Color.parseColor("#FD6314")
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dp2pxFloat(16f))
                    text = ORDER_TAB_TITLE[index]
                    // Switches page without animation and tells the indicator it sits at offset 0
                    // of the tapped tab.
                    setOnClickListener {
                        binding.viewPager.setCurrentItem(index, false)
                        binding.magicIndicator.onPageScrolled(index, 0F, 0);
                    }
                }
                return simplePagerTitleView
            }

            override fun getCount(): Int {
                return ORDER_TAB_TITLE.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = HomePagerIndicator(context)
                return indicator
            }

        }
        CommonNavigator(activity).apply {
            adjustMode = true
            adapter = mLunarAdapter
            binding.magicIndicator.navigator = this
        }

        for (page in mTabList.indices) {
            val fragment = GroupOrderItemFragment().apply {
                arguments = Bundle().also {
                    it.putInt("type", page)
                    // Takes whatever platform the app bar shows at this moment, or "" if no config
                    // entry matches yet. Children read the parent's value again when they refresh.
                    it.putString("order_type", getPlatformType())
                }
            }
            mFragmentList.add(fragment)
        }
        val adapter = SimpleFragmentStatePagerAdapter(childFragmentManager, mFragmentList)
        // With four tabs this is 3, so no page is torn down while off screen.
        binding.viewPager.offscreenPageLimit = mFragmentList.size - 1
        binding.viewPager.adapter = adapter
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
    }

    internal fun onPlatformTypeChanged() {
        for (fragment in mFragmentList) {
            // Updating the argument only matters before a child reads its lazy mOrderType. The
            // reload itself takes the platform from getPlatformType through refreshList.
            val itemFragment = fragment as GroupOrderItemFragment
            itemFragment.arguments?.putString("order_type", getPlatformType())
            itemFragment.onPlatformTypeChanged()
        }
    }

    /**
     * Compares the right-hand app bar text with each config entry's name and returns that entry's
     * type. With duplicate names the last match wins. A missing view, config or match gives "".
     */
    fun getPlatformType(): String {
        var type = ""
        val platformName = this.appBarView?.rightTextView?.text?.toString() ?: return type
        val initConfig = AppInitConfig.configLiveData.value
        initConfig?.group_order_types?.forEach {
            if (it.name == platformName) {
                type = it.type
            }
        }
        return type
    }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        this.appBarView?.apply {
            setPageTitle("团购订单")
            initTopRightText(this.rightTextView)
        }

        initMagicIndicator()
    }

    private fun initTopRightText(tvTop: TextView) {
        val initConfigLiveData = AppInitConfig.configLiveData
        // Runs again on each config emission, resetting the label to the first platform and
        // replacing the click listener. An empty or null list leaves the label as it was.
        initConfigLiveData.observe(viewLifecycleOwner) { config ->
            if (config?.group_order_types.isNullOrEmpty()) return@observe
            tvTop.apply {
                setTextColor(Color.parseColor("#333333"))
                text = config!!.group_order_types[0].name
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_16))
                setRightDrawable(R.mipmap.order_platform_list_popup);
                compoundDrawablePadding = DensityUtils.dp2px(8f)
                setOnClickListener {
                    // Clicks are ignored before the tabs exist and while the visible page is
                    // loading.
                    if (mFragmentList.isEmpty()) return@setOnClickListener
                    val currentFragment =
                        mFragmentList[binding.viewPager.currentItem] as GroupOrderItemFragment
                    if (currentFragment.isLoading()) return@setOnClickListener
                    RebatePlatformPopup(
                        config.group_order_types,
                        tvTop.text.toString(),
                        requireActivity()
                    ).apply {
                        listener = object : RebatePlatformPopup.RebateSelectListener {
                            override fun onRebateSelected(name: String) {
                                // The text must change before onPlatformTypeChanged, because
                                // getPlatformType reads the new platform from it.
                                appBarView?.rightTextView?.text = name
                                onPlatformTypeChanged()
                            }

                        }
                        showPopupWindow(tvTop)
                    }
                }
            }
        }
    }

}
