/*
 * Lists price lines vertically, inflating one row per PriceInfo with its name and a formatted
 * amount. setData rebuilds every row from the given list on each call.
 */
package com.teldalix.yuxituan.module.mall.confirm_order.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.MallConfirmOrderPriceItemBinding
import com.teldalix.yuxituan.module.group.order.PriceInfo
import utils.ColorUtils2
import weather.PriceTextFormatter

class MallConfirmOrderPriceView(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet) {
    init {
        orientation = VERTICAL
    }

    fun setData(priceInfoList: List<PriceInfo>) {
        // Clearing first makes repeated calls replace the rows instead of appending to them; an
        // empty list leaves the view with no children.
        removeAllViews()
        priceInfoList.forEachIndexed { _, info ->
            val binding = MallConfirmOrderPriceItemBinding.bind(LayoutInflater.from(context).inflate(R.layout.mall_confirm_order_price_item, this, false))
            binding.tvPriceType.text = info.name
            val textColor = ColorUtils2.parseColor("#666666")
            // Formatting of the amount is delegated to PriceTextFormatter with a prefix of 14f, a
            // postfix of 12f, a size of 14f and the colour parsed above.
            PriceTextFormatter.bindPriceInfo(binding.tvPriceAmount, info, prefix = 14f, postfix = 12f, size = 14f, color = textColor)
            addView(binding.root)
        }
    }
}
