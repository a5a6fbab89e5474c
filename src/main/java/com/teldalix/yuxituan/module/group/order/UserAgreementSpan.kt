/*
 * Styles the agreement link as blue text with no underline. When tapped, it hands the model's
 * user_agreement_scheme to ClickActionExecutor.handleUrl.
 */
package com.teldalix.yuxituan.module.group.order

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.teldalix.yuxituan.common.ClickActionExecutor

class UserAgreementSpan(private val model: ConfirmOrderModel) : ClickableSpan() {

    override fun onClick(widget: View) {
        // Drops the tap's pending click on the host view, so only the link acts.
        widget.cancelPendingInputEvents()
        ClickActionExecutor.handleUrl(model.user_agreement_scheme)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = Color.parseColor("#2479DF")
        ds.isUnderlineText = false
    }
}
