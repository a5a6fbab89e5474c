// Stand-in for Spannable (com.github.liangjingkanji:spannable, not served): only what this project calls.
package com.drake.spannable.span

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/** A metric-affecting span, so the colour also reaches text drawn by replacement spans such as [CenterImageSpan]. */
class ColorSpan(private val color: Int) : MetricAffectingSpan() {
    override fun updateDrawState(tp: TextPaint) { tp.color = color }
    override fun updateMeasureState(textPaint: TextPaint) {}
}
