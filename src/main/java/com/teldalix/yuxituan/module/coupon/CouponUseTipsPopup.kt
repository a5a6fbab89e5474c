/*
 * Popup that shows a RightBtn's tip title and tip content, and closes when the close icon is
 * tapped. The layout is set in init, but binding is assigned only in onViewCreated, so reading it
 * earlier throws.
 */
package com.teldalix.yuxituan.module.coupon

import android.content.Context
import android.view.View

import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.CouponListUseTipsPopupBinding
import com.teldalix.yuxituan.module.coupon.CouponListData.RightBtn

import razerdp.basepopup.BasePopupWindow

class CouponUseTipsPopup(
  context: Context,
  // rightBtn 数据
  private val rightBtn: RightBtn
) : BasePopupWindow(
  context
) {

  init {
    setContentView(R.layout.coupon_list_use_tips_popup)
  }

  lateinit var binding: CouponListUseTipsPopupBinding


  override fun onViewCreated(contentView: View) {
    super.onViewCreated(contentView)
    binding = CouponListUseTipsPopupBinding.bind(contentView)
    binding.tipsTitle.text = rightBtn.tip_title
    binding.tipsDesc.text = rightBtn.tip_content
    binding.closeIcon.setOnClickListener {
      it.dismissPopup()
    }
  }

  /**
   * The View receiver is unused; this just calls the popup's own dismiss.
   */
  private fun View.dismissPopup() {
    dismiss()
  }
}
