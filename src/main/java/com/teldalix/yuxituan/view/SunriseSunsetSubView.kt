package com.teldalix.yuxituan.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import util.DensityUtils
import kotlin.math.cos
import kotlin.math.sin

/** A rise-to-set half arc with a marker at ratio (0 = rise, 1 = set) and the travelled part drawn solid. */
class SunriseSunsetSubView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    var ratio = 0f
        set(value) {
            field = value.coerceIn(0f, 1f)
            invalidate()
        }

    private val arcRect = RectF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = DensityUtils.dp2pxFloat(1.5f)
    }
    private val dash = DashPathEffect(floatArrayOf(8f, 8f), 0f)
    private val markerRadius = DensityUtils.dp2pxFloat(5f)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = minOf((width - 2 * markerRadius) / 2, height - 2 * markerRadius)
        val cx = width / 2f
        val cy = markerRadius + radius
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius)
        paint.style = Paint.Style.STROKE
        paint.color = Color.parseColor("#DDDDDD")
        paint.pathEffect = dash
        canvas.drawArc(arcRect, 180f, 180f, false, paint)
        paint.color = Color.parseColor("#FFB21A")
        paint.pathEffect = null
        canvas.drawArc(arcRect, 180f, 180f * ratio, false, paint)
        val angle = Math.toRadians(180.0 + 180.0 * ratio)
        paint.style = Paint.Style.FILL
        canvas.drawCircle(cx + radius * cos(angle).toFloat(), cy + radius * sin(angle).toFloat(), markerRadius, paint)
    }
}
