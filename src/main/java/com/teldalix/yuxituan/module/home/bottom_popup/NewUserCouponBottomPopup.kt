/*
 * Shows a bottom-anchored popup listing the coupons of a HomePopData.Pop and lets the user claim
 * them with one network request. Once claimed, the same popup switches to a received look, and its
 * button then opens the pop's scheme. The setup in onViewCreated builds the rule text, wires the
 * clicks and fills the coupon list. On a successful claim, the request stores availableDesc, calls
 * receiveCallback, marks HomePopupManager refreshed and sets receive_status to 1 before redrawing.
 * That order lets every rebound row and the next button tap see the new state.
 */
package com.teldalix.yuxituan.module.home.bottom_popup

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import utils.ColorUtils2
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeNetLife
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.common.network.asHttpResult
import com.teldalix.yuxituan.databinding.HomeBottomPopupNewUserCouponBinding
import com.teldalix.yuxituan.databinding.HomeBottomPopupNewUserCouponItemBinding
import com.teldalix.yuxituan.module.home.popup.HomePopData
import com.teldalix.yuxituan.module.home.popup.HomePopupManager
import density.dp
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import request.RequestBuilder2 as RequestBuilder
import analytics.AnalyticsTracker
import viewclick.onClick

class NewUserCouponBottomPopup(
    context: Context,
    private val popData: HomePopData.Pop,
) :
    BasePopupWindow(context) {

    private lateinit var binding: HomeBottomPopupNewUserCouponBinding

    /**
     * Invoked only after a claim whose response code is above zero; when null, nothing extra
     * happens.
     */
    var receiveCallback: (() -> Unit)? = null

    /**
     * Empty by default; when non-empty it replaces each coupon's effective_time_text in the list,
     * and it is filled from the claim response's available_desc.
     */
    var availableDesc: String = ""

    init {
        setPopupGravity(Gravity.BOTTOM)
        // Outside taps do not close the popup; only the close icon or the use branch of the button
        // dismisses it.
        setOutSideDismiss(false)
        setContentView(R.layout.home_bottom_popup_new_user_coupon)
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = HomeBottomPopupNewUserCouponBinding.bind(contentView)

        // A clickable span otherwise paints a highlight behind the pressed text.
        binding.tvTips.setHighlightColor(Color.TRANSPARENT)
        val sb = SpanUtils.with(binding.tvTips)
        // Each part is appended only when non-empty; the second part becomes a blue click span
        // that opens rule_more_scheme.
        if (popData.rule.isNotEmpty()) {
            sb.append(popData.rule)
        }
        if (popData.rule_more_text.isNotEmpty()) {
            sb.append(popData.rule_more_text)
                .setClickSpan(ColorUtils2.parseColor("#2479DF"), false) {
                    onRuleMoreClick(it)
                }
        }
        sb.create()

        // A receive_status of 0 starts the claim and leaves the popup open; any other value
        // dismisses it and hands scheme to ClickActionExecutor.
        binding.btnGetNow.onClick {
            // 0: the coupons have not been received yet
            if (popData.receive_status == 0) {
                AnalyticsTracker.track("coupon_bottom_pop_up__get")
                doReceiveCouponsRequest()
            } else {
                dismiss()
                AnalyticsTracker.track("coupon_bottom_pop_up__use")
                ClickActionExecutor.handleUrl(popData.scheme)
            }
        }
        binding.ivClose.onClick {
            dismiss()
        }
        bindRvCoupons()
    }

    private fun onRuleMoreClick(view: View) {
        ClickActionExecutor.handleUrl(popData.rule_more_scheme)
    }

    private fun bindRvCoupons() {
        binding.rvCoupons.run {
            // The layout manager, divider and item type are set up only once; on later calls only
            // models is replaced.
            if (adapter == null) {
                linear()
                    .divider {
                        setDivider(15f.dp, false)
                    }.setup {
                        addType<HomePopData.Pop.Coupon>(R.layout.home_bottom_popup_new_user_coupon_item)
                        onBind {
                            val binding: HomeBottomPopupNewUserCouponItemBinding =
                                getBinding<HomeBottomPopupNewUserCouponItemBinding>()
                            val item: HomePopData.Pop.Coupon = getModel<HomePopData.Pop.Coupon>()

                            // With name "A", num_text "3" and num_unit_text "x", the title reads
                            // "A*3x".
                            binding.tvTitle.text = "${item.name}*${item.num_text}${item.num_unit_text}"
                            // takeIf yields null for an empty string, so the elvis falls back to
                            // the coupon's own effective_time_text.
                            binding.tvDesc.text = availableDesc.takeIf { it.isNotEmpty() }
                                ?: item.effective_time_text
                            // The status label and colours follow the popup-wide receive_status,
                            // not any per-coupon field, so all rows switch together.
                            binding.tvStatus.visibility =
                                if (popData.receive_status != 0) View.VISIBLE else View.GONE

                            if (popData.receive_status != 0) {
                                binding.tvTitle.setTextColor(ColorUtils2.parseColor("#333333"))
                                binding.tvDesc.setTextColor(ColorUtils2.parseColor("#666666"))
                            } else {
                                binding.tvTitle.setTextColor(ColorUtils2.parseColor("#63250B"))
                                binding.tvDesc.setTextColor(ColorUtils2.parseColor("#A6836F"))
                            }

                            // Each setFontSize and setBold call styles the span appended just
                            // before it: the currency at 15dp, then the amount at 35dp.
                            SpanUtils.with(binding.tvAmount).run {
                                append(item.currency_text)
                                setFontSize(15f.dp, false)
                                setBold()

                                append(item.amount_text)
                                setFontSize(35f.dp, false)
                                setBold()

                                create()
                            }

                            binding.tvCouponNum.text= "${item.num_text}${item.num_unit_text}"
                        }
                    }
            }

            models = popData.coupons
        }
    }

    private fun doReceiveCouponsRequest() {
        // The request runs only when the top activity is a FragmentActivity; scopeNetLife ties it
        // to that activity's lifecycle.
        ActivityUtils.getTopActivity().let {
            if (it is FragmentActivity) {
                it.scopeNetLife {
                    val result = RequestBuilder.create("v1/group/receiveNewUserCoupon")
                        .setMethod(1)
                        .build()
                        .asHttpResult(this)

                    // A failed result or a code of zero or less leaves the popup unchanged, with
                    // no message shown.
                    if (result.isSuccess) {
                        val data = result.getOrThrow()
                        if (data.code > 0) {
                            // The key is read only when it is present and not JSON null; otherwise
                            // availableDesc keeps its previous value.
                            if (data.data.has("available_desc") && !data.data["available_desc"].isJsonNull) {
                                availableDesc = data.data["available_desc"].asString
                            }
                            receiveCallback?.invoke()
                            HomePopupManager.markRefreshed()
                            // This is set before showCompletedState, so the rebound rows use the
                            // received colours and the next button tap takes the use branch.
                            popData.receive_status = 1
                            showCompletedState()
                        }
                    }
                }
            }
        }
    }

    // Switches the popup to its received state.
    private fun showCompletedState() {
        // The title image gets a fixed 92dp width, and the params are assigned back so the view
        // lays out again.
        val containerWidth = 92f.dp
        (binding.ivTitle.layoutParams as ConstraintLayout.LayoutParams).run {
            width = containerWidth
            binding.ivTitle.layoutParams = this
        }
        binding.ivTitle.setImageResource(R.drawable.ic_botrtom_pop_title_completed)
        binding.btnGetNow.text = "去使用"
        binding.btnGetNow.shapeBuilder!!.setShapeSolidColor(ColorUtils2.parseColor("#333333"))
            .into(binding.btnGetNow)
        // Rebinds every row so status visibility, colours and availableDesc are applied.
        binding.rvCoupons.bindingAdapter.notifyDataSetChanged()
    }
}
