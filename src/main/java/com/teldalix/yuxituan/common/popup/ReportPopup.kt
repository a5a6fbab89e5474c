/*
 * Offers a bottom sheet with report and cancel options for the evaluation report, sliding in from
 * and out to the bottom over a tinted background. The layout is set in init, but the binding is
 * made later in onViewCreated. Both buttons share one click handler, registered through
 * ViewClickHelper with a 200L argument. Cancel just closes the popup, while report closes it and
 * then calls onReportClick.
 */
package com.teldalix.yuxituan.common.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.EvaluateReportOptionsPopupBinding
import utils.ColorUtils2
import util.ViewClickHelper
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

// 评估报告上报选择弹窗
class ReportPopup(context: Context, private val onReportClick: () -> Unit) : BasePopupWindow(context) {

    /**
     * Assigned only in onViewCreated; reading it before the content view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: EvaluateReportOptionsPopupBinding

    init {
        setBackgroundColor(ColorUtils2.parseColor("#33000000"))
        setPopupGravity(Gravity.BOTTOM)

        setContentView(R.layout.evaluate_report_options_popup)
    }

    private fun onOptionClick(view: View) {
        // Each bound button is matched by identity to its action, and any other view does nothing.
        when(view) {
            binding.cancelButton -> {
                dismiss()
            }
            binding.reportButton -> {
                dismiss(false)
                onReportClick()
            }
        }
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

        binding = EvaluateReportOptionsPopupBinding.bind(contentView)

        ViewClickHelper.setClickListener(arrayOf(binding.cancelButton, binding.reportButton),
            200L, this::onOptionClick
        )
    }
}
