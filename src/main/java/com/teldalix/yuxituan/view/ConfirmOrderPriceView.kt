/*
 * Renders a list of PriceInfo entries as stacked rows inside a white, rounded-corner vertical
 * container, and setData rebuilds every row from scratch on each call.
 */
package com.teldalix.yuxituan.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.blankj.utilcode.util.Utils
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.ViewConfirmOrderPriceItemBinding
import com.teldalix.yuxituan.module.group.order.PriceInfo
import com.allen.library.helper.ShapeBuilder
import weather.PriceTextFormatter

class ConfirmOrderPriceView : LinearLayout {

    constructor(context: Context,attributeSet: AttributeSet) : super(context, attributeSet) {
        orientation = VERTICAL
        ShapeBuilder()
            .setShapeSolidColor(Color.WHITE)
            .setShapeCornersRadius(Utils.getApp().resources.getDimension(R.dimen.dp_3_5))
            .into(this)
    }

    fun setData(priceInfoList: List<PriceInfo>) {
        // Old rows are cleared first, so repeated calls replace the rows rather than append to
        // them; an empty list leaves only the blank rounded background.
        removeAllViews()
        for (info in priceInfoList) {
            // The row is inflated with attachToRoot false so it can be bound before addView places
            // it at the end.
            val binding = ViewConfirmOrderPriceItemBinding.bind(
                LayoutInflater.from(context).inflate(R.layout.view_confirm_order_price_item, this, false)
            )
            binding.tvPriceType.text = info.name
            PriceTextFormatter.bindPriceInfo(binding.tvPriceAmount, info)
            addView(binding.root)
        }
    }
}
