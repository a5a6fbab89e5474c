package com.teldalix.yuxituan.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import density.dp2pxFloat
import weather.ChartPathUtils

/** AQI gauge: a grey 270° track with the value's share of 500 drawn over it in the level colour, value and level text centred. */
class AirQualityIndexChartView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 10f.dp2pxFloat()
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val arcRect = RectF()
    private var value = 0
    private var levelText = ""

    fun setValue(value: Int, levelText: String) {
        this.value = value
        this.levelText = levelText
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(width, resolveSize(160f.dp2pxFloat().toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val inset = arcPaint.strokeWidth
        val radius = minOf(width / 2f, height / 2f) - inset
        val cx = width / 2f
        val cy = height / 2f
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius)
        arcPaint.color = Color.parseColor("#E9E9E9")
        canvas.drawArc(arcRect, 135f, 270f, false, arcPaint)
        arcPaint.color = ChartPathUtils.getAqiColor(value)
        canvas.drawArc(arcRect, 135f, 270f * value.coerceIn(0, 500) / 500f, false, arcPaint)
        textPaint.color = Color.parseColor("#333333")
        textPaint.textSize = 36f.dp2pxFloat()
        canvas.drawText("$value", cx, cy, textPaint)
        textPaint.textSize = 14f.dp2pxFloat()
        textPaint.color = ChartPathUtils.getAqiColor(value)
        canvas.drawText(levelText, cx, cy + 24f.dp2pxFloat(), textPaint)
    }
}
