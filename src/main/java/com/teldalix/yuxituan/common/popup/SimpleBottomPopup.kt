/*
 * Shows a bottom sheet with a description and cancel and confirm buttons, sliding in from and out
 * to the bottom. The layout is bound in the constructor, so setDesc and setClickListener can be
 * chained before showing. Both buttons route to this class's onClick. Cancel only dismisses, while
 * confirm notifies the optional BottomBtnClickListener and then dismisses, so the listener runs
 * while the popup is still showing.
 */
package com.teldalix.yuxituan.common.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.SimpleBottomPopupLayoutBinding
import app.callback.BottomBtnClickListener
import util.ViewClickHelper
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class SimpleBottomPopup(context: Context) : BasePopupWindow(context), View.OnClickListener {

    private var binding: SimpleBottomPopupLayoutBinding
    private var clickListener: BottomBtnClickListener? = null

    init {
        setPopupGravity(Gravity.BOTTOM)

        val popupView = createPopupById(R.layout.simple_bottom_popup_layout)
        binding = SimpleBottomPopupLayoutBinding.bind(popupView)

        setContentView(binding.root)

        ViewClickHelper.setClickListener(arrayOf(binding.cancelButton, binding.confirmButton), this)

    }

    fun setDesc(desc: String): SimpleBottomPopup  {
        binding.descText.setText(desc)

        return this
    }

    fun setClickListener(onBtnClickListener: BottomBtnClickListener): SimpleBottomPopup  {
        this.clickListener = onBtnClickListener

        return this
    }

    /**
     * Cancel never reaches the listener, so callers learn only of confirmation. Clicks from any
     * other view are ignored.
     */
    override fun onClick(view: View?) {
        if (view == binding.cancelButton) {
            dismiss()
        } else if (view == binding.confirmButton) {
            clickListener?.onConfirm()
            dismiss()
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

}
