/*
 * Shows a mall order confirmation screen: it fetches order details using the routed request
 * parameters, renders them, and turns the user's choices into a created order and a payment. Data
 * moves in a loop. collectRequestParams copies the address, balance toggle, pay channel and coupon
 * from the views and the last loaded model into requestParams. loadOrder sends that map to
 * OrderApi and passes the response to bindOrderInfo. Address, coupon and balance changes each
 * rerun that loop, and confirmOrderModel is lateinit, so anything reading it needs one successful
 * load first.
 */
package com.teldalix.yuxituan.module.mall.confirm_order

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.databinding.MallConfirmOrderBinding
import com.teldalix.yuxituan.module.address.AddressManageActivity
import com.teldalix.yuxituan.module.address.model.AddressItemModel
import com.teldalix.yuxituan.module.group.order.coupon.SelectCouponActivity
import com.teldalix.yuxituan.module.mall.confirm_order.service.MallGoodsServiceListPopup
import com.teldalix.yuxituan.module.mall.confirm_order.view.MallConfirmOrderBalanceView
import com.teldalix.yuxituan.thirdparty.pay.PayResult
import com.ixvatec.scaffold.stateview.ViewState
import com.melviza.base.common.LoadingObserver
import com.melviza.base.pageV2.BaseV2Activity
import utils.ColorUtils2
import com.blankj.utilcode.util.StringUtils
import util.ViewClickHelper
import app.lifecycle.AutoDisposeHelper
import analytics.AnalyticsTracker
import app.network.ErrorHandler
import kotlin.jvm.JvmField
import util.DensityUtils
import api.PayInfoModel
import pay.core.PayManager
import api.OrderApi

/**
 * 商城订单确认页
 */
@Route(path = "/mall/confirm_order")
class MallConfirmOrderActivity : BaseV2Activity<MallConfirmOrderBinding>() {

    /**
     * A ColorDrawable built with no color, so it draws nothing; it only supplies an intrinsic
     * size, which the flexbox decoration uses as the gap between service items.
     */
    class DividerDrawable : ColorDrawable() {
        /**
         * Horizontal gap between items in one flex line: 13dp converted to pixels.
         */
        override fun getIntrinsicWidth(): Int {
            return DensityUtils.dp2px(13f)
        }

        /**
         * Vertical gap between flex lines: 7dp converted to pixels.
         */
        override fun getIntrinsicHeight(): Int {
            return DensityUtils.dp2px(7f)
        }
    }

    /**
     * Filled by ARouter under the key "params" when inject runs, and then reused and overwritten
     * as the body of every order request. It is also handed to the coupon picker.
     */
    @JvmField
    @Autowired(name = "params")
    var requestParams: HashMap<String, String> = hashMapOf()

    /**
     * 服务列表适配器
     */
    private val serviceListAdapter by lazy {
        // Created on first use; bindOrderInfo attaches it to rvService only once.
        BaseBinderAdapter().apply {
            addItemBinder(MallConfirmOrderServiceBinder())
        }
    }

    /**
     * Set only by bindOrderInfo; reading it before the first successful load throws.
     */
    private lateinit var confirmOrderModel: MallConfirmOrderInfo

