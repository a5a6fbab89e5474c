/*
 * Shows a group-buy order confirmation screen where the user can change the address, coupon and
 * balance use, then submit the order to payment. requestParams is filled from the route extras and
 * is the one mutable map behind every request. updateRequestParams copies the current address,
 * balance, pay channel and coupon into it before each fetch, coupon hand-off and submit. Each
 * successful fetch replaces confirmOrderModel and rebinds every view. Submitting posts the params,
 * starts payment with the returned info, then opens a web result page and closes this screen.
 */
package com.teldalix.yuxituan.module.group.order

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.databinding.GroupConfirmOrderBinding
import com.teldalix.yuxituan.module.address.AddressManageActivity
import com.teldalix.yuxituan.module.address.model.AddressItemModel
import com.teldalix.yuxituan.module.group.order.coupon.SelectCouponActivity
import com.teldalix.yuxituan.thirdparty.pay.PayResult
import com.teldalix.yuxituan.view.ConfirmOrderBalanceView
import com.ixvatec.scaffold.stateview.ViewState
import com.melviza.base.common.LoadingObserver
import com.melviza.base.pageV2.BaseV2Activity
import utils.ColorUtils2
import util.DensityUtils
import com.blankj.utilcode.util.StringUtils
import viewclick.onClick
import app.lifecycle.AutoDisposeHelper
import analytics.AnalyticsTracker
import app.network.ErrorHandler
import kotlin.jvm.JvmField
import storage.KeyValueStore
import api.OrderApi
import api.PayInfoModel
import pay.core.PayManager
import weather.PriceTextFormatter

@Route(path = "/group/confirm_order")
class ConfirmOrderActivity : BaseV2Activity<GroupConfirmOrderBinding>() {

    /**
     * updateRequestParams writes its entries into this map in place. A key set once, such as
     * balance_checked, keeps its last value in later requests even when it is not rewritten.
     */
    @JvmField
    @Autowired(name = "params")
    var requestParams: HashMap<String, String> = hashMapOf()

    /**
     * Only bindOrderModel sets this, after a successful fetch. The launchers, updateRequestParams
     * and submitOrder all read it, so they assume a first fetch has already succeeded.
     */
    private lateinit var confirmOrderModel: ConfirmOrderModel

