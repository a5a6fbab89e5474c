/*
 * Shows a refund form for a mall order: it loads page data from "/v1/store/refund" using the
 * routed params, fills in goods, voucher and amount details, lets the user pick a reason and a
 * courier from bottom menus, and submits the form with the selected images to
 * "/v1/store/refundsubmit". mPageData is set only once loading succeeds, so the reason, courier
 * and submit clicks depend on a finished load. The chosen reason and courier are held only as
 * display text in their rows and are matched back to ids by name when the form is submitted.
 */
package com.teldalix.yuxituan.module.mall.refund

import android.os.Bundle
import android.text.Html
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.flexbox.FlexboxLayout
import com.kongzue.dialogx.dialogs.BottomMenu
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.common.request.SendRequestViewModel
import com.teldalix.yuxituan.databinding.MallOrderRefundActivityBinding
import com.teldalix.yuxituan.module.mall.refund.image_selector.MallRefundImageSelectorAdapter
import com.ixvatec.scaffold.stateview.ViewState
import com.melviza.base.common.LoadingObserver
import com.melviza.base.network.HttpResult
import com.melviza.base.pageV2.BaseV2Activity
import com.melviza.base.widget.recyclerview.decoration.GridSpaceItemDecoration
import utils.ColorUtils2
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import util.ViewClickHelper
import app.lifecycle.AutoDisposeHelper
import app.network.ErrorHandler
import api.ApiCall
import rx.RxSchedulers
import util.DensityUtils
import ktx.applyTextStyle

@Route(path = "/mall/order_refund")
class MallOrderRefundActivity : BaseV2Activity<MallOrderRefundActivityBinding>(), View.OnClickListener {

    @JvmField
    @Autowired(name = "params")
    var params = hashMapOf<String, String>()

    private val imageSelectorAdapter by lazy { MallRefundImageSelectorAdapter() }

    private val sendRequestViewModel by viewModels<SendRequestViewModel>()

    /**
     * Assigned only in bindPageData and read by onClick and submitRefund, so touching it before a
     * successful load throws.
     */
    private lateinit var mPageData: MallRefundPageData