    private val addressLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Canceled or failed picks leave the current address and order untouched.
        if (it.resultCode == Activity.RESULT_OK) {
            // If the picker returns no "address" extra, a default AddressItemModel replaces the
            // current address instead of keeping the old one.
            confirmOrderModel.address_info = (it.data?.getParcelableExtra("address")
                ?: AddressItemModel() )
            // The new address_id must be written into requestParams before reloading, or the
            // server would price the order for the old address.
            collectRequestParams()
            loadOrder()
        }
    }

    private val couponLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Only a confirmed pick changes the coupon; with no id extra it falls back to "-1".
        if (it.resultCode == Activity.RESULT_OK) {
            //更新优惠券后刷新订单
            binding.couponView.userCouponId = it.data?.getStringExtra("user_coupon_id") ?: "-1"
            // Reload after the coupon id is stored so the returned prices reflect it.
            collectRequestParams()
            loadOrder()
        }
    }

    override fun loadData() {
        super.loadData()
        // The first load uses the page's LOADING state instead of a dialog.
        loadOrder(showLoadingDialog = false)
    }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {

        // Must run before the first request so requestParams holds the routed values.
        ARouter.getInstance().inject(this)

        appBarView?.setPageTitle("确认订单")

        // Reads confirmOrderModel, so a tap before the first load finishes would throw.
        binding.addressView.onAddressClickCallback = {
            addressLauncher.launch(
                Intent(this, AddressManageActivity::class.java).apply {
                    // 102 is passed through unchanged; its meaning lives in AddressManageActivity.
                    putExtra("pageType", 102)
                    putExtra("addressId", confirmOrderModel.address_info.address_id) })
        }
        // Each toggle rebuilds the params and refetches, so the displayed totals follow the
        // balance choice.
        binding.balanceView.checkedListener = object : MallConfirmOrderBalanceView.CheckedStateListener {
            override fun onStateChanged(isChecked: Boolean) {
                collectRequestParams()
                loadOrder()
            }
        }

        ViewClickHelper.setClickListener(binding.btnPay, listener = this::onPayClick)
    }

    private fun onPayClick(view: View) {
        // Logs the event before any validation, so it is recorded even when submitOrder stops on a
        // missing address.
        AnalyticsTracker.track("groupbuy_pay")
        submitOrder()
    }

    private fun onCouponClick(view: View) {
        couponLauncher.launch(
            Intent(this, SelectCouponActivity::class.java).apply {
                // Refreshes requestParams before the map is put into the Intent, so the coupon
                // list is queried for the current address, balance and pay choice.
                collectRequestParams()
                putExtra("requestParams", requestParams)
                putExtra("requestUrl", "/v1/store/userusablecoupons")
            })
    }

    /**
     * 显示服务列表弹窗
     */
    private fun showServicePopup(info: MallConfirmOrderInfo, view: View) {
        // Only the service list is used; the view argument is ignored.
        MallGoodsServiceListPopup(this, info.services).showPopupWindow()
    }

    private fun bindOrderInfo(info: MallConfirmOrderInfo) {
        // Stores the latest response, which collectRequestParams and submitOrder read later.
        this.confirmOrderModel = info

        binding.addressView.setData(info.address_info)
        binding.payChannelView.setData(info.pay_channel)
        binding.orderPriceView.setData(info.price_info)
        binding.balanceView.setData(info.balanceInfo)
        binding.couponView.setData(info.couponInfo)
        // The listener is set again on every bind; it has the same effect each time.
        ViewClickHelper.setClickListener(binding.couponView, listener = this::onCouponClick)

        binding.ivGoodsThumb.setImageURI(info.goods_info.goods_img)
        binding.tvGoodsName.text = info.goods_info.goods_title
        binding.tvGoodsModel.text = info.goods_info.model_name
        SpanUtils.with(binding.tvGoodsPrice)
            .append(StringUtils.getString(R.string.rmb_symbol))
            .setFontSize(DensityUtils.dp2px(11f), false)
            .appendSpace(DensityUtils.dp2px(2.5f))
            .append(info.goods_info.buy_price)
            .setFontSize(DensityUtils.dp2px(14f), false)
            .create()
        SpanUtils.with(binding.tvBuyNum)
            .append("x").setFontSize(DensityUtils.sp2px(12f), false)
            .append(info.goods_info.buy_num.toString()).create()

        // An empty voucher title hides both voucher areas; otherwise both show the title.
        val hasVoucher = info.voucher_info.title.isNotEmpty()
        if (!hasVoucher) {
            binding.ctlVoucherRootLayout.visibility = View.GONE
            binding.tvVoucherInfo2.visibility = View.GONE
        } else {
            binding.ctlVoucherRootLayout.visibility = View.VISIBLE
            binding.tvVoucherInfo.setRightText(info.voucher_info.title)
            binding.tvVoucherDesc.text = info.voucher_info.desc
            binding.tvVoucherContent.text = info.voucher_info.content

            binding.tvVoucherInfo2.visibility = View.VISIBLE
            binding.tvVoucherInfo2.setRightText(info.voucher_info.title)
        }

        // Guarded so that repeated binds do not stack another item decoration or swap the layout
        // manager.
        if (binding.rvService.adapter == null) {
            binding.rvService.apply {
                setNestedScrollingEnabled(false)
                layoutManager = FlexboxLayoutManager(this@MallConfirmOrderActivity)
                addItemDecoration(
                    FlexboxItemDecoration(this@MallConfirmOrderActivity).apply {
                        setDrawable(DividerDrawable())
                    }
                )
                adapter = serviceListAdapter
            }
        }
        // Copies the services into a new list so the adapter does not share the model's list.
        serviceListAdapter.setList(info.services.toMutableList())
        // The 200 is passed to ViewClickHelper with the listener. The lambda captures this bind's
        // info, and later binds replace it.
        ViewClickHelper.setClickListener(binding.viewServiceClickArea, 200) { view ->
            showServicePopup(info, view)
        }

        // Builds a "合计：" label with the currency symbol and a bold red amount. If amount_text is
        // empty, only the label is shown.
        val costText = SpanUtils.with(binding.tvTotalAmount)
            .append("合计：").setForegroundColor(ColorUtils2.parseColor("#333333"))
            .setFontSize(DensityUtils.sp2px(14f), false)
        if (info.amount_info.amount_text.isNotEmpty()) {
             costText.append(StringUtils.getString(R.string.rmb_symbol))
                .setFontSize(DensityUtils.sp2px(12f), false)
                .setForegroundColor(ColorUtils2.parseColor("#FC5758"))
                .appendSpace(DensityUtils.dp2px(2f))
                .append(info.amount_info.amount_text)
                .setForegroundColor(ColorUtils2.parseColor("#FC5758"))
                .setBold()
        }
        costText.create()

         // Unlike the total line, this always appends the currency symbol, even when amount_text
         // is empty.
         SpanUtils.with(binding.tvActualAmount)
            .append(info.amount_info.name).setFontSize(DensityUtils.sp2px(14f), false)
            .append(StringUtils.getString(R.string.rmb_symbol)).setFontSize(DensityUtils.sp2px(10f), false)
            .setForegroundColor(ColorUtils2.parseColor("#FC5758"))
            .appendSpace(DensityUtils.dp2px(2f))
            .append(info.amount_info.amount_text)
            .setForegroundColor(ColorUtils2.parseColor("#FC5758"))
             .setFontSize(DensityUtils.sp2px(16f), false)
            .create()
    }

    private fun loadOrder(showLoadingDialog: Boolean = true) {
        // A full-page LOADING state appears only before the first result; later reloads keep
        // showing content while the optional dialog spins.
        if (!this::confirmOrderModel.isInitialized) {
            multiStateView?.state = ViewState.LOADING
        }
        OrderApi
            .getConfirmOrderInfo(requestParams)
            .to(AutoDisposeHelper.scopeOwner(this))
            .subscribe(object : LoadingObserver<MallConfirmOrderInfo>(if (showLoadingDialog) this else null) {
                override fun onFailure(e: Throwable) {
                    // Any failure, including a refresh after content was shown, switches the page
                    // to its error state.
                    multiStateView?.state = ViewState.ERROR
                    ToastUtils.showLong(ErrorHandler.toUserMessage(e))
                }

                override fun onSuccess(data: MallConfirmOrderInfo) {
                    bindOrderInfo(data)
                    // Content is shown only after binding, so views are filled before they appear.
                    multiStateView?.state = ViewState.CONTENT
                }
            })
    }

    /**
     * 提交订单
     */
    private fun submitOrder() {
        val info = this.confirmOrderModel
        // The address check happens locally; no request is sent without an address id.
        if (TextUtils.isEmpty(info.address_info.address_id)) {
            ToastUtils.showLong("请填写收货地址")
            return
        }

        // Sync the map with the current view state so the created order matches what the user
        // sees.
        collectRequestParams()
        OrderApi
            .createOrder(requestParams)
            .to(AutoDisposeHelper.scopeOwner(this))
            .subscribe(object : LoadingObserver<PayInfoModel>(this) {
                override fun onFailure(e: Throwable) {
                    ToastUtils.showLong(ErrorHandler.toUserMessage(e))
                }

                // A successful order response goes straight into payment with the channel
                // currently chosen in payChannelView.
                override fun onSuccess(data: PayInfoModel) {
                    startPay(data)
                }
            })
    }

    private fun startPay(payInfo: PayInfoModel) {
        PayManager.pay(this, payInfo, binding.payChannelView.getPayChannel(),
            object : PayManager.PayCallback {
                override fun onPayResult(result: PayResult) {
                    if (result.isSuccessful) {
                        // The success or failure scheme is handled as a link, and the page then
                        // closes either way.
                        ClickActionExecutor.handleUrl(result.success_scheme)
                    } else {
                        ClickActionExecutor.handleUrl(result.fail_scheme)
                    }
                    finish()
                }
            })
    }

    /**
     * Needs confirmOrderModel to be set. It overwrites keys in place rather than clearing the map,
     * so routed keys that are not listed here stay in every request.
     */
    private fun collectRequestParams() {
        requestParams.let { map ->
            confirmOrderModel.let { info ->
                map["address_id"] =  info.address_info.address_id
                // balance_checked is written only while the balance view is visible; a value
                // written earlier is left in the map when the view is hidden.
                if (binding.balanceView.visibility == View.VISIBLE) {
                    map["balance_checked"] = binding.balanceView.checkedResult
                }
                // pay_id and user_coupon_id come from the views, not from the model, so unsaved
                // view state is what gets sent.
                map["pay_id"] = binding.payChannelView.getPayId()
                map["user_coupon_id"] = binding.couponView.userCouponId
            }
        }
    }
}
