/*
 * Renders the balance-deduction row of the confirm-order screen and lets the user toggle it.
 * setData fills the row and shows or hides it. The checked state lives in ivChecked's tag as a
 * Boolean, which the click handler flips along with the icon before reporting the change through
 * checkedListener. isChecked and checkedResult read that tag, so setData is expected to run before
 * either is read.
 */
package com.teldalix.yuxituan.module.mall.confirm_order.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.MallConfirmOrderBalanceBinding
import com.teldalix.yuxituan.module.group.order.ConfirmOrderModel
import util.ViewClickHelper

class MallConfirmOrderBalanceView(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {
    private val binding = MallConfirmOrderBalanceBinding.bind(LayoutInflater.from(context).inflate(R.layout.mall_confirm_order_balance, this, false))
    var checkedListener: CheckedStateListener? = null

    init {
        addView(binding.root)
        // The handler reads the current isChecked and writes the opposite into the tag and the
        // icon. It then reads isChecked again, so the listener receives the new state.
        ViewClickHelper.setClickListener(this, 100) {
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

    // 判断余额抵扣是否可用且选中了
    val isChecked
        get() : Boolean {
            // A hidden row, for example one made GONE by setData after an empty name, always
            // counts as unchecked whatever the tag holds.
            if (visibility != VISIBLE) {
                return false
            }
            return binding.ivChecked.tag as Boolean
        }

    /**
     * Gives "2" when checked and "1" otherwise, including when the row is hidden.
     */
    val checkedResult: String
        get() = if (isChecked) "2" else "1"

    fun setData(balanceInfo: ConfirmOrderModel.BalanceInfo) {
        if (TextUtils.isEmpty(balanceInfo.name)) {
            visibility = GONE
        } else {
            visibility = VISIBLE
            binding.tvName.text = balanceInfo.name
            binding.tvText.text = balanceInfo.use_balance_text
            // With checked 2, the tag is true and the checked icon is shown; with checked 1, the
            // tag is false and the unchecked icon is shown.
            binding.ivChecked.tag = balanceInfo.checked == 2
            binding.ivChecked.setImageResource(if (balanceInfo.checked == 1) R.mipmap.confirm_order_pay_unchecked else R.mipmap.confirm_order_pay_checked)
        }
    }

    interface CheckedStateListener {
        fun onStateChanged(checked: Boolean)
    }
}
