/*
 * Shows a bottom-anchored voucher popup built from a HomePopData.Pop, with two states chosen by
 * receive_status: 0 offers a claim action, and any other value offers a use action. onViewCreated
 * binds the title, description and rule text, then switches straight to the received state if the
 * voucher is already held. A claim sends a request from the top activity. A positive response code
 * stores displayText, calls dismissCallback, sets receive_status to 1 and redraws through
 * bindReceivedState. That redraw reads displayText, so the response text must be stored first.
 */
package com.teldalix.yuxituan.module.home.bottom_popup

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import utils.toColor
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.drake.net.utils.scopeLife
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.common.network.asHttpResult
import com.teldalix.yuxituan.databinding.HomeBottomPopupNewUserVoucherBinding
import com.teldalix.yuxituan.module.home.popup.HomePopData
import com.teldalix.yuxituan.module.home.popup.HomePopupManager
import density.dp
import density.sp
import analytics.AnalyticsTracker
import viewclick.onClick
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import request.RequestBuilder2 as RequestBuilder

class NewUserVoucherBottomPopup(
    context: Context,
    private val popData: HomePopData.Pop
) : BasePopupWindow(context) {
    /**
     * Bound in onViewCreated; the click handlers and bindReceivedState rely on it being set before
     * they run.
     */
    lateinit var binding: HomeBottomPopupNewUserVoucherBinding
    /**
     * Filled from available_desc after a successful claim; while it is empty, the received state
     * falls back to effective_time.
     */
    var displayText: String = ""
    /**
     * Invoked after a successful claim, but this popup itself stays open and only changes state.
     */
    var dismissCallback: (() -> Unit)? = null
    init {
        setPopupGravity(Gravity.BOTTOM)
        // Tapping outside does not close it; only the close icon or the use action dismiss it.
        setOutSideDismiss(false)
        setContentView(R.layout.home_bottom_popup_new_user_voucher)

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
        binding = HomeBottomPopupNewUserVoucherBinding.bind(contentView)

        // For example, num 5 renders as a bold "5" at 60sp followed by num_text in bold at 20sp.
        SpanUtils.with(binding.tvTitle).append(popData.num.toString()).setBold()
            .setFontSize(60f.sp, false).append(popData.num_text)
            .setFontSize(20f.sp).setBold().create()

        binding.tvDesc.text = popData.effective_time

        // Stops the clickable rule link from showing a coloured highlight while it is pressed.
        binding.tvTips.highlightColor = Color.TRANSPARENT
        val utils = SpanUtils.with(binding.tvTips)
        if (popData.rule.isNotEmpty()) {
            utils.append(popData.rule)
        }

        if (popData.rule_more_text.isNotEmpty()) {
            utils.append(popData.rule_more_text)

            // SpanUtils applies this click span to the last appended segment, so only
            // rule_more_text is clickable; it opens rule_more_scheme through ClickActionExecutor.
            utils.setClickSpan("#2479DF".toColor(), false) {
                ClickActionExecutor.handleUrl(popData.rule_more_scheme)
            }

        }
        utils.create()

        binding.btnGetNow.onClick {
            // A value of 0 means not yet claimed. A successful claim sets it to 1, so the same
            // button then dismisses the popup and opens scheme.
            if (popData.receive_status == 0) {
                AnalyticsTracker.track("yxq_bottom_pop_up__get")
                claimCoupon()
            } else {
                dismiss()
                AnalyticsTracker.track("yxq_bottom_pop_up__use")
                ClickActionExecutor.handleUrl(popData.scheme)
            }
        }

        binding.ivClose.onClick {
            dismiss()
        }
        if (popData.receive_status != 0) {
            bindReceivedState()
        }
    }

    private fun claimCoupon() {
        // If the top activity is not a FragmentActivity, nothing is requested and the popup stays
        // in its claim state.
        val context = ActivityUtils.getTopActivity() as? FragmentActivity
        context?.run {
            scopeLife {
                RequestBuilder.create("v1/group/receiveNewUserVoucher")
                    .setMethod(1)
                    .setNeedLogin(true)
                    .build()
                    .asHttpResult(this)
                    .onSuccess {
                        // A code of zero or below leaves everything unchanged, so the user can tap
                        // the claim button again.
                        if (it.code > 0) {
                            if (it.data.has("available_desc") && !it.data.get("available_desc").isJsonNull) {
                                displayText = it.data.get("available_desc").asString
                            }
                            dismissCallback?.invoke()
                            HomePopupManager.markRefreshed()
                            //修改领取状态
                            popData.receive_status = 1
                            bindReceivedState()
                        }
                    }
            }
        }
    }

    private fun bindReceivedState() {
        binding.run {
            val iconView = ivTitle
            val layoutParams = iconView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = 92f.dp
            iconView.layoutParams = layoutParams
            ivTitle.setImageResource(R.drawable.ic_botrtom_pop_title_completed)
            tvDesc.text = if (displayText.isEmpty()) popData.effective_time else displayText
            btnGetNow.text = "立即使用"

            // Requires the button's shapeBuilder to be non-null; this redraws the button with a
            // new pressed colour for the use state.
            btnGetNow.shapeBuilder!!.setShapeSelectorPressedColor("#333333".toColor())
                .into(btnGetNow)
        }
    }
}