    private val addressLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            // A result without an address extra falls back to a fresh AddressItemModel. The new
            // address goes into requestParams, but no re-fetch follows, unlike the coupon and
            // balance paths.
            confirmOrderModel.addressInfo = it.data?.getParcelableExtra("address") ?: AddressItemModel()
            bindAddress(confirmOrderModel.addressInfo)
            updateRequestParams()
        }
    }

    private val couponLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            // A missing coupon id becomes "-1", which updateRequestParams then sends as
            // user_coupon_id. The re-fetch shows loading because prices may change.
            binding.couponView.userCouponId = it.data?.getStringExtra("user_coupon_id") ?: "-1"
            updateRequestParams()
            fetchConfirmOrder(true)
        }
    }

    override fun loadData() {
        super.loadData()
        fetchConfirmOrder(false)
    }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        // Runs the injector class, which copies the route's "params" extra into requestParams so
        // later fetches send it.
        ARouter.getInstance().inject(this)
        appBarView?.setPageTitle("确认订单")

        binding.tvAgreement.isChecked = KeyValueStore.getDefault().getBoolean("agreedGroupAgreement", false)
        binding.addressView.onAddressClickCallback = {
            addressLauncher.launch(Intent(this, AddressManageActivity::class.java).apply {
                putExtra("pageType", 102)
                putExtra("addressId", confirmOrderModel.addressInfo.address_id)
            })
        }
        // Toggling balance use makes the server recompute the order. The params are refreshed
        // first so the re-fetch sends the new balance_checked.
        binding.balanceView.checkedListener = object : ConfirmOrderBalanceView.CheckedStateListener {
            override fun onStateChanged(isChecked: Boolean) {
                updateRequestParams()
                fetchConfirmOrder(true)
            }
        }

        binding.btnPay.onClick(this::onSubmitViewClick)
    }

    private fun fetchConfirmOrder(showLoading: Boolean) {
        // The full-page loading state appears only before the first model is bound. Later
        // refreshes keep the content visible and pass the activity to LoadingObserver only when
        // showLoading is true, null otherwise.
        if (!this::confirmOrderModel.isInitialized) {
            multiStateView?.state = ViewState.LOADING
        }
        OrderApi.fetchConfirmOrder(requestParams)
            .to(AutoDisposeHelper.scopeOwner(this))
            .subscribe(object : LoadingObserver<ConfirmOrderModel>(if (showLoading) this@ConfirmOrderActivity else null) {
                override fun onFailure(e: Throwable) {
                    // Any failure, including a refresh after content was shown, switches the whole
                    // page to the error state.
                    multiStateView?.state = ViewState.ERROR
                    ToastUtils.showLong(ErrorHandler.toUserMessage(e))
                }

                override fun onSuccess(t: ConfirmOrderModel) {
                    bindOrderModel(t)
                    multiStateView?.state = ViewState.CONTENT
                }
            })
    }

    /**
     * Replaces the stored model before binding, so later params updates and submits read the
     * newest server response.
     */
    private fun bindOrderModel(confirmOrderModel: ConfirmOrderModel) {
        this.confirmOrderModel = confirmOrderModel

        bindAddress(confirmOrderModel.addressInfo)
        binding.payChannelView.setData(confirmOrderModel.payChannel)
        binding.orderPriceView.setData(confirmOrderModel.priceInfo)
        binding.balanceView.setData(confirmOrderModel.balanceInfo)

        if (confirmOrderModel.active_tips.isEmpty()) {
            binding.tvPayActivityTips.visibility = View.GONE
        } else {
            binding.tvPayActivityTips.visibility = View.VISIBLE
            binding.tvPayActivityTips.text = confirmOrderModel.active_tips
        }
        binding.couponView.setData(confirmOrderModel.couponInfo)
        // The click listener is reattached on every bind and replaces the previous one.
        binding.couponView.onClick(this::onCouponViewClick)

        // A zero colour is transparent, so tapping the agreement link leaves no coloured highlight
        // behind.
        binding.tvAgreement.highlightColor = 0
        SpanUtils.with(binding.tvAgreement)
                .append("我已阅读并同意")
                .append("《${confirmOrderModel.userAgreementName}》")
                .setClickSpan(UserAgreementSpan(confirmOrderModel))
                .create()

        PriceTextFormatter.bindPriceInfo(binding.tvActualAmount, confirmOrderModel.amountInfo, true,
                14.0f, ColorUtils2.parseColor("#333333"), postfix = 12f, size = 18f)

        val spanUtil = SpanUtils.with(binding.tvGoodsPrice)
        // The ¥ symbol at 14sp and a 4dp gap are added only when buy_price is non-empty. create()
        // still writes the builder to the view, so an empty price leaves no old text.
        if (!TextUtils.isEmpty(confirmOrderModel.groupInfo.buy_price)) {
            spanUtil.append(StringUtils.getString(R.string.rmb_symbol))
                    .setFontSize(Utils.getApp().resources.getDimensionPixelSize(R.dimen.sp_14), false)
                    .appendSpace(DensityUtils.dp2px(4f))
                    .append(confirmOrderModel.groupInfo.buy_price)
        }
        spanUtil.create()
        binding.tvModel.text = confirmOrderModel.groupInfo.model_name
        binding.tvBuyNum.text = confirmOrderModel.groupInfo.buy_num_text
        binding.ivGoodsThumb.setImageURI(confirmOrderModel.groupInfo.goods_img)
        binding.ivPrizeThumb.setImageURI(confirmOrderModel.groupInfo.prize_thumb)
        binding.tvPeriod.text = confirmOrderModel.groupInfo.period
        val spanUtil1 = SpanUtils.with(binding.tvPrizeTitle)
        // The prize title is built from up to two parts: the description at 13sp plus a 4dp gap,
        // then ¥ at 12sp bold, a 2dp gap and the price at 15sp bold. For example, with only
        // prize_price_text set, the title shows just the bold ¥ and price.
        if (!TextUtils.isEmpty(confirmOrderModel.groupInfo.prize_price_desc)) {
            spanUtil1.append(confirmOrderModel.groupInfo.prize_price_desc)
                    .setFontSize(Utils.getApp().resources.getDimensionPixelSize(R.dimen.sp_13), false)
                    .appendSpace(DensityUtils.dp2px(4f))
        }
        if (!TextUtils.isEmpty(confirmOrderModel.groupInfo.prize_price_text)) {
            spanUtil1.append(StringUtils.getString(R.string.rmb_symbol))
                    .setFontSize(Utils.getApp().resources.getDimensionPixelSize(R.dimen.sp_12), false)
                    .setBold()
                    .appendSpace(DensityUtils.dp2px(2f))
                    .append(confirmOrderModel.groupInfo.prize_price_text)
                    .setFontSize(Utils.getApp().resources.getDimensionPixelSize(R.dimen.sp_15), false)
                    .setBold()
        }
        spanUtil1.create()
        binding.tvGoodsName.text = confirmOrderModel.groupInfo.goods_title
        binding.tvPrizeName.text = confirmOrderModel.groupInfo.prize_title
    }

    private fun bindAddress(addressItemModel: AddressItemModel) {
        binding.addressView.setData(addressItemModel)
    }

    private fun onCouponViewClick(view: View) {
        // updateRequestParams runs inside apply, before putExtra, so the coupon screen receives
        // the current address, balance, pay id and coupon.
        couponLauncher.launch(Intent(this, SelectCouponActivity::class.java).apply {
            updateRequestParams()
            putExtra("requestParams", requestParams)
        })
    }

    private fun onSubmitViewClick(view: View) {
        AnalyticsTracker.track("groupbuy_pay")
        submitOrder()
    }

    private fun submitOrder() {
        val confirmOrderModel = this.confirmOrderModel
        // The checks run in order, address first and then agreement. Each one shows a toast and
        // stops before any request is sent.
        if (TextUtils.isEmpty(confirmOrderModel.addressInfo.address_id)) {
            ToastUtils.showLong("请填写收货地址")
            return
        }
        if (!binding.tvAgreement.isChecked) {
            ToastUtils.showLong("请阅读并同意" + confirmOrderModel.userAgreementName)
            return
        }
        // Stored only after both checks pass. onPageViewCreated reads this flag to pre-tick the
        // agreement next time.
        KeyValueStore.getDefault().putBoolean("agreedGroupAgreement", true)
        updateRequestParams()
        OrderApi.submitOrder(requestParams)
                .subscribe(object : LoadingObserver<PayInfoModel>(this) {
                    override fun onFailure(e: Throwable) {
                        ToastUtils.showLong(ErrorHandler.toUserMessage(e))
                    }

                    override fun onSuccess(t: PayInfoModel) {
                        // The server reply may arrive while the screen is closing, and payment is
                        // not started in that case.
                        if (isFinishing || isDestroyed) return
                        startPay(t)
                    }

                })
    }

    private fun updateRequestParams() {
        // Keys are overwritten in place on the shared map. balance_checked is written only while
        // the balance view is visible.
        requestParams["address_id"] = confirmOrderModel.addressInfo.address_id
        if (binding.balanceView.visibility == View.VISIBLE) {
            requestParams["balance_checked"] = binding.balanceView.getCheckedResult()
        }
        requestParams["pay_id"] = binding.payChannelView.getPayId()
        requestParams["user_coupon_id"] = binding.couponView.userCouponId
    }

    private fun startPay(payInfo: PayInfoModel) {
        PayManager.pay(this, payInfo, binding.payChannelView.getPayChannel(), object : PayManager.PayCallback {
            override fun onPayResult(payResult: PayResult) {
                // Whatever the outcome, the result web page gets pay_succ "1" or "0" plus the
                // order id, and this screen then finishes.
                ClickActionExecutor.navigateWithNavbar("/app/webview", hashMapOf(
                        "url" to "webview/group/payResult",
                        "pay_succ" to if (payResult.isSuccessful) "1" else "0",
                        "id" to payResult.orderId
                ))
                finish()
            }
        })
    }

}