    /**
     * Each number takes 47% of the row, so two fit side by side.
     */
    private fun addCouponNumberView(parent: ViewGroup, number: String, index: Int) {
        TextView(this).apply {
            setTextColor(ColorUtils2.parseColor("#666666"))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.sp2pxFloat(11F))
            // Even indexes align to the start and odd ones to the end: index 0 gives (0+1)%2 = 1,
            // so START, and index 1 gives 2%2 = 0, so END.
            gravity = if ((index + 1) % 2 == 1) Gravity.START else Gravity.END
            text = number
        }.also {
            parent.addView(it, FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                flexBasisPercent = 0.47F
            })
        }
    }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        // Must run before anything reads params, which stays an empty map until injection.
        ARouter.getInstance().inject(this)

        appBarView?.setPageTitle("退款")

        binding.stvReason.leftTextView.applyTextStyle()
        binding.stvExpress.leftTextView.applyTextStyle()
        binding.stvAmount.apply {
            leftTextView.applyTextStyle()
            rightTextView.applyTextStyle()
        }

        // Sends taps on the reason row, the courier row and the submit button to onClick below.
        ViewClickHelper.setClickListener(
            arrayOf<View>(binding.stvReason, binding.stvExpress, binding.btnSubmit),
            200L,
            this
        )

        KeyboardUtils.fixAndroidBug5497(this)
        // Hide the submit button while the soft keyboard is shown
        KeyboardUtils.registerSoftInputChangedListener(this) { keyboardHeight ->
            if (keyboardHeight > 100) {
                // Checking first avoids setting visibility again on every keyboard height
                // callback.
                if (binding.btnSubmit.visibility != View.GONE) {
                    binding.btnSubmit.visibility = View.GONE
                }
            } else {
                if (binding.btnSubmit.visibility != View.VISIBLE) {
                    binding.btnSubmit.visibility = View.VISIBLE
                }
            }
        }

        // Four-column image grid; nested scrolling is off so it scrolls along with the page.
        binding.rvImgs.apply {
            isNestedScrollingEnabled = false
            layoutManager = GridLayoutManager(this@MallOrderRefundActivity, 4)
            addItemDecoration(GridSpaceItemDecoration(DensityUtils.dp2px(9f), false).apply {
                setNoShowSpace(0,0)
            })
            adapter = imageSelectorAdapter
        }
    }

    override fun onClick(v: View) {
        when(v) {
            // The menu lists reason names, and the picked text is stored in the row; submitRefund
            // later turns it back into an id.
            binding.stvReason -> BottomMenu.show(mPageData.reason.map { it.name }) { dialog, text, index ->
                dialog.dismiss()
                binding.stvReason.setRightString(text)
                false
            }
            binding.stvExpress -> BottomMenu.show(mPageData.shipping.map { it.name }) { dialog, text, index ->
                dialog.dismiss()
                binding.stvExpress.setRightString(text)

                // Show the tracking number input once a courier is chosen
                if (binding.viewLineExpress.visibility != View.VISIBLE) {
                    binding.viewLineExpress.visibility = View.VISIBLE
                    binding.llExpressNumber.visibility = View.VISIBLE
                }
                false
            }
            binding.btnSubmit -> submitRefund()
        }
    }

    private fun submitRefund() {
        // Finds the id whose name matches the shown text. With duplicate names the last match
        // wins, and with no pick it stays "".
        var reason: String = ""
        mPageData.reason.forEach {
            if (it.name == binding.stvReason.rightString) {
                reason = it.id
            }
        }
        // Stays "" when no courier was picked, including when the courier row is hidden because
        // the list is empty.
        var express: String = ""
        mPageData.shipping.forEach {
            if (it.name == binding.stvExpress.rightString) {
                express = it.id
            }
        }
        val request = hashMapOf<String, String>().apply {
            // params go in first, so the form fields below overwrite any keys with the same names.
            putAll(params)
            put("buyer_desc", binding.etDesc.text.toString().trim())
            put("reason", reason)
            put("shipping_company_id", express)
            put("shipping_number", binding.etExpressNumber.text.toString().trim())
        }

        // The adapter's selected image paths are sent together with the form fields.
        sendRequestViewModel
            .sendRequest(
                "/v1/store/refundsubmit",
                2,
                request,
                imageSelectorAdapter.getSelectedPaths(),
                2,
                hashMapOf("type" to "store_refund"),
                object : LoadingObserver<HttpResult>(this) {
                    override fun onFailure(e: Throwable) {
                        ToastUtils.showLong(ErrorHandler.toUserMessage(e))
                    }

                    override fun onSuccess(t: HttpResult) {
                        ToastUtils.showLong(t.message)
                        // The scheme is opened whenever it is present and not null, whatever the
                        // code.
                        if (t.data.has("scheme") && !t.data.get("scheme").isJsonNull) {
                            ClickActionExecutor.handleUrl(t.data.get("scheme").asString)
                        }
                        // The page closes only for a positive code; for example, code 0 shows the
                        // message and keeps the form open for another try.
                        if (t.code > 0) {
                            finish()
                        }
                    }
                })
    }

    override fun loadData() {
        multiStateView?.state = ViewState.LOADING

        // Requests on the io scheduler, unwraps the data part, parses it into MallRefundPageData
        // with Gson, then moves to the main thread; the subscription is tied to this activity's
        // lifecycle.
        ApiCall.request("/v1/store/refund", params)
            .toObservable()
            .compose(RxSchedulers.io())
            .compose(RxSchedulers.unwrapData())
            .map { GsonUtils.getGson().fromJson(it, MallRefundPageData::class.java) }
            .compose(RxSchedulers.mainThread())
            .to(AutoDisposeHelper.scopeOwner(this))
            .subscribe(object : LoadingObserver<MallRefundPageData>() {
                override fun onFailure(e: Throwable) {
                    multiStateView?.state = ViewState.ERROR
                }

                override fun onSuccess(t: MallRefundPageData) {
                    bindPageData(t)
                    multiStateView?.state = ViewState.CONTENT
                }
            })
    }

    private fun bindPageData(data: MallRefundPageData) {
        mPageData = data

        binding.tvTitle.text = data.title

        binding.sdvGoodsImg.setImageURI(data.thumb)
        binding.tvGoodsName.text = data.goods_name
        binding.tvGoodsModel.text = data.model_name

        // Builds one line from a dark 12sp label and a red 16sp number; either part is skipped
        // when empty.
        SpanUtils.with(binding.tvNum).apply {
            if (data.num_text.isNotEmpty()) {
                append(data.num_text)
                    .setForegroundColor(ColorUtils2.parseColor("#333333"))
                    .setFontSize(DensityUtils.sp2px(12f), false)
            }
            if (data.num.isNotEmpty()) {
                append(data.num)
                    .setForegroundColor(ColorUtils2.parseColor("#FC5758"))
                    .setFontSize(DensityUtils.sp2px(16f), false)
            }
        }.create()

        // An empty voucher title hides the whole coupon view.
        if (data.voucher_title.isEmpty()) {
            binding.yxCouponView.visibility = View.GONE
        } else {
            binding.yxCouponView.setRightText(data.voucher_title)
        }

        // Clearing first keeps a repeated bind from stacking old numbers; at most two are shown,
        // which fills one row.
        binding.flexCouponNumber.removeAllViews()
        data.voucher_list.take(2).forEachIndexed { index, number ->
            addCouponNumberView(binding.flexCouponNumber, number, index)
        }
        binding.ivCouponNumbersArrow.visibility =
            if (data.voucher_scheme.isNotEmpty()) View.VISIBLE else View.GONE
        // The click handler is attached only when a scheme exists, matching the arrow's
        // visibility.
        if (data.voucher_scheme.isNotEmpty()) {
            ViewClickHelper.setClickListener(binding.ctlCouponNumbers, 200L) {
                ClickActionExecutor.handleUrl(data.voucher_scheme)
            }
        }

        if (data.voucher_tips.isEmpty()) {
            binding.llVoucherTips.visibility = View.GONE
        } else {
            binding.tvVoucherTips.text = data.voucher_tips
        }

        // Renders the currency symbol at 11sp, a 2dp gap, then the amount at 14sp; an empty amount
        // leaves the text blank.
        SpanUtils.with(binding.stvAmount.rightTextView)
            .apply {
                if (data.refund_amount.isNotEmpty()) {
                    append(StringUtils.getString(R.string.rmb_symbol))
                        .setFontSize(DensityUtils.sp2px(11f), false)
                        .appendSpace(DensityUtils.dp2px(2f))
                    append(data.refund_amount)
                        .setFontSize(DensityUtils.sp2px(14f), false)
                }
            }.create()

        // shipping_tips is read as HTML, so markup in it is rendered.
        binding.tvExpressTips.text = android.text.Html.fromHtml(data.shipping_tips)

        // Sets the most images the picker will accept from the server's max_imgs.
        imageSelectorAdapter.setMaxCountClamped(data.max_imgs)

        // With no couriers the row is hidden, so the express id is always sent as "".
        if (data.shipping.isEmpty()) {
            binding.sllExpress.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        // Removes the soft-input listener that onPageViewCreated registered, before the base class
        // tears down.
        KeyboardUtils.unregisterSoftInputChangedListener(window)

        super.onDestroy()
    }

}
