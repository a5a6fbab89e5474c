/*
 * Coupon list page. It posts to the user-coupons endpoint and, for each coupon group in the
 * result, builds one tab title and one CouponListFragment. If the right button title is not empty,
 * it also sets a right button that opens CouponUseTipsPopup. setupIndicator and setupViewPager
 * both read t.list by index, so tab i always belongs to page i. multiStateView moves from LOADING
 * to ERROR or CONTENT.
 */
package com.teldalix.yuxituan.module.coupon

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.CouponListActivityBinding
import com.ixvatec.scaffold.stateview.ViewState
import com.ixvatec.scaffold.widget.SimpleFragmentStatePagerAdapter
import com.melviza.base.common.LoadingObserver
import com.melviza.base.pageV2.BaseV2Activity
import util.ViewClickHelper
import rx.RxSchedulers
import api.ApiCall
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 优惠券列表
 */
@Route(path = "/coupon/list")
class CouponListActivity : BaseV2Activity<CouponListActivityBinding>() {
    /**
     * appBarView may be null, in which case no title is set.
     */
    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        appBarView?.let {
            it.setPageTitle("优惠券")
        }
    }

    override fun loadData() {
        multiStateView?.let {
            it.state = ViewState.LOADING
        }
        // Sends an empty parameter map. The response is unwrapped and mapped to CouponListData,
        // and any failure along the chain ends in onFailure with no retry.
        ApiCall.post("/v1/group/usercoupons", hashMapOf()).toObservable().compose(RxSchedulers.unwrapData())
            .compose(RxSchedulers.io())
            .compose(RxSchedulers.mainThread())
            .map(CouponDataMapper)
            .compose(RxSchedulers.handleResult<CouponListData>())
            .subscribe(object : LoadingObserver<CouponListData>() {
                override fun onFailure(e: Throwable) {
                    multiStateView?.let {
                        it.state = ViewState.ERROR
                    }
                }

                // The tabs, pages and button are built before the state switches to CONTENT, so
                // the content is shown already filled.
                override fun onSuccess(t: CouponListData) {
                    setupIndicator(t)
                    setupViewPager(t)
                    setupRightButton(t.rightBtn)
                    multiStateView?.let {
                        it.state = ViewState.CONTENT
                    }
                }
            })
    }

    private fun setupViewPager(t: CouponListData) {
        val fragments = ArrayList<Fragment>()
        t.list.forEach {
            val fragment = CouponListFragment()
            val bundle = Bundle()
            // Each group's coupons go under the "dataList" key, which the fragment must read back
            // under the same name.
            bundle.putParcelableArrayList("dataList", it.coupons)
            fragment.arguments = bundle
            fragments.add(fragment)
        }
        val adapter = SimpleFragmentStatePagerAdapter(supportFragmentManager, fragments)
        // Set to the page count so every page stays created. With 3 groups the limit is 3.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.adapter = adapter
        ViewPagerHelper.bind(binding.tabIndicator, binding.viewPager)
    }

    private fun setupIndicator(t: CouponListData) {
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the titles evenly across the width instead of letting them scroll.
        commonNavigator.setAdjustMode(true)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return t.list.size
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                // No indicator is drawn, so the selected tab is shown only by its title color.
                return null
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.normalColor = Color.parseColor("#666666")
                colorTransitionPagerTitleView.selectedColor = Color.parseColor("#FD6314")
                colorTransitionPagerTitleView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    colorTransitionPagerTitleView.resources.getDimension(R.dimen.sp_15)
                )
                colorTransitionPagerTitleView.text = t.list[index].tap_title
                colorTransitionPagerTitleView.setOnClickListener {
                    binding.viewPager.setCurrentItem(index, false)
                    // Jumps without animation and also tells the indicator the page has changed,
                    // so the title colors switch at once.
                    binding.tabIndicator.onPageScrolled(index, 0f, 0)
                }
                return colorTransitionPagerTitleView
            }
        }
        binding.tabIndicator.navigator = commonNavigator
    }

    private fun setupRightButton(btn: CouponListData.RightBtn) {
        // An empty title leaves the right text view untouched and adds no listener.
        if (btn.title.isEmpty()) {
            return
        }
        // Skipped entirely if the app bar or its right text view is null.
        appBarView?.rightTextView?.let {
            it.text = btn.title
            it.setTextColor(Color.parseColor("#666666"))
            ViewClickHelper.setClickListener(it) {
                CouponUseTipsPopup(this, btn).showPopupWindow()
            }
        }
    }
}
