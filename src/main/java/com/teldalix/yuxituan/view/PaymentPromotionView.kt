package com.teldalix.yuxituan.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.RelativeLayout
import android.widget.TextView
import utils.ColorUtils2
import util.DensityUtils

/**
 * The promotion tip under a pay channel (e.g. a discount for paying with that channel): one line
 * of text in a rounded box whose stroke, fill and text colours come from the server.
 */
class PaymentPromotionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RelativeLayout(context, attrs) {

    private val tipText = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        maxLines = 1
        setPadding(DensityUtils.dp2px(6f), DensityUtils.dp2px(2f), DensityUtils.dp2px(6f), DensityUtils.dp2px(2f))
    }

    init {
        addView(tipText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /** Shows the tip; an empty colour keeps the default for that part. */
    fun setTip(tip: String, strokeColor: String, solidColor: String, fontColor: String) {
        tipText.text = tip
        if (fontColor.isNotEmpty()) tipText.setTextColor(ColorUtils2.parseColor(fontColor))
        tipText.background = GradientDrawable().apply {
            cornerRadius = DensityUtils.dp2px(2f).toFloat()
            if (solidColor.isNotEmpty()) setColor(ColorUtils2.parseColor(solidColor))
            if (strokeColor.isNotEmpty()) setStroke(DensityUtils.dp2px(0.5f), ColorUtils2.parseColor(strokeColor))
        }
    }
}
