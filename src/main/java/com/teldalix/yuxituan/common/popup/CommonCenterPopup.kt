/*
 * Shows a centered confirm dialog with a title, a description and cancel and confirm buttons. The
 * layout is inflated and bound once in the constructor, so setTexts and setBtnClickListener can be
 * chained on a new instance before it is shown. Either button first notifies the optional Callback
 * and then dismisses the popup. With no listener set, the buttons only close it.
 */
package com.teldalix.yuxituan.common.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import app.callback.Callback
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.CommonCenterPopupLayoutBinding
import util.ViewClickHelper
import razerdp.basepopup.BasePopupWindow

class CommonCenterPopup(context: Context) : BasePopupWindow(context) {

    private var binding: CommonCenterPopupLayoutBinding
    private var btnClickListener: Callback? = null

    init {
        setPopupGravity(Gravity.CENTER)

        // createPopupById inflates the layout, and that same root is bound and passed to
        // setContentView, so the binding refers to the views that are actually displayed.
        val popupView = createPopupById(R.layout.common_center_popup_layout)
        binding = CommonCenterPopupLayoutBinding.bind(popupView)

        setContentView(binding.root)

        bindClickListeners()
    }

    private fun bindClickListeners() {
        ViewClickHelper.setClickListener(binding.stvCancel, listener = this::onCancelClick)
        ViewClickHelper.setClickListener(binding.stvConfirm, listener = this::onConfirmClick)
    }

    private fun onCancelClick(view: View) {
        btnClickListener?.onCancel()
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        btnClickListener?.onConfirm()
        dismiss()
    }

    fun setTexts(title: String, desc: String, cancelBtnDesc: String? = "取消", confirmBrnDesc: String? = "确认"): CommonCenterPopup  {
        binding.tvPopupTitle.setText(title)
        binding.tvPopupDesc.setText(desc)
        binding.stvCancel.setText(cancelBtnDesc)
        binding.stvConfirm.setText(confirmBrnDesc)

        return this
    }

    fun setBtnClickListener(listener: Callback): CommonCenterPopup  {
        this.btnClickListener = listener

        return this
    }

}
