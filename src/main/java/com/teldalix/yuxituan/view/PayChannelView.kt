/*
 * Builds one row per payment channel in a vertical list and keeps a single row selected. setData
 * inflates the rows, stores each row's binding in the root's tag and the checked flag as a Boolean
 * tag on its check icon, then saves the channel list. onClick marks the tapped row checked and
 * every other row unchecked. getPayType finds the first checked row and uses its index into the
 * saved list, which works because rows and channels share the same order. getPayChannel and
 * getPayId map that type to an enum value or an id string, so setData must run before either of
 * them.
 */
package com.teldalix.yuxituan.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.ViewPayChannelItemBinding
import com.teldalix.yuxituan.module.group.order.ConfirmOrderModel
import com.teldalix.yuxituan.thirdparty.pay.PayType
import util.DensityUtils
import util.ViewClickHelper

class PayChannelView(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet),
    View.OnClickListener {

    /**
     * These strings are matched against PayChannel.type.
     */
    companion object {
        const val WXPAY_TYPE = "wxpay"
        const val ALIPAY_TYPE = "alipay"
    }

    init {
        orientation = VERTICAL
    }

    /**
     * Same order as the child rows, so a child index selects its channel.
     */
    private var payChannels: List<ConfirmOrderModel.PayChannel>? = null

    /**
     * Returns "" when no row is checked or no channels are stored.
     */
    private fun getPayType(): String {
        var channelCheckIndex = -1
        for (i in 0 until childCount) {
            val item = getChildAt(i)
            // This cast holds only for children added by setData, which sets the binding as the
            // tag.
            val binding = item.tag as ViewPayChannelItemBinding
            // A missing or non-Boolean tag counts as unchecked.
            if (binding.ivChannelChecked.tag as? Boolean == true) {
                channelCheckIndex = i
                break
            }
        }
        if (channelCheckIndex != -1 && payChannels?.isNotEmpty() == true) {
            return payChannels!![channelCheckIndex].type
        }
        return ""
    }

    fun getPayChannel(): PayType {
        return when (getPayType()) {
            WXPAY_TYPE -> PayType.WXPAY
            ALIPAY_TYPE -> PayType.ALIPAY
            else -> PayType.UNKNOW
        }
    }

    /**
     * 1支付宝，2 微信
     */
    fun getPayId(): String {
        return when (getPayType()) {
            WXPAY_TYPE -> "2"
            ALIPAY_TYPE -> "1"
            else -> ""
        }
    }

    override fun onClick(v: View) {
        // Only rows built by setData carry a binding tag, so clicks from other views are ignored.
        if (v.tag is ViewPayChannelItemBinding) {
            for (j in 0 until childCount) {
                val childItem = getChildAt(j)
                val childBinding = childItem.tag as ViewPayChannelItemBinding
                // The tag that getPayType reads is true only on the tapped row.
                childBinding.ivChannelChecked.tag = v == childItem
                childBinding.ivChannelChecked.setImageResource(
                    if (v == childItem) R.mipmap.confirm_order_pay_checked
                    else R.mipmap.confirm_order_pay_unchecked
                )
            }
        }
    }

    fun setData(payChannelList: List<ConfirmOrderModel.PayChannel>) {
        // Rows are rebuilt from scratch on every call.
        removeAllViews()

        payChannelList.forEachIndexed { i, payChannel ->
            val binding = ViewPayChannelItemBinding.bind(
                LayoutInflater.from(context).inflate(R.layout.view_pay_channel_item, this, false)
            )
            binding.ivChannelIcon.setImageResource(
                if (payChannel.type == WXPAY_TYPE) R.mipmap.pay_type_wechat_pay
                else R.mipmap.pay_type_alipay
            )
            binding.tvChannelName.text = payChannel.name
            // The tag is true only for checked == 2, while the icon below shows unchecked only for
            // checked == 1.
            binding.ivChannelChecked.tag = if (payChannel.checked == 2) true else false
            binding.ivChannelChecked.setImageResource(
                if (payChannel.checked == 1) R.mipmap.confirm_order_pay_unchecked
                else R.mipmap.confirm_order_pay_checked
            )
            if (TextUtils.isEmpty(payChannel.tip)) {
                binding.rlActivityLayout.visibility = GONE
            } else {
                binding.rlActivityLayout.visibility = VISIBLE
                binding.rlActivityLayout.setTip(
                    payChannel.tip,
                    payChannel.tip_stroke_color,
                    payChannel.tip_solid_color,
                    payChannel.tip_font_color
                )
            }

            // onClick and getPayType both read the binding back from this tag.
            binding.root.tag = binding
            addView(binding.root)

            // Rows after the first get a 1dp top margin, and the LinearLayout params cast works
            // because the row was inflated against this view.
            if (i > 0) {
                val params: LayoutParams = binding.root.layoutParams as LayoutParams
                params.topMargin = DensityUtils.dp2px(1F)
            }
            // This view handles clicks for all rows through onClick.
            ViewClickHelper.setClickListener(binding.root, 100, this)
        }
        // Saved after the rows are built, so the indices match the children.
        this.payChannels = payChannelList
    }
}
