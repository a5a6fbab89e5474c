/*
 * Shows a paged list of coupons and hands the one the user picks back to the caller as an activity
 * result. The caller supplies request parameters and may supply a request URL. onPageViewCreated
 * sets up the list, a header row for choosing no coupon, and a PagingHelper that fetches pages.
 * loadData starts the first load through that helper. After each successful load the header icon
 * is updated from the loaded items; tapping a coupon returns its id under "user_coupon_id", and
 * tapping the header returns "-1".
 */
package com.teldalix.yuxituan.module.group.order.coupon

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.reflect.TypeToken
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.ConfirmOrderNotUseCouponLayoutBinding
import com.teldalix.yuxituan.databinding.CouponSelectActivityBinding
import com.teldalix.yuxituan.module.coupon.CouponListBinder
import com.teldalix.yuxituan.module.coupon.CouponListData
import com.teldalix.yuxituan.module.coupon.CouponStyle
import com.ixvatec.scaffold.brvah.BaseBinderLoadMoreAdapter
import com.ixvatec.scaffold.pagination.PaginationState
import com.melviza.base.pageV2.BaseV2Activity
import app.paging.PagedRequest
import app.paging.PaginationStateListener
import pagination.PagingHelper
import com.allen.library.helper.ShapeBuilder
import viewclick.onClick

@Route(path = "/coupon/select")
class SelectCouponActivity : BaseV2Activity<CouponSelectActivityBinding>() {
    private val adapter = BaseBinderLoadMoreAdapter()
    /**
     * Filled from the launching intent and passed as the params map of the paged request, so every
     * page request carries these entries.
     */
    var requestParams = HashMap<String, String>()

    /**
     * Assigned only at the end of onPageViewCreated, and loadData calls refresh on it, so that
     * setup has to run first.
     */
    private lateinit var pagingHelper: PagingHelper<Any>
    private lateinit var notUseCouponLayoutBinding: ConfirmOrderNotUseCouponLayoutBinding

    @Override
    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        appBarView?.setPageTitle("团购优惠券")

        // The launching intent must carry a "requestParams" map; if it is missing, the non-null
        // cast throws before the list is set up.
        requestParams.putAll(intent.getSerializableExtra("requestParams") as HashMap<String, String>)
        LogUtils.d("requestParams", requestParams)

        val binder = CouponListBinder()
        adapter.addItemBinder(CouponListData.CouponCate.Coupon::class.java, binder, null)
        binding.list.layoutManager = LinearLayoutManager(this)

        // "Don't use a coupon" entry shown as the list header
        notUseCouponLayoutBinding = ConfirmOrderNotUseCouponLayoutBinding.bind(
            LayoutInflater.from(this).inflate(R.layout.confirm_order_not_use_coupon_layout, binding.list, false)
        )
        adapter.addHeaderView(notUseCouponLayoutBinding.root)
        ShapeBuilder()
            .setShapeSolidColor(Color.WHITE)
            .setShapeCornersRadius(Utils.getApp().resources.getDimension(R.dimen.dp_4))
            .into(notUseCouponLayoutBinding.notUseCoupon)
        notUseCouponLayoutBinding.notUseCoupon.leftTextView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        notUseCouponLayoutBinding.notUseCoupon.onClick(listener = this::onNoCouponClicked)

        // A caller can point the list at another endpoint; with no "requestUrl" extra, the default
        // path below is used.
        val requestUrl = intent.getStringExtra("requestUrl") ?: "/v1/group/userUsableCoupons"
        // The item type matches the only item binder registered on the adapter above, so loaded
        // items are drawn by CouponListBinder.
        val pagedRequest = PagedRequest<Any>(
            lifecycleOwner = this,
            pathUrl = requestUrl,
            params = requestParams,
            jsonMemberName = "coupons",
            itemType = TypeToken.get(CouponListData.CouponCate.Coupon::class.java).type
        )

        val paginationStateListener = object : PaginationStateListener() {
            override fun onLoadSuccess(data: Any?, state: PaginationState) {
                super.onLoadSuccess(data, state)
                if (this@SelectCouponActivity::notUseCouponLayoutBinding.isInitialized) {
                    // The "don't use" entry is checked only while no coupon is marked as selected
                    val iconRes =
                        if (adapter.data.firstOrNull {
                                (it as CouponListData.CouponCate.Coupon).style == CouponStyle.SELECTED.value
                            } == null)
                            R.mipmap.coupon_item_checked
                        else
                            R.mipmap.coupon_item_unchecked
                    notUseCouponLayoutBinding.notUseCoupon.setRightIcon(iconRes)
                }
            }
        }
        // Ties the request, adapter, state listener and views together; loading itself begins when
        // loadData calls refresh.
        pagingHelper = PagingHelper.Builder<Any>()
            .bind(binding.refreshLayout, binding.list, multiStateView)
            .setAdapter(adapter)
            .setStateListener(paginationStateListener)
            .setRequest(pagedRequest)
            .build()

        adapter.setOnItemClickListener(this::onCouponItemClicked)
    }

    override fun loadData() {
        pagingHelper.refresh()
    }

    private fun onCouponItemClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        returnSelectedCoupon((adapter.getItem(position) as CouponListData.CouponCate.Coupon).id)
    }

    /**
     * Puts the id under "user_coupon_id" with RESULT_OK and closes the screen, so the caller reads
     * the choice from the activity result. Both the coupon click and the header click end here.
     */
    fun returnSelectedCoupon(id: String) {
        val intent = Intent()
        intent.putExtra("user_coupon_id", id)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun onNoCouponClicked(view: View) {
        // Sends "-1" as the id, which the caller has to treat as choosing no coupon.
        returnSelectedCoupon("-1")
    }


}
