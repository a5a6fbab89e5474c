/*
 * Draws a fixed-height line chart of a value series, with six labelled horizontal grid lines from
 * y_min to y_max, rotated labels under the x axis and a tooltip driven by touch. setData stores
 * the config and clears the cached labels, points and path. Each onDraw then runs drawAxes first,
 * because it computes the plot bounds and column width. Only after that does it build the points
 * once, stroke the cached curve and draw the tooltip. Dragging moves touchX, and the tooltip snaps
 * to the nearest point at or left of the finger; after setData a posted call preselects the
 * rightmost point.
 */
package com.teldalix.yuxituan.module.toolbox.river_level.detail

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import utils.toColor
import analytics.AnalyticsTracker
import density.dp2pxFloat
import density.dp

class RiverLevelChartView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val specHeight by lazy { 220f.dp }
    private var chartConfig: RiverLevelChartConfig? = null

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textBounds = Rect()

    // 刻度底部下方间距
    private val bottomLineMarginBottom by lazy { 50f.dp }

    // 线高度
    private val lineHeight by lazy { 1f.dp2pxFloat() }

    // 刻度Margin
    private val scaleTextMargin by lazy { 12f.dp2pxFloat() }

    // 刻度数量
    private val scaleCount = 5

    // 较低刻度底部的线下方边距
    private val bottomScaleLineBottomMargin by lazy { 10f.dp2pxFloat() }

    // 上下刻度线 的高度
    private val scaleVerticalHeight by lazy { 25f.dp2pxFloat() }

    /**
     * Plot bounds and column width are rewritten by drawAxes on every draw and read by buildPoints
     * and drawTooltip; plotTop is smaller than plotBottom because screen y grows downward.
     */
    private var plotBottom = 0f
    private var plotTop = 0f
    private var plotLeft = 0f
    private var columnWidth = 0f

    /**
     * Zero means nothing is selected, so drawTooltip draws nothing.
     */
    private var touchX = 0f
    private var selectedX = 0f

    private val points = mutableListOf<PointF>()
    private val scaleLabels = mutableListOf<String>()

    private val linePath = Path()
    private val tooltipPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val dashEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f)

    /**
     * The software layer lets the shadow layer in drawTooltip render on the rounded rectangle,
     * which hardware rendering skips on older Android versions.
     */
    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    /**
     * Points are cached until setData clears them, so they depend on the bounds from the first
     * draw after new data. Values map linearly into the plot, with larger values placed higher.
     * With min 0, max 10, plotBottom 500, plotTop 300 and value 5, y is 500 + 5 * (-200 / 10) =
     * 400.
     */
    private fun buildPoints(config: RiverLevelChartConfig) {
        if (points.isNotEmpty()) return
        config.datas.forEachIndexed { index, data ->
            val x = plotLeft + index * columnWidth
            val y = plotBottom + (data.y_val - config.y_min) * ((plotTop - plotBottom) / (config.y_max - config.y_min))
            points += PointF(x, y)
        }
    }

    /**
     * Produces scaleCount + 1 labels, one per grid line, with the middle ones at three decimals.
     * For min 0 and max 10 the labels are 0.0, 2.000, 4.000, 6.000, 8.000 and 10.0.
     */
    private fun buildScaleLabels(min: Float, max: Float) {
        if (scaleLabels.isNotEmpty()) return
        val step = (max - min) / scaleCount
        scaleLabels += min.toString()
        for (i in 1 until scaleCount) {
            scaleLabels += String.format("%.3f", min + i * step)
        }
        scaleLabels += max.toString()
    }

    /**
     * Moves before the first point build are ignored.
     */
    private fun updateTouchX(x: Float) {
        if (points.isEmpty()) return
        touchX = x
        invalidate()
    }

    private fun drawAxes(config: RiverLevelChartConfig, canvas: Canvas) {
        textPaint.color = "#999999".toColor()
        textPaint.textSize = 12f.dp2pxFloat()
        textPaint.getTextBounds(config.desc, 0, config.desc.length, textBounds)
        textPaint.textAlign = Paint.Align.CENTER
        // 底部说明文字
        canvas.drawText(config.desc, width / 2f, height - textBounds.height() / 2f, textPaint)
        // 左侧刻度线 将文字带入最大值，计算文字宽度，以确定刻度线离左侧宽度
        textPaint.textSize = 11f.dp2pxFloat()
        // The widest label plus a margin sets where the grid lines and the plot start on the left.
        buildScaleLabels(config.y_min, config.y_max)
        var maxTextWidth = 0f
        scaleLabels.forEach { text ->
            textPaint.getTextBounds(text, 0, text.length, textBounds)
            if (textBounds.width() > maxTextWidth) {
                maxTextWidth = textBounds.width().toFloat()
            }
        }
        val textMaxWidth = maxTextWidth + scaleTextMargin
        // Height of the last measured label, used to center each label on its grid line.
        val textHeight = textBounds.height()

        linePaint.strokeWidth = lineHeight
        linePaint.style = Paint.Style.FILL
        linePaint.color = "#6E6F78".toColor()
        // 底部线
        val bottomLineY = height.toFloat() - bottomLineMarginBottom - lineHeight / 2f
        canvas.drawLine(textMaxWidth, bottomLineY, width.toFloat(), bottomLineY, linePaint)
        // 底部刻度线
        linePaint.color = "#E0E5F1".toColor()
        // The lowest grid line sits a margin above the dark bottom line and carries the minimum
        // label.
        plotBottom = bottomLineY - bottomScaleLineBottomMargin - lineHeight
        var lineY = plotBottom
        textPaint.textAlign = Paint.Align.LEFT
        // Draws six lines upward, so after the loop plotTop holds the y of the top line, which
        // carries y_max.
        for (i in 0..scaleCount) {
            plotTop = lineY
            canvas.drawLine(textMaxWidth, lineY, width.toFloat(), lineY, linePaint)
            canvas.drawText(scaleLabels[i], 0f, lineY + textHeight / 2f - lineHeight / 2f, textPaint)
            lineY = lineY - scaleVerticalHeight - lineHeight
        }

        plotLeft = textMaxWidth
        // This is the plot width, not a right edge. With it the last point lands at plotLeft +
        // (size - 1) * columnWidth, which equals the view width.
        val plotRight = width - textMaxWidth
        // 去绘制刻度文本
        linePaint.color = "#6E6F78".toColor()
        textPaint.color = linePaint.color
        textPaint.textAlign = Paint.Align.RIGHT
        config.datas[0].x_text.let {
            textPaint.getTextBounds(it, 0, it.length, textBounds)
        }
        val textTargetHeight = textBounds.height()

        // Expects datas to hold at least two entries.
        columnWidth = plotRight / (config.datas.size - 1)
        // 绘制横轴刻度及文字（不含首尾）
        for (index in 1 until config.datas.size - 1) {
            // Ticks are drawn only at interior indexes that are multiples of x_step. For size 10
            // and x_step 3, that gives indexes 3 and 6; with x_step 0 or less no ticks are drawn.
            if (config.x_step > 0 && index % config.x_step == 0) {
                // 画线
                val xValue = plotLeft + index * columnWidth
                val yValue0 = bottomLineY
                val yValue1 = bottomLineY + 4f.dp2pxFloat()
                canvas.drawLine(xValue, yValue0, xValue, yValue1, linePaint)

                canvas.save()
                // Rotating about the tick foot with right alignment makes each label slant up to
                // the left and end near its tick.
                canvas.translate(xValue - 5f.dp2pxFloat(), yValue1)
                canvas.rotate(-30f)
                canvas.drawText(config.datas[index].x_text, 0f, 5f.dp2pxFloat() + textTargetHeight, textPaint)
                canvas.restore()
            }
        }
    }

    /**
     * The path is built once from the cached points and reused until setData resets it.
     */
    private fun drawCurve(canvas: Canvas) {
        if (linePath.isEmpty) {
            points.forEachIndexed { index, pointF ->
                if (index == 0) {
                    linePath.moveTo(pointF.x, pointF.y)
                } else {
                    linePath.lineTo(pointF.x, pointF.y)
                }
            }
        }
        linePaint.style = Paint.Style.STROKE
        linePaint.color = "#5470C6".toColor()
        canvas.drawPath(linePath, linePaint)
    }

    private fun drawTooltip(canvas: Canvas) {
        if (touchX <= 0) return
        // Scans from the end to pick the last point whose x is at or left of the finger; a finger
        // left of the first point shows nothing.
        val targetPoint = points.indices.reversed()
            .firstOrNull { index ->
                touchX >= points[index].x
            }?.let {
                points[it] to it
            } ?: return

        // 画一条竖直虚线
        tooltipPaint.style = Paint.Style.FILL
        tooltipPaint.strokeWidth = 1f.dp2pxFloat()
        tooltipPaint.color = "#E0E5F1".toColor()
        tooltipPaint.pathEffect = dashEffect
        canvas.drawLine(targetPoint.first.x, height.toFloat() - bottomLineMarginBottom, targetPoint.first.x, plotTop, tooltipPaint)
        tooltipPaint.pathEffect = null
        // 画一个圆点
        tooltipPaint.color = "#5470C6".toColor()
        // A blue disc with a smaller white disc on top shows as a ring.
        canvas.drawCircle(targetPoint.first.x, targetPoint.first.y, 3f.dp2pxFloat(), tooltipPaint)
        tooltipPaint.style = Paint.Style.FILL
        tooltipPaint.color = Color.WHITE
        canvas.drawCircle(targetPoint.first.x, targetPoint.first.y, 2f.dp2pxFloat(), tooltipPaint)

        val chartDataItem = chartConfig!!.datas[targetPoint.second]
        // 画出提示框
        // 获取出提示框大小
        // 先计算提示文本宽高
        textPaint.color = "#999999".toColor()
        textPaint.textSize = 11f.dp2pxFloat()
        // 多行文本
        val tipsList = if (chartDataItem.tips.contains("\n")) {
            chartDataItem.tips.split("\n")
        } else {
            listOf(chartDataItem.tips)
        }
        var targetTextWidth = 0
        var targetTextHeight = 0
        tipsList.forEach { text ->
            textPaint.getTextBounds(text, 0, text.length, textBounds)
            targetTextWidth = maxOf(targetTextWidth, textBounds.width())
            targetTextHeight += textBounds.height()
        }

        // Adds 7dp of padding on each side, matching the text x offset below, plus 4dp between
        // lines.
        val finalDrawTextWidth = targetTextWidth + 14f.dp2pxFloat()
        val finalDrawTextHeight = targetTextHeight + 14f.dp2pxFloat() + 4f.dp2pxFloat()  * (tipsList.size - 1)
        // 获取一个间距
        val pointMargin = 5f.dp2pxFloat()
        // 左右位置 需要防止点太靠近左右
        // 左距
        val finalDrawX = if ((targetPoint.first.x - finalDrawTextWidth / 2f) < plotLeft) {
            targetPoint.first.x + pointMargin
        } else if ((targetPoint.first.x + finalDrawTextWidth / 2f) > width) {
            targetPoint.first.x - finalDrawTextWidth - pointMargin
        } else {
            targetPoint.first.x - finalDrawTextWidth / 2f
        }
        // 上下位置
        val finalDrawY = if ((targetPoint.first.y - finalDrawTextHeight) < plotTop) {
            targetPoint.first.y + pointMargin
        } else if ((targetPoint.first.y + finalDrawTextHeight) > plotBottom) {
            targetPoint.first.y - pointMargin - finalDrawTextHeight
        } else {
            targetPoint.first.y + finalDrawTextHeight / 2f
        }

        // 画出提示框
        tooltipPaint.color = Color.WHITE
        tooltipPaint.setShadowLayer(5.0f, 2.0f, 2.0f, 0x26000000)
        canvas.drawRoundRect(finalDrawX, finalDrawY, finalDrawX + finalDrawTextWidth, finalDrawY + finalDrawTextHeight, 5f.dp2pxFloat(), 5f.dp2pxFloat(), tooltipPaint)
        tooltipPaint.clearShadowLayer()
        // 画出文字
        textPaint.textAlign = Paint.Align.LEFT
        // Baselines step by the average line height plus 4dp, starting 5dp below the box top.
        val fontTopFix = targetTextHeight.toFloat() / tipsList.size + 5f.dp2pxFloat()
        var drawTextY = fontTopFix
        tipsList.forEach { it ->
            canvas.drawText(it, finalDrawX + 7f.dp2pxFloat(), finalDrawY + drawTextY, textPaint)
            drawTextY += (targetTextHeight.toFloat() / tipsList.size + 4f.dp2pxFloat())
        }
    }

    /**
     * Despite the name, this selects the last point, and only when there is no selection and the
     * points have already been built.
     */
    private fun selectFirstPoint() {
        if (touchX == 0f && points.isNotEmpty()) {
            touchX = points.last().x
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        chartConfig?.let {
            drawAxes(it, canvas)
            buildPoints(it)
            drawCurve(canvas)
            drawTooltip(canvas)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The height is always specHeight.
        setMeasuredDimension(widthMeasureSpec, specHeight)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // Asking the parent not to intercept keeps horizontal drags on the chart; a press
            // alone does not move the selection.
            MotionEvent.ACTION_DOWN -> {
                AnalyticsTracker.track("stage_detail_chart")
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                updateTouchX(event.x)
            }
            else -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true
    }

    fun setData(data: RiverLevelChartConfig) {
        this.chartConfig = data
        scaleLabels.clear()
        points.clear()
        linePath.reset()
        selectedX = 0f
        touchX = 0f
        invalidate()
        // Posted so it runs later on the UI thread; if no draw has built the points by then, no
        // point is preselected.
        post {
            selectFirstPoint()
        }
    }
}
