/*
 * Shows an optional balance-payment row with a checkbox icon whose checked state is stored as a
 * Boolean in the icon's tag. setData either hides the row or shows it with its label and sets the
 * tag and icon from the model. A tap flips the tag and icon and reports the new state to
 * checkedListener. isChecked and getCheckedResult read that tag, and a hidden row always counts as
 * unchecked.
 */
package com.teldalix.yuxituan.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.blankj.utilcode.util.SpanUtils
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.ViewConfirmOrderBalanceBinding
import com.teldalix.yuxituan.module.group.order.ConfirmOrderModel
import util.DensityUtils
import util.ViewClickHelper

class ConfirmOrderBalanceView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet
) : FrameLayout(context, attributeSet) {

    private val binding: ViewConfirmOrderBalanceBinding

    interface CheckedStateListener {
        fun onStateChanged(checked: Boolean)
    }

    var checkedListener: CheckedStateListener? = null

    init {
        binding = ViewConfirmOrderBalanceBinding.bind(
            LayoutInflater.from(context).inflate(
                R.layout.view_confirm_order_balance, this, false
            )
        )
        // The layout is inflated with attachToRoot false, so it must be added here to appear in
        // this view.
        addView(binding.root)

        ViewClickHelper.setClickListener(this, 100L) {
            // The tag and the icon are flipped together, so the listener receives the state after
            // the toggle.
            if (isChecked) {
                binding.ivChecked.tag = false
                binding.ivChecked.setImageResource(R.mipmap.confirm_order_pay_unchecked)
            } else {
                binding.ivChecked.tag = true
                binding.ivChecked.setImageResource(R.mipmap.confirm_order_pay_checked)
            }
            checkedListener?.onStateChanged(isChecked)
        }
    }

    /**
     * Returns "2" when checked and "1" otherwise, including when the row is hidden.
     */
    fun getCheckedResult(): String {
        return if (isChecked) "2" else "1"
    }

    // the checked state is kept in the check icon's tag
    val isChecked: Boolean
        get() = if (visibility != VISIBLE) {
            false
        } else {
            binding.ivChecked.tag as Boolean
        }

    @SuppressLint("CheckResult")
    fun setData(balanceInfo: ConfirmOrderModel.BalanceInfo) {
        if (TextUtils.isEmpty(balanceInfo.name)) {
            visibility = GONE
            return
        }
        visibility = VISIBLE

        // SpanUtils applies the red colour only to the last appended piece, the balance text, and
        // not to the name or the 4dp space.
        SpanUtils.with(binding.tvName).append(balanceInfo.name).appendSpace(DensityUtils.dp2px(4f)).append(balanceInfo.use_balance_text)
            .setForegroundColor(Color.parseColor("#FC5758")).create()

        // A checked value of 2 stores true in the tag, and any other value stores false.
        binding.ivChecked.tag = balanceInfo.checked == 2
        binding.ivChecked.setImageResource(
            if (balanceInfo.checked == 1) {
                R.mipmap.confirm_order_pay_unchecked
            } else {
                R.mipmap.confirm_order_pay_checked
            }
        )
    }
}
