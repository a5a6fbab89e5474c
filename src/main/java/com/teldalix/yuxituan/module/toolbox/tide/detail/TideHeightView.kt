/*
 * Draws one day's tide heights as a smoothed curve over a 24-hour axis, with the highest and
 * lowest heights labelled on a right-hand scale and a marker showing the time and height of one
 * reading. setData parses each Tide's time into hour and minute, records the extremes and clears
 * the cached curve. The next onDraw sets the vertical bounds, rebuilds curvePoints from
 * tidePoints, picks a default selection from the current hour, then draws the path and the marker.
 * Touch moves update selectedX, which drawMarker snaps to the nearest reading at or left of it.
 */
package com.teldalix.yuxituan.module.toolbox.tide.detail

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.teldalix.yuxituan.common.database.tide.table.Tide
import com.teldalix.yuxituan.util.TideUtils
import com.blankj.utilcode.util.TimeUtils
import util.DensityUtils
import weather.ChartPathUtils
import java.util.Calendar

class TideHeightView(
    context: Context?, attrs: AttributeSet?
) : View(context, attrs) {
    private val gridPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Horizontal position of the selection in view pixels; set by the default pick in onDraw and
     * by touch moves, then snapped to a curve point by drawMarker.
     */
    private var selectedX = 0f

    /**
     * Hours run from leftMargin to width minus rightMargin; the right strip holds the height
     * labels and the bottom strip holds the hour labels.
     */
    private val leftMargin = DensityUtils.dp2pxFloat(15f)
    private val rightMargin = DensityUtils.dp2pxFloat(38f)
    private val bottomMargin = DensityUtils.dp2pxFloat(22f)

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val curvePath = Path()
    /**
     * Cached screen points for tidePoints, filled lazily in onDraw and emptied by setData so that
     * the next draw rebuilds it.
     */
    private val curvePoints = mutableListOf<PointF>()
    private val curvePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Vertical limits of the curve, 40dp inside the top and bottom edges; assigned in onDraw
     * before heightToY reads them.
     */
    private var chartTop = 0f
    private var chartBottom = 0f

    private val textBounds = Rect()

    /**
     * Readings with the largest and smallest integer height; set only by setData, and onDraw draws
     * nothing until they exist.
     */
    private lateinit var minTide: Tide
    private lateinit var maxTide: Tide

    private val markerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val labelRect = RectF()

    init {
        gridPaint.color = Color.WHITE
        gridPaint.style = Paint.Style.STROKE
        gridPaint.strokeWidth = DensityUtils.dp2pxFloat(1f)
        curvePaint.color = Color.parseColor("#0086F7")
        curvePaint.style = Paint.Style.STROKE
        curvePaint.strokeWidth = DensityUtils.dp2pxFloat(1f)
        textPaint.color = Color.WHITE
        textPaint.textSize = DensityUtils.dp2pxFloat(12f)
        textPaint.textAlign = Paint.Align.CENTER
    }

    /**
     * Ignored until the curve has been built; clamping to leftMargin keeps the selection inside
     * the plot, and the redraw snaps it to a reading.
     */
    private fun selectAt(touchX: Float) {
        if (curvePoints.isEmpty()) return
        selectedX = touchX.coerceAtLeast(leftMargin)
        invalidate()
    }

    private fun drawMarker(canvas: Canvas) {
        if (curvePoints.isEmpty()) return
        // Searches from the right for the last point at or left of selectedX; if selectedX is left
        // of every point, index stays 0 and the first reading is shown.
        var index = 0
        for (i in (curvePoints.size - 1) downTo 0) {
            if (selectedX >= curvePoints[i].x) {
                index = i
                break
            }
        }
        val point = curvePoints[index]
        markerPaint.style = Paint.Style.FILL
        markerPaint.color = Color.WHITE
        canvas.drawCircle(point.x, point.y, DensityUtils.dp2pxFloat(10f), markerPaint)
        markerPaint.color = Color.parseColor("#31C8FD")
        canvas.drawCircle(point.x, point.y, DensityUtils.dp2pxFloat(7f), markerPaint)
        // Reads tidePoints at the same index as the curve point; for example, hour 7 and minute 5
        // give a label starting 07:05, followed by the formatted height and m.
        val h = tidePoints[index]
        val text = "${if (h.hour < 10) "0" else ""}${h.hour}:${if (h.minute < 10) "0" else ""}${h.minute} ${
            TideUtils.formatTideHeight(h.tide.tide_height)
        }m"
        markerPaint.textSize = DensityUtils.dp2pxFloat(11f)
        markerPaint.getTextBounds(text, 0, text.length, textBounds)
        val labelHeight = DensityUtils.dp2pxFloat(21f)
        val labelWidth = textBounds.width() + DensityUtils.dp2pxFloat(10f)
        // The label box is centred on the point, 15dp above it, and clamped on the left so it
        // cannot start before leftMargin.
        val labelX = (point.x - labelWidth / 2f).coerceAtLeast(leftMargin)
        labelRect.left = labelX
        labelRect.top = point.y - DensityUtils.dp2pxFloat(15f) - labelHeight
        labelRect.right = labelX + labelWidth
        labelRect.bottom = point.y - DensityUtils.dp2pxFloat(15f)
        markerPaint.color = Color.WHITE
        canvas.drawRoundRect(
            labelRect, DensityUtils.dp2pxFloat(12f), DensityUtils.dp2pxFloat(12f), markerPaint
        )
        markerPaint.color = Color.parseColor("#333333")
        markerPaint.textAlign = Paint.Align.CENTER
        // The baseline sits half the text height below the box's centre, which centres the glyphs
        // vertically.
        canvas.drawText(
            text,
            labelRect.centerX(),
            labelRect.centerY() + textBounds.height() / 2f,
            markerPaint
        )
    }

    private fun heightToY(tideHeight: Int): Float {
        // Maps tideHeight linearly so maxTide lands on chartTop and minTide on chartBottom. The
        // divisor is an integer difference; when it is zero every point is placed at mid-height.
        val range = maxTide.tide_height.toInt() - minTide.tide_height.toInt()
        if (range == 0) return (chartTop + chartBottom) / 2f
        // Example: with chartTop 40, chartBottom 240, max 300 and min 100, each unit is 1 pixel,
        // so height 150 maps to 40 + 150 = 190.
        return chartTop + ((chartBottom - chartTop) / range) * (maxTide.tide_height.toInt() - tideHeight)
    }

    override fun onDraw(canvas: Canvas) {
        // Nothing is drawn before the first setData.
        if (!::minTide.isInitialized) return
        chartTop = DensityUtils.dp2pxFloat(40f)
        chartBottom = height - DensityUtils.dp2pxFloat(40f)

        // 底部横线与右侧竖线
        canvas.drawLine(
            0f, height - bottomMargin, width.toFloat(), height - bottomMargin, gridPaint
        )
        canvas.drawLine(
            width - rightMargin, 0f, width - rightMargin, height - bottomMargin, gridPaint
        )

        // 最低点小横线与文本
        val minTideStr = TideUtils.formatTideHeight(minTide.tide_height)
        canvas.drawLine(
            width - rightMargin,
            chartBottom,
            width - rightMargin + DensityUtils.dp2pxFloat(5f),
            chartBottom,
            gridPaint
        )
        textPaint.getTextBounds(minTideStr, 0, minTideStr.length, textBounds)
        canvas.drawText(
            minTideStr,
            width - rightMargin + DensityUtils.dp2pxFloat(10f) + textBounds.width() / 2f,
            chartBottom + textBounds.height() / 2f,
            textPaint
        )
        // 最高点小横线与文本
        val maxTideStr = TideUtils.formatTideHeight(maxTide.tide_height)
        canvas.drawLine(
            width - rightMargin,
            chartTop,
            width - rightMargin + DensityUtils.dp2pxFloat(5f),
            chartTop,
            gridPaint
        )
        textPaint.getTextBounds(maxTideStr, 0, maxTideStr.length, textBounds)

        canvas.drawText(
            maxTideStr,
            width - rightMargin + DensityUtils.dp2pxFloat(10f) + textBounds.width() / 2f,
            chartTop + textBounds.height() / 2f,
            textPaint
        )

        // One slot per hour; with 347px between the margins, each slot is about 14.46px, so a 9:30
        // reading sits about 9 × 14.46 + 30 × 14.46 / 60 ≈ 137.4px right of leftMargin.
        val tickWidth = (width - leftMargin - rightMargin) / 24
        for (i in 0..24) {
            val x = leftMargin + i * tickWidth
            // Ticks every three hours; hour labels every six hours along the bottom edge of the
            // view.
            if (i % 3 == 0) {
                canvas.drawLine(
                    x,
                    height - bottomMargin,
                    x,
                    height - bottomMargin + DensityUtils.dp2pxFloat(5f),
                    gridPaint
                )
            }
            if (i % 6 == 0) {
                canvas.drawText(i.toString(), x, height.toFloat(), textPaint)
            }
            // Points are appended only while the cache is incomplete, grouped by hour from 0 to
            // 24, so curvePoints follows hour order; readings with the same hour keep their input
            // order.
            if (tidePoints.isNotEmpty() && curvePoints.size != tidePoints.size) {
                tidePoints.filter { it.hour == i }.forEach { tp ->
                    if (tp.minute == 0) {
                        curvePoints.add(PointF(x, heightToY(tp.tide.tide_height.toInt())))
                    } else {
                        val tpx = x + tp.minute * (tickWidth / 60)
                        curvePoints.add(PointF(tpx, heightToY(tp.tide.tide_height.toInt())))
                    }
                }
                // Once every reading has a point, the selection defaults to the latest reading
                // whose hour is not after the current hour; if every reading is later, selectedX
                // is left unchanged.
                if (curvePoints.size == tidePoints.size) {
                    // 默认选中当前小时之前最近的潮汐点
                    val currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
                    for (j in tidePoints.size - 1 downTo 0) {
                        if (currentHour >= tidePoints[j].hour) {
                            selectedX = curvePoints[j].x
                            break
                        }
                    }
                }
            }
        }
        if (curvePoints.isNotEmpty()) {
            // ChartPathUtils fills curvePath from the points and returns the path to stroke.
            canvas.drawPath(ChartPathUtils.buildSmoothPathInto(curvePath, curvePoints), curvePaint)
        }
        drawMarker(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Height is fixed at 280dp whatever the height spec asks for.
        val desiredHeight = DensityUtils.dp2px(280f)
        setMeasuredDimension(widthMeasureSpec, desiredHeight)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // A down event only stops the parent from taking the gesture; the selection changes on
            // move events.
            MotionEvent.ACTION_DOWN -> {
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> selectAt(event.x)
            else -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true
    }

    private val tidePoints = mutableListOf<TidePoint2>()

    inner class TidePoint2(
        var hour: Int, var minute: Int, var tide: Tide
    )

    /**
     * Needs a non-empty list, since maxBy and minBy throw on an empty one; each time is parsed
     * with the pattern yyyyMMddHHmm into the default calendar.
     */
    fun setData(dataList: List<Tide>) {
        tidePoints.clear()
        dataList.forEach { tide ->
            val calendar = Calendar.getInstance()
            calendar.time = TimeUtils.string2Date(tide.time, "yyyyMMddHHmm")
            tidePoints.add(
                TidePoint2(
                    hour = calendar.get(Calendar.HOUR_OF_DAY),
                    minute = calendar.get(Calendar.MINUTE),
                    tide = tide
                )
            )
        }
        maxTide = dataList.maxBy { it.tide_height.toInt() }
        minTide = dataList.minBy { it.tide_height.toInt() }
        curvePoints.clear()
        invalidate()
    }
}
