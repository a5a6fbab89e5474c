/*
 * Draws a score as a ring segment: setProgress clamps the value and invalidates, and onDraw paints
 * a grey 270° track and then a green arc over it whose sweep scales with the stored score.
 */
package com.teldalix.yuxituan.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import util.DensityUtils

/** A 270° arc filled in proportion to a 0–100 score. */
class WeatherDetailFishingIndexProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private var progress = 0
    private val strokeWidth = DensityUtils.dp2pxFloat(8f)
    private val arcRect = RectF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = this@WeatherDetailFishingIndexProgressView.strokeWidth
    }

    fun setProgress(value: Int) {
        // Out-of-range input is clamped, so 120 draws the full 270° and -5 draws nothing.
        progress = value.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Insetting by half the stroke keeps the thick stroke inside the view instead of clipped
        // at its edges.
        val half = strokeWidth / 2
        arcRect.set(paddingLeft + half, paddingTop + half, width - paddingRight - half, height - paddingBottom - half)
        paint.color = Color.parseColor("#EEEEEE")
        // Android angles run clockwise from three o'clock, so starting at 135° leaves the 90° gap
        // centred at the bottom.
        canvas.drawArc(arcRect, 135f, 270f, false, paint)
        paint.color = Color.parseColor("#51B16B")
        // For a score of 60 the sweep is 270 × 60 / 100 = 162°.
        canvas.drawArc(arcRect, 135f, 270f * progress / 100, false, paint)
    }
}
