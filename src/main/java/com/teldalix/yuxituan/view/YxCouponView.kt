package com.teldalix.yuxituan.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import util.DensityUtils

/**
 * A coupon tag: a small red "券" badge on the left and the coupon text (amount or voucher title)
 * on the right, inside a thin red outline. Callers set the right part with setRightText.
 */
class YxCouponView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val leftText = TextView(context).apply {
        text = "券"
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        gravity = Gravity.CENTER
        setPadding(DensityUtils.dp2px(3f), 0, DensityUtils.dp2px(3f), 0)
        setBackgroundColor(COUPON_RED)
    }

    private val rightText = TextView(context).apply {
        setTextColor(COUPON_RED)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        gravity = Gravity.CENTER_VERTICAL
        maxLines = 1
        setPadding(DensityUtils.dp2px(4f), 0, DensityUtils.dp2px(4f), 0)
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        background = GradientDrawable().apply {
            setStroke(DensityUtils.dp2px(0.5f), COUPON_RED)
            cornerRadius = DensityUtils.dp2px(2f).toFloat()
        }
        addView(leftText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        addView(rightText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /** The coupon text shown after the badge. */
    fun setRightText(text: CharSequence?) {
        rightText.text = text ?: ""
    }

    private companion object {
        val COUPON_RED = Color.parseColor("#FC5758")
    }
}
