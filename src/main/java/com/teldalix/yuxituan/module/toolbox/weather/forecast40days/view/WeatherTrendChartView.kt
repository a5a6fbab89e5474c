/*
 * Draws a multi-day temperature trend chart. It has a date axis with a weather icon per day,
 * smoothed high and low curves with gradient fills, and a draggable selection marker with a
 * tooltip. Each onDraw reads the daily list from WeatherIconLoader and runs drawAxis,
 * drawTempRange, then drawSelection. drawAxis sets iconY, rangeTop and rangeBottom, which the
 * later steps read. drawTempRange rebuilds topPoints and bottomPoints, which the selection,
 * tooltip, touch and selectDate code all index into. Touch moves and selectDate only update
 * selectedX and invalidate, so every visible change comes from the next draw pass.
 */
package com.teldalix.yuxituan.module.toolbox.weather.forecast40days.view

import analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.weather.di.WeatherIconLoader
import com.blankj.utilcode.util.ImageUtils
import com.teldalix.yuxituan.R
import density.dp2pxFloat
import density.dp
import weather.model.DailyWeatherItem
import utils.toColor
import com.blankj.utilcode.util.TimeUtils
import weather.ChartPathUtils
import java.util.Calendar

class WeatherTrendChartView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Horizontal insets of the plot; the first day sits at leftPadding and the last at width minus
     * rightPadding, and the left inset also holds the right-aligned temperature labels.
     */
    private val leftPadding = 30f.dp2pxFloat()
    private val rightPadding = 20f.dp2pxFloat()
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val shortTickLength = 3f.dp2pxFloat()
    private val longTickLength = 5f.dp2pxFloat()
    private val lineStrokeWidth = 1f.dp2pxFloat()
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Top of the row of day icons; set in drawAxis and used as the bottom edge of the curve fills.
     */
    private var iconY = 0f
    /**
     * Both icon bitmaps are decoded and scaled to the same 6.4 by 10.4 dp size on first use, so
     * iconY computed from the rain icon also fits the default one.
     */
    private val rainIconLazy = lazy {
        ImageUtils.scale(
            ImageUtils.getBitmap(R.drawable.ic_trend_chart_skycon_rain),
            6.4f.dp,
            10.4f.dp
        )
    }

    private val iconSkyConRain by rainIconLazy

    private val defaultIconLazy = lazy {
        ImageUtils.scale(
            ImageUtils.getBitmap(R.drawable.ic_trend_chart_skycon_default),
            6.4f.dp,
            10.4f.dp
        )
    }

    private val iconSkyConDefault by defaultIconLazy
    /**
     * Vertical pixel band the temperatures map into, set at the end of drawAxis; rangeTop is above
     * rangeBottom, so warmer days get smaller y.
     */
    private var rangeTop = 0f
    private var rangeBottom = 0f
    /**
     * Per-day pixel positions of the highs and lows from the latest draw, index-aligned with the
     * daily list; drawSelection and drawTooltip index both lists with the same index.
     */
    private val topPoints = arrayListOf<PointF>()
    private val bottomPoints = arrayListOf<PointF>()
    private var textHeight = 0f
    private val textBounds = Rect()
    private val axisTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Reused buffer passed to ChartPathUtils for every curve path.
     */
    private val fillPath = Path()
    private val guidePaint = Paint()
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Starts at leftPadding, so the first day is selected until the user drags or selectDate is
     * called.
     */
    private var selectedX = leftPadding
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * The gradient end is read from rangeBottom and textHeight on first access, which happens
     * during the first drawTempRange call, and keeps those values afterwards.
     */
    private val tempRangeLinePaintLazy: Lazy<Paint> = lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            shader = LinearGradient(
                0f,
                0f,
                0f,
                rangeBottom + textHeight,
                intArrayOf(
                    Color.argb(255, 47, 151, 252),
                    Color.argb(0, 47, 151, 252)
                ),
                null,
                Shader.TileMode.CLAMP
            )
            strokeWidth = 2f.dp2pxFloat()
        }
    }

    private val tempRangeLinePaint by tempRangeLinePaintLazy

    /**
     * Dashed 2dp-on, 2dp-off line joining the selected day's high and low points.
     */
    private val currentTempLinePaintLazy = lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = "#3097FC".toColor()
            strokeWidth = 1f.dp2pxFloat()
            pathEffect = DashPathEffect(floatArrayOf(2f.dp2pxFloat(), 2f.dp2pxFloat()), 0f)
        }
    }

    private val currentTempLinePaint by currentTempLinePaintLazy

    init {
        linePaint.color = "#3097FC".toColor()
        linePaint.style = Paint.Style.STROKE
        linePaint.strokeWidth = lineStrokeWidth

        guidePaint.color = "#3097FC".toColor()
        guidePaint.style = Paint.Style.STROKE
        guidePaint.strokeWidth = lineStrokeWidth

        textPaint.textSize = 12f.dp2pxFloat()

        axisTextPaint.textSize = 10f.dp2pxFloat()
        axisTextPaint.typeface = Typeface.DEFAULT_BOLD
        axisTextPaint.color = "#666666".toColor()
        axisTextPaint.textAlign = Paint.Align.RIGHT

        fillPaint.style = Paint.Style.FILL

        dotPaint.style = Paint.Style.FILL
    }

    /**
     * Horizontal distance between neighbouring days; e.g. width 340px with 30px and 20px insets
     * and 30 points gives 290 / 29 = 10px.
     */
    private fun getPointSpacing(pointTotal: Int) = (width - leftPadding - rightPadding) / (pointTotal - 1)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is always 190dp whatever the parent's height spec.
        setMeasuredDimension(widthMeasureSpec, 190f.dp)
    }

    /**
     * Ignored until a first draw has produced points; only the left side is clamped, because any x
     * past the last point still resolves to the last day in drawSelection.
     */
    private fun moveSelection(x: Float) {
        if (topPoints.isEmpty()) {
            return
        }
        selectedX = x.coerceAtLeast(leftPadding)
        invalidate()
    }

    /**
     * A 7dp white disc is drawn first and a 5dp coloured disc over it, leaving a 2dp white ring;
     * swapping the order would hide the ring.
     */
    private fun drawDot(canvas: Canvas, point: PointF) {
        dotPaint.color = Color.WHITE
        canvas.drawCircle(point.x, point.y, 7f.dp2pxFloat(), dotPaint)
        dotPaint.color = "#31C8FD".toColor()
        canvas.drawCircle(point.x, point.y, 5f.dp2pxFloat(), dotPaint)
    }

    /**
     * The axis baseline sits 18dp above the view bottom; the line is shifted up by half its stroke
     * so the whole stroke lies above the baseline and the tick bottoms.
     */
    private fun drawAxis(canvas: Canvas, list: List<DailyWeatherItem>) {
        val bottom = height - 18f.dp2pxFloat()
        linePaint.strokeWidth = lineStrokeWidth
        canvas.drawLine(leftPadding, bottom - linePaint.strokeWidth / 2, width - rightPadding, bottom - linePaint.strokeWidth / 2, linePaint)
        val pointSpacing = getPointSpacing(list.size)

        textPaint.color = "#333333".toColor()
        // Icons end 10dp above the baseline; the rain icon's height stands for both icons since
        // they share a size.
        iconY = bottom - 10f.dp2pxFloat() - iconSkyConRain.height
        for (position in list.indices) {
            val x = leftPadding + position * pointSpacing
            canvas.drawLine(
                x,
                bottom - if (position % 5 != 0 && position != list.lastIndex) {
                    shortTickLength
                } else {
                    longTickLength
                },
                x,
                bottom,
                linePaint
            )
            if (position == list.lastIndex || position % 5 == 0) {
                if (position < list.size) {
                    // Index 0 is labelled as today; other labels are month/day parsed from a
                    // yyyyMMdd date, with Calendar.MONTH being zero-based, so the 15th of March
                    // gives 3/15.
                    val label = if (position == 0) {
                        "今天"
                    } else {
                        val calendar = Calendar.getInstance()
                        calendar.time = TimeUtils.string2Date(list[position].date, "yyyyMMdd")
                        "${calendar[Calendar.MONTH] + 1}/${calendar[Calendar.DAY_OF_MONTH]}"
                    }
                    textPaint.textAlign = Paint.Align.CENTER
                    canvas.drawText(
                        label,
                        x,
                        bottom + 17f.dp2pxFloat(),
                        textPaint
                    )
                }
            }

            // Days whose skycon contains RAIN or SNOW get the rain icon; all others get the
            // default one.
            val iconBitmap = if (list[position].skycon.contains("RAIN")
                or list[position].skycon.contains("SNOW")
            ) {
                iconSkyConRain
            } else {
                iconSkyConDefault
            }
            canvas.drawBitmap(iconBitmap, x - iconBitmap.width / 2, iconY, null)
        }
        // Set only after the axis is drawn, so drawTempRange must run after drawAxis in the same
        // pass.
        rangeBottom = bottom - 30f.dp2pxFloat()
        rangeTop = 20f.dp2pxFloat()
    }

    private fun drawTempRange(canvas: Canvas, list: List<DailyWeatherItem>) {
        // lowestLow is the lowest daily low and highestHigh the highest daily high; these two
        // values anchor the bottom and top of the plotted range.
        val lowestLow = list.minBy { it.minTemperature.toInt() }.minTemperature
        val highestHigh = list.maxBy { it.maxTemperature.toInt() }.maxTemperature

        // Text bounds come from the low value without the degree sign; their height offsets both
        // labels and is used for the gradient paint.
        axisTextPaint.getTextBounds("$lowestLow", 0, lowestLow.length, textBounds)
        textHeight = textBounds.height().toFloat()

        // Both labels are right-aligned 5dp left of the plot, with baselines one text height below
        // rangeBottom and rangeTop, so each label's top lines up with its end of the range.
        canvas.drawText(
            "$lowestLow°",
            leftPadding - 5f.dp2pxFloat(),
            rangeBottom + textBounds.height(),
            axisTextPaint
        )
        canvas.drawText("$highestHigh°", leftPadding - 5f.dp2pxFloat(), rangeTop + textBounds.height(), axisTextPaint)

        canvas.drawLine(
            leftPadding,
            rangeTop,
            leftPadding,
            rangeBottom + textBounds.height(),
            tempRangeLinePaint
        )

        // The point lists are reused across draws, so they are cleared before being refilled for
        // this list.
        val pointSpacing = getPointSpacing(list.size)
        topPoints.clear()
        bottomPoints.clear()
        // Each temperature maps linearly so that lowestLow lands on rangeBottom and highestHigh on
        // rangeTop; e.g. lowestLow 10, highestHigh 20, range 100px tall: 15° sits 50px above
        // rangeBottom. If lowestLow equals highestHigh the divisor is zero and the y values are
        // not finite.
        list.forEachIndexed { index, dailyWeatherItem ->
            val highY = rangeBottom -
                    (dailyWeatherItem.maxTemperature.toFloat() - lowestLow.toFloat()) /
                    (highestHigh.toFloat() - lowestLow.toFloat()) * (rangeBottom - rangeTop)
            val lowY = rangeBottom -
                    (dailyWeatherItem.minTemperature.toFloat() - lowestLow.toFloat()) /
                    (highestHigh.toFloat() - lowestLow.toFloat()) * (rangeBottom - rangeTop)
            val x = leftPadding + index * pointSpacing
            topPoints.add(PointF(x, highY))
            bottomPoints.add(PointF(x, lowY))
        }

        drawTrendLine(canvas, topPoints)
        drawTrendLine(canvas, bottomPoints)
    }

    /**
     * linePaint is shared with drawAxis, so its style and colour are set again here before the
     * curve is stroked.
     */
    private fun drawTrendLine(canvas: Canvas, points: List<PointF>) {
        linePaint.style = Paint.Style.STROKE
        linePaint.color = "#3097FC".toColor()
        val path = ChartPathUtils.buildSmoothPathInto(fillPath, points)
        canvas.drawPath(path, linePaint)
        // After stroking, the same path is extended down to iconY, across to the left edge, and
        // back up to the first point's height, turning the curve into the area above the icon row
        // for the fill.
        path.lineTo(points.last().x, iconY)
        path.lineTo(leftPadding, iconY)
        path.lineTo(leftPadding, points.first().y)
        // Vertical gradient from faint blue at y 0 to transparent at iconY, so each fill fades out
        // towards the icons.
        fillPaint.shader =
            LinearGradient(
                0f,
                0f,
                0f,
                iconY,
                intArrayOf(
                    Color.argb(35, 47, 151, 252),
                    Color.argb(0, 255, 255, 255)
                ),
                null,
                Shader.TileMode.CLAMP
            )
        canvas.drawPath(path, fillPaint)
    }

    private fun drawSelection(canvas: Canvas) {
        // Picks the last day whose x is not right of selectedX; e.g. spacing 10px and leftPadding
        // 30px, selectedX 57 matches points at 30, 40 and 50, giving index 2. A result of -1 (left
        // of every point) becomes 0.
        val index = topPoints.indexOfLast { selectedX >= it.x }.coerceAtLeast(0)
        // Report the interaction once each time a different day gets selected
        if (selectedIndex != index) {
            AnalyticsTracker.track("40days_forecast__trend_chart")
            selectedIndex = index
        }
        drawTooltip(canvas, topPoints[index].x, index)
        drawDot(canvas, topPoints[index])
        drawDot(canvas, bottomPoints[index])
    }

    /**
     * Starts at -1 so the first selection drawn is always reported.
     */
    private var selectedIndex = -1

    private fun drawTooltip(canvas: Canvas, x: Float, index: Int) {
        // The dashed connector is drawn before the data lookup, so it still shows when no daily
        // item exists for the index.
        canvas.drawLine(
            topPoints[index].x,
            topPoints[index].y,
            bottomPoints[index].x,
            bottomPoints[index].y,
            currentTempLinePaint
        )
        val weatherItem = WeatherIconLoader.getDailyList()?.getOrNull(index) ?: return

        val padding = 10f.dp2pxFloat()
        val tooltipHeight = 28f.dp2pxFloat()

        val calendar = Calendar.getInstance().apply {
            time = TimeUtils.string2Date(weatherItem.date, "yyyyMMdd")
        }
        // Tooltip date as month月day日, again adding one to the zero-based month.
        val date = "${calendar[Calendar.MONTH] + 1}月${calendar[Calendar.DAY_OF_MONTH]}日"
        val dateWidth = textPaint.measureText(date)

        val weatherIcon = WeatherIconLoader.getWeatherIcon(weatherItem.date)?.let { icon ->
            Bitmap.createScaledBitmap(icon, 20f.dp, 20f.dp, true)
        }

        val iconWidth = 20f.dp2pxFloat()
        val iconPadding = 20f.dp2pxFloat()
        // Room for the icon (20dp wide plus 20dp of spacing) is reserved only when an icon was
        // found.
        val iconSlotWidth = if (weatherIcon != null) iconWidth + iconPadding else 0f

        val tempRangeText = "${weatherItem.maxTemperature.toInt()}°-${weatherItem.minTemperature.toInt()}°"
        val tempWidth = textPaint.measureText(tempRangeText, 0, tempRangeText.length)

        // Horizontal layout: padding, date, optional icon slot, high°-low° text, padding.
        val tooltipWidth = padding + dateWidth + iconSlotWidth + tempWidth + padding

        // The tooltip goes 10dp to the right of the day when it fits inside the view, otherwise
        // 10dp to its left; e.g. width 360, x 300, tooltip width 120: 430 is not under 360, so its
        // left edge is 170.
        val tooltipX = if (x + 10f.dp2pxFloat() + tooltipWidth < width) {
            x + 10f.dp2pxFloat()
        } else {
            x - tooltipWidth - 10f.dp2pxFloat()
        }

        val left = tooltipX
        // The pill is vertically centred on the low point, and its corner radius of half its
        // height rounds the ends fully.
        val top = bottomPoints[index].y - tooltipHeight / 2
        val right = left + tooltipWidth
        val bottom = bottomPoints[index].y + tooltipHeight / 2

        // textPaint doubles as the translucent blue fill of the pill before it is switched to
        // white for the text.
        textPaint.apply {
            style = Paint.Style.FILL
            color = "#D92F97FC".toColor()
        }
        canvas.drawRoundRect(
            left,
            top,
            right,
            bottom,
            tooltipHeight / 2,
            tooltipHeight / 2,
            textPaint
        )

        textPaint.apply {
            style = Paint.Style.FILL
            color = Color.WHITE
            val fontMetrics = this.fontMetrics
            textAlign = Paint.Align.LEFT
            // Centres the text vertically: ascent is negative, so subtracting half of ascent plus
            // descent moves the baseline below the pill's midline by half the glyph height.
            val baseline = top + (tooltipHeight / 2) - (fontMetrics.ascent + fontMetrics.descent) / 2
            canvas.drawText(date, left + padding, baseline, this)

            if (weatherIcon != null) {
                // The icon starts 10dp after the date, leaving the other 10dp of its reserved slot
                // before the temperature.
                val iconLeft = left + padding + dateWidth + 10f.dp2pxFloat()
                val iconTop = top + (tooltipHeight - weatherIcon.height) / 2
                canvas.drawBitmap(weatherIcon, iconLeft, iconTop, null)
            }

            // The temperature text is right-aligned 10dp inside the right edge, mirroring the left
            // padding.
            textAlign = Paint.Align.RIGHT
            canvas.drawText(tempRangeText, right - 10f.dp2pxFloat(), baseline, this)
        }
    }


    /**
     * Moves the selection to the day matching the date; an unmatched date gives index -1, placing
     * selectedX one spacing left of the first point, which drawSelection turns into day 0.
     */
    fun selectDate(date: String) {
        val dailyWeatherList = WeatherIconLoader.getDailyList() ?: return
        if (dailyWeatherList.isEmpty()) {
            return
        }
        val index = dailyWeatherList.indexOfFirst { it.date == date }
        selectedX = leftPadding + index * getPointSpacing(topPoints.size)
        invalidate()
    }

    /**
     * The order matters: drawAxis sets the range and icon row, drawTempRange builds the points
     * from them, and drawSelection reads those points.
     */
    override fun onDraw(canvas: Canvas) {
        val dailyWeatherList = WeatherIconLoader.getDailyList() ?: return
        if (dailyWeatherList.isEmpty()) {
            return
        }
        drawAxis(canvas, dailyWeatherList)
        drawTempRange(canvas, dailyWeatherList)
        drawSelection(canvas)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Stops a scrolling parent from taking the gesture while the finger drags across
                // the chart.
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                // Only moves change the selection; a single tap without movement leaves it where
                // it was.
                moveSelection(event.x)
            }

            else -> {
                // Any other action, such as up or cancel, hands touch interception back to the
                // parent.
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Always consuming the event keeps the move events of the gesture coming to this view.
        return true
    }
}
