/*
 * Shows the selected coupon on the order confirmation screen and keeps its id in userCouponId for
 * the caller to read. The row is hidden when the coupon id is empty. The usable-count label
 * appears only when usable_num has text.
 */
package com.teldalix.yuxituan.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.blankj.utilcode.util.SpanUtils
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.ViewConfirmOrderCouponBinding
import com.teldalix.yuxituan.module.group.order.ConfirmOrderModel
import util.DensityUtils

class ConfirmOrderCouponView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    private val binding: ViewConfirmOrderCouponBinding

    /**
     * Holds "0" until setData is first called.
     */
    var userCouponId = "0"

    init {
        binding = ViewConfirmOrderCouponBinding.bind(inflate(context, R.layout.view_confirm_order_coupon, this))
    }

    @SuppressLint("CheckResult")
    fun setData(couponInfo: ConfirmOrderModel.CouponInfo) {
        // The id is copied before the empty check, so an empty coupon also sets userCouponId to
        // "".
        userCouponId = couponInfo.user_cpupon_id
        if (couponInfo.user_cpupon_id.isEmpty()) {
            visibility = GONE
        } else {
            visibility = VISIBLE
            // The name and amount are separated by a 4dp space, and only the amount is coloured
            // red.
            SpanUtils.with(binding.tvName).append(couponInfo.name).appendSpace(DensityUtils.dp2px(4f)).append(couponInfo.amount_text)
                .setForegroundColor(Color.parseColor("#FC5758")).create()
            if (couponInfo.usable_num.isNotEmpty()) {
                binding.tvCouponNum.visibility = VISIBLE
                binding.tvCouponNum.text = couponInfo.usable_num
            } else {
                binding.tvCouponNum.visibility = GONE
            }
        }
    }
}
