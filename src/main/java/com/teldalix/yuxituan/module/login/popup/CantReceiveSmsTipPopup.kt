package com.teldalix.yuxituan.module.login.popup

import android.content.Context
import android.view.View
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.CantReceiveSmsTipLayoutBinding
import razerdp.basepopup.BasePopupWindow

/** Tip shown when the SMS code does not arrive; the "know" button closes it. */
class CantReceiveSmsTipPopup(context: Context) : BasePopupWindow(context) {

    init {
        setContentView(R.layout.cant_receive_sms_tip_layout)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        CantReceiveSmsTipLayoutBinding.bind(contentView).knowText.setOnClickListener { dismiss() }
    }
}
