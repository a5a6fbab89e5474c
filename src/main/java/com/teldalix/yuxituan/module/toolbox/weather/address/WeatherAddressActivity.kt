/*
 * Shows a two-tab screen: a tab strip at the top and a view pager below it, with one page for the
 * city list and one for the fishing-spot list. onPageViewCreated pads the header below the status
 * bar and wires the back button. It then builds the tab strip and after that the pager. The tab
 * titles and the fragment list are matched by index, so tab i shows page i.
 */
package com.teldalix.yuxituan.module.toolbox.weather.address

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.teldalix.yuxituan.databinding.WeatherAddressLayoutBinding
import com.teldalix.yuxituan.module.toolbox.weather.pond.FishingSpotAddressListFragment
import com.ixvatec.scaffold.widget.SimpleFragmentStatePagerAdapter
import dagger.hilt.android.AndroidEntryPoint
import util.DensityUtils
import indicator.bindViewPager
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import statusbar.StatusBarUtils
import viewclick.onClick

@AndroidEntryPoint
class WeatherAddressActivity :
    Hilt_WeatherAddressActivity<WeatherAddressLayoutBinding>() {

    /**
     * The order must match the fragments added in initViewPager. getCount uses titles.size, so
     * adding a title without adding a fragment gives a tab with no page.
     */
    private val titles = arrayOf("我的城市", "我的钓点")
    private val fragments = mutableListOf<Fragment>()

    private fun initTabLayout() {
        binding.tabIndicator.navigator = CommonNavigator(this).apply {
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount() = titles.size

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return ColorTransitionPagerTitleView(context).apply {
                        normalColor = Color.parseColor("#999999")
                        selectedColor = Color.parseColor("#333333")
                        // The size is converted from dp to pixels first, because COMPLEX_UNIT_PX
                        // applies the value as raw pixels.
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dp2pxFloat(18f))
                        text = titles[index]
                        onClick {
                            // Passing false jumps straight to the page without a scroll animation.
                            binding.viewPager.setCurrentItem(index, false)
                        }
                    }
                }

                // MODE_WRAP_CONTENT makes the underline as wide as the title text, not the whole
                // tab cell.
                override fun getIndicator(context: Context?): IPagerIndicator = LinePagerIndicator(this@WeatherAddressActivity).apply {
                    mode = LinePagerIndicator.MODE_WRAP_CONTENT
                    setColors(Color.parseColor("#333333"))
                }
            }
        }

        (binding.tabIndicator.navigator as CommonNavigator).titleContainer.apply {
            showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            // A plain ColorDrawable reports an intrinsic width of -1, which gives the divider no
            // width. Overriding it gives a fixed 80dp transparent gap between titles.
            dividerDrawable = object : ColorDrawable(Color.TRANSPARENT) {
                override fun getIntrinsicWidth(): Int {
                    return DensityUtils.dp2px(80f)
                }
            }
        }
    }

    private fun initViewPager() {
        // Clearing first means a second call rebuilds the two pages instead of adding a third and
        // fourth.
        fragments.clear()
        fragments.add(WeatherAddressListFragment())
        fragments.add(FishingSpotAddressListFragment())

        val adapter = SimpleFragmentStatePagerAdapter(supportFragmentManager, fragments = fragments)
        with(binding.viewPager) {
            // With two pages, a limit equal to the page count keeps the page that is not showing
            // alive, so switching tabs does not recreate it.
            offscreenPageLimit = fragments.size
            this.adapter = adapter
        }

        // This runs after the adapter is set and after initTabLayout has installed the navigator,
        // so both sides exist when they are linked.
        binding.tabIndicator.bindViewPager(binding.viewPager)
    }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        // The top padding is the status bar height plus 8dp, which keeps the header content below
        // the status bar.
        binding.rlAppBarLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(this) + DensityUtils.dp2px(8f), 0, 0)
        binding.ivBack.onClick {
            finish()
        }
        initTabLayout()
        initViewPager()
    }

    /**
     * Returning null supplies no separate app bar view; the header on this screen is the binding's
     * rlAppBarLayout.
     */
    override fun onCreateAppBarView(): View? = null
}
