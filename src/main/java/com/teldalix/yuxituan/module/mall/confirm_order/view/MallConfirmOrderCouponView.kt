/*
 * Shows the selected coupon row on the confirm-order screen and keeps its user coupon id for
 * callers through userCouponId. setData hides the whole view when the id is empty. Otherwise it
 * fills in the name, the amount text and an optional usable-count label.
 */
package com.teldalix.yuxituan.module.mall.confirm_order.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.MallConfirmOrderCouponBinding
import com.teldalix.yuxituan.module.group.order.ConfirmOrderModel

class MallConfirmOrderCouponView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    private val binding = MallConfirmOrderCouponBinding.bind(View.inflate(context, R.layout.mall_confirm_order_coupon, this))
    /**
     * Holds "0" until setData runs for the first time.
     */
    var userCouponId: String = "0"

    fun setData(couponInfo: ConfirmOrderModel.CouponInfo) {
        // The id is stored before the emptiness check, so an empty id is kept here even when the
        // view ends up hidden.
        userCouponId = couponInfo.user_cpupon_id
        if (couponInfo.user_cpupon_id.isEmpty()) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        binding.tvName.text = couponInfo.name
        binding.tvCouponAmount.text = couponInfo.amount_text
        // The count label appears only when usable_num is non-empty and is hidden otherwise.
        if (couponInfo.usable_num.isNotEmpty()) {
            binding.tvCouponNum.visibility = View.VISIBLE
            binding.tvCouponNum.text = couponInfo.usable_num
        } else {
            binding.tvCouponNum.visibility = View.GONE
        }
    }
}
