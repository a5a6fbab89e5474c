/*
 * Draws an hourly weather strip in one fixed-size view: hour labels, wind speed levels with
 * rotated direction icons, colored air-quality bars, and a smoothed curve of temperature, humidity
 * or pressure with a fading fill and a tooltip. Every row places item i at plotLeft + i *
 * columnWidth, so all series are expected to share hour indexing. setData must run before anything
 * is drawn. It and setMode clear the cached curve points, which onDraw rebuilds from the current
 * height and mode before filling and highlighting. A tap moves the tooltip to the tapped column;
 * otherwise it sits on the current hour.
 */
package com.teldalix.yuxituan.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Shader
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.blankj.utilcode.util.ImageUtils
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.weather.model.HourDataModel
import utils.ColorUtils2
import density.dp2pxFloat
import density.dp
import kotlin.math.abs
import weather.DateUtils
import weather.ChartPathUtils
import weather.SkyconIconMapper
import weather.WeatherTextUtils

@Suppress("PrivatePropertyName")
class WeatherDetailHourlyChartView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Values accepted by setMode. Any other value leaves the curve and tooltip undrawn, because
     * computePoints then adds no points.
     */
    companion object {
        const val TEMPERATURE_MODE = 1
        const val HUMIDITY_MODE = 2
        const val PRESSURE_MODE = 3
    }

    /**
     * All seven lateinit fields are assigned together in setData, so onDraw only checks windData
     * before reading any of them.
     */
    private lateinit var temperatureData: List<HourDataModel.TemperatureBean>
    private lateinit var windData: List<HourDataModel.WindBean>
    private lateinit var humidityData: List<HourDataModel.HumidityBean>
    private lateinit var pressureData: List<HourDataModel.PressureBean>
    private lateinit var airQualityData: List<HourDataModel.AirQualityBean.AqiBean>
    private lateinit var skyConData: List<HourDataModel.SkyconBean>
    private lateinit var date: String

    /**
     * Vertical bounds of the curve, set in computePoints from the view height; shadowPaint also
     * reads plotBottom.
     */
    private var plotBottom: Float = 0f
    private var plotTop: Float = 0f
    private val plotLeft = 36.0f.dp2pxFloat() //data start X
    private val plotRightMargin = 30.0f.dp2pxFloat()
    private val columnWidth = 16.0f.dp2pxFloat()
    private val strokeWidth = 1.0f.dp2pxFloat()
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val curvePath = Path()
    private val windMatrix = Matrix()
    private val breezeWindBitmap: Bitmap by lazy {
        ImageUtils.getBitmap(R.drawable.wind_direction_0)
    }
    private val windDirectionBitmap: Bitmap by lazy {
        ImageUtils.getBitmap(R.drawable.wind_direction_hour)
    }
    private val barPadding = 5.0f.dp2pxFloat()
    private val barMaxHeight = 20.0f.dp2pxFloat()
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val barWidth = 8.0f.dp2pxFloat()
    /**
     * Curve points for the selected series in screen coordinates, one per hour index.
     */
    private val points = arrayListOf<PointF>()
    /**
     * Being lazy, the gradient is built once, on the first fill, using plotBottom at that moment.
     * It runs from a faint tint at the top to fully transparent at plotBottom, and a later height
     * change does not move its end.
     */
    private val shadowPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = LinearGradient(
                0f,
                0f,
                0f,
                plotBottom,
                intArrayOf(
                    Color.argb((0.14 * 255).toInt(), 74, 150, 79),
                    Color.argb((0.00 * 217).toInt(), 217, 217, 217)
                ),
                null,
                Shader.TileMode.CLAMP
            )
        }
    }
    private val pointPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val tooltipPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Starts on pressure until setMode is called.
     */
    private var mode = PRESSURE_MODE
    private var touchX = 0f
    private var touchY = 0f
    /**
     * True between a press and its release unless the finger moves past touchSlop. It stays true
     * after ACTION_UP, so later redraws keep the tapped column, and is cleared by setMode or by
     * movement in a later gesture.
     */
    private var touching = false
    private var touchSlop: Int = 0

    init {
        textPaint.color = Color.parseColor("#999999")
        textPaint.textAlign = Paint.Align.CENTER
        linePaint.style = Paint.Style.STROKE
        linePaint.strokeWidth = strokeWidth

        barPaint.style = Paint.Style.FILL
        barPaint.color = Color.parseColor("#5FC057")

        pointPaint.style = Paint.Style.FILL

        // context!! throws if the view is built without a context.
        touchSlop = ViewConfiguration.get(context!!).scaledTouchSlop
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Width fits 24 columns, indices 0 to 23: 36dp + 23 * 16dp + 30dp = 434dp. The incoming
        // measure specs are ignored for both dimensions.
        val realWidth = (plotLeft + columnWidth * 23 + plotRightMargin).toInt()
        setMeasuredDimension(realWidth, 316.0f.dp)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchX = event.x
                touchY = event.y
                touching = true
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                if (touching) {
                    if (abs(event.x - touchX) > touchSlop || abs(event.y - touchY) > touchSlop) {
                        touching = false
                    }
                }
            }

            MotionEvent.ACTION_UP -> {
                if (touching) {
                    invalidate()
                    return true
                }
            }
        }
        return false
    }

    private fun computePoints() {
        // Points are cached and only rebuilt after setMode or setData clears them.
        if (points.isNotEmpty()) return
        // With the fixed 316dp height, plotBottom is 143dp and plotTop 65dp from the top. This
        // keeps the curve above the air-quality bars, which reach at most height - 133dp.
        plotBottom = height - 173.0f.dp2pxFloat()
        plotTop = plotBottom - 78.0f.dp2pxFloat()

        // Each series is reduced to integers before scaling: humidity fractions are multiplied by
        // 100 into percent, and pressure is divided by 100 into the hPa figure the tooltip shows.
        // maxOf and minOf throw on an empty list, so the selected series must be non-empty.
        when (mode) {
            TEMPERATURE_MODE -> {
                val maxValue = temperatureData.maxOf { it.value.toInt() }
                val minValue = temperatureData.minOf { it.value.toInt() }
                temperatureData.forEachIndexed { index, temperatureBean ->
                    val point = computePoint(maxValue, minValue, index, temperatureBean.value.toInt())
                    points.add(point)
                }
            }

            HUMIDITY_MODE -> {
                val maxValue = humidityData.maxOf { (100 * it.value).toInt() }
                val minValue = humidityData.minOf { (100 * it.value).toInt() }
                humidityData.forEachIndexed { index, humidityBean ->
                    val value = (100 * humidityBean.value).toInt()
                    val point = computePoint(maxValue, minValue, index, value)
                    points.add(point)
                }
            }

            PRESSURE_MODE -> {
                val maxValue = pressureData.maxOf { (it.value / 100).toInt() }
                val minValue = pressureData.minOf { (it.value / 100).toInt() }
                pressureData.forEachIndexed { index, pressureBean ->
                    val value = (pressureBean.value / 100).toInt()
                    val point = computePoint(maxValue, minValue, index, value)
                    points.add(point)
                }
            }
        }
    }

    /**
     * Labels hour 0, every fourth hour and the last index; with 24 entries that is 00:00, 04:00,
     * ..., 20:00 and 23:00. Hours below 10 are zero-padded, and each label is centered under its
     * column 15dp above the bottom edge.
     */
    private fun drawTimeLabels(canvas: Canvas) {
        textPaint.textSize = 12.0f.dp2pxFloat()
        textPaint.color = Color.parseColor("#999999")
        for (index in windData.indices) {
            val x = plotLeft + columnWidth * index

            if (index == windData.lastIndex || index % 4 == 0) {
                val minusWidth = 15.0f.dp
                if (index < windData.size) {
                    canvas.drawText(
                        "${if (index < 10) "0" else ""}$index:00",
                        x,
                        (height - minusWidth).toFloat(),
                        textPaint
                    )
                }
            }
        }
    }

    /**
     * Draws each hour's value as text at height - 95dp, a short tick 16-20dp above it, and a bar
     * rising from the tick's midpoint. Example: with readings from 20 to 80, a value of 50 gets a
     * bar 5dp + 15dp / 60 * 30 = 12.5dp tall.
     */
    private fun drawAirQuality(canvas: Canvas) {
        val minHeight = height - 95.0f.dp2pxFloat()

        textPaint.color = Color.parseColor("#666666")
        textPaint.textSize = 8.0f.dp2pxFloat()
        linePaint.color = Color.parseColor("#D9D9D9")

        val maxValue = airQualityData.maxOf { it.value.chn.toInt() }
        val minValue = airQualityData.minOf { it.value.chn.toInt() }
        airQualityData.forEachIndexed { index, it ->
            val x = plotLeft + columnWidth * index
            val itemChn = it.value.chn.toInt()
            canvas.drawText("$itemChn", x, minHeight, textPaint)

            canvas.drawLine(x, minHeight - 16.0f.dp2pxFloat(), x, minHeight - 20.0f.dp2pxFloat(), linePaint)

            val barBottom = minHeight - 18.0f.dp2pxFloat()
            // Bar height grows with the value: the lowest reading gets a barPadding-tall bar
            // and the highest reaches barMaxHeight. When every reading is equal, the range is
            // taken as 1, so every bar is barPadding tall.
            val barTop = barBottom - barPadding - (barMaxHeight - barPadding) / (maxValue - minValue).coerceAtLeast(1) * (itemChn - minValue)
            canvas.save()
            val rect = RectF(x - barWidth / 2f, barTop, x + barWidth / 2f, barBottom)
            // The clip is 1dp shorter than the bar, so the lowest 1dp of the rounded bar is cut
            // off. The rectangle is then reset to its full size for drawing.
            rect.bottom -= 1.0f.dp2pxFloat()
            canvas.clipRect(rect)
            rect.bottom = barBottom
            // When no score entry matches, barPaint keeps the previous bar's color, or its initial
            // green for the first bar.
            WeatherTextUtils.findAqiScore(itemChn)?.let {
                val color = if (TextUtils.isEmpty(it.color)) "#5FC057" else it.color
                barPaint.color = Color.parseColor(color)
            }
            canvas.drawRoundRect(rect, 2.0f.dp2pxFloat(), 2.0f.dp2pxFloat(), barPaint)
            canvas.restore()
        }
    }

    /**
     * Shows each hour's speed level 39dp above the bottom edge, with an 8dp direction icon
     * centered 19dp above that text.
     */
    private fun drawWindArrows(canvas: Canvas) {
        val y = height - (24.0f + 15.0f).dp2pxFloat()
        textPaint.color = Color.parseColor("#666666")
        textPaint.textSize = 8.0f.dp2pxFloat()
        windData.forEachIndexed { index, windBean ->
            val x = plotLeft + columnWidth * index
            canvas.drawText(windBean.speedLevel.toString(), x, y, textPaint)
            canvas.save()
            windMatrix.reset()

            val rect = RectF(
                x - 4f.dp2pxFloat(),
                y - 15f.dp2pxFloat() - 8f.dp2pxFloat(),
                x + 4f.dp2pxFloat(),
                y - 15f.dp2pxFloat(),
            )

            val bitmap = if (windBean.speedLevel >= 2) windDirectionBitmap else breezeWindBitmap
            // Translating to the icon center and mapping the bitmap into a rectangle centered on
            // the origin makes postRotate turn the icon about its own center. save and restore
            // undo the translation for each column.
            canvas.translate(rect.centerX(), rect.centerY())
            rect.set((-4.0f).dp2pxFloat(), (-4.0f).dp2pxFloat(), 4.0f.dp2pxFloat(), 4.0f.dp2pxFloat())
            val srcRect = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
            windMatrix.setRectToRect(srcRect, rect, Matrix.ScaleToFit.CENTER)

            // The rotation is in degrees, as returned by snapWindDirection. The breeze icon is
            // rotated the same way.
            windMatrix.postRotate(WeatherTextUtils.snapWindDirection(windBean.direction))
            canvas.drawBitmap(bitmap, windMatrix, null)
            canvas.restore()
        }
    }

    /**
     * Places valueInt linearly between plotBottom (minValue) and plotTop (maxValue), using the
     * same column x as the other rows.
     */
    private fun computePoint(
        maxValue: Int,
        minValue: Int,
        index: Int,
        valueInt: Int
    ): PointF {
        val dataRange = (maxValue - minValue).toFloat().coerceAtLeast(1f)
        val floatHeight = plotBottom - plotTop
        // If all values in the series are equal, dataRange is taken as 1, so every y sits on
        // plotBottom. With plotTop = plotBottom - 78dp, an 18..28 range
        // maps 23 to plotBottom - 39dp.
        val pixelsPerUnit = floatHeight / dataRange
        return PointF(
            plotLeft + columnWidth * index,
            plotBottom - (valueInt - minValue) * pixelsPerUnit
        )
    }

    /**
     * The smoothed line is stroked first. The same path is then extended down to plotBottom, back
     * to plotLeft and up to the first point, and filled with the gradient. Stroking before
     * extending keeps the closing edges out of the outline.
     */
    private fun drawAreaFill(canvas: Canvas) {
        if (points.isEmpty()) return
        linePaint.color = Color.parseColor("#0086F7")
        val path = ChartPathUtils.buildSmoothPathInto(curvePath, points)
        canvas.drawPath(path, linePaint)
        path.lineTo(points.last().x, plotBottom)
        path.lineTo(plotLeft, plotBottom)
        path.lineTo(plotLeft, points.first().y)
        canvas.drawPath(path, shadowPaint)
    }

    /**
     * Example: with columns at 36, 52 and 68dp, a tap at 70dp selects index 2, and a tap left of
     * 36dp falls back to 0. Without a tap the current hour is the index, so points needs at least
     * currentHour + 1 entries.
     */
    private fun drawHighlight(canvas: Canvas) {
        if (points.isEmpty()) return
        if (touching) {
            // last point at or left of the touch position
            val index = (points.size - 1 downTo 0).firstNotNullOfOrNull {
                if (touchX >= points[it].x) it else null
            } ?: 0
            drawTooltip(canvas, index)
        } else {
            val currentHour = (DateUtils.getCurrentHour())
            drawTooltip(canvas, currentHour)
        }
    }

    /**
     * Draws a white 7dp disc under a 5dp colored one as the marker. It then draws a pill-shaped
     * label holding the time text, a weather icon in temperature mode, and the series value
     * right-aligned.
     */
    private fun drawTooltip(canvas: Canvas, index: Int) {
        val point = points[index]
        pointPaint.color = Color.WHITE
        canvas.drawCircle(point.x, point.y, 7.0f.dp2pxFloat(), pointPaint)
        pointPaint.color = ColorUtils2.parseColor("#31C8FD")
        canvas.drawCircle(point.x, point.y, 5.0f.dp2pxFloat(), pointPaint)

        tooltipPaint.color = Color.WHITE
        tooltipPaint.textSize = 12.0f.dp2pxFloat()

        val fixedRightPadding = 10f.dp2pxFloat()
        val fixedPadding = 10f.dp2pxFloat()
        val rectHeight = 28f.dp2pxFloat()
        val time = "${index}:00"
        // Keeps the date text after its first hyphen; with no hyphen, indexOf gives -1 and the
        // whole date is used. The hour here is not zero-padded.
        val timeText = date.substring(date.indexOf("-") + 1) + "日 " + time
        val timeWidth: Float = tooltipPaint.measureText(timeText)
        val iconSize = 20f.dp
        var iconBitmap: Bitmap? = null
        // Width is 10dp of padding on each side plus the time text. Temperature mode adds 25dp for
        // the icon, and a non-empty value adds its text width plus a 5dp gap.
        var rectWidth = fixedPadding * 2 + timeWidth
        val tempText: String = if (mode == TEMPERATURE_MODE) {
            iconBitmap =
                ImageUtils.scale(
                    ImageUtils.getBitmap(SkyconIconMapper.getSkyconIconRes(skyConData[index].value)),
                    iconSize,
                    iconSize
                )
            rectWidth += 25f.dp2pxFloat()
            "${temperatureData[index].value}°C"
        } else if (mode == HUMIDITY_MODE) {
            "${(100 * humidityData[index].value).toInt()}%"
        } else if (mode == PRESSURE_MODE) {
            "${(pressureData[index].value / 100).toInt()}hPa"
        } else {
            ""
        }

        if (!TextUtils.isEmpty(tempText)) {
            rectWidth = rectWidth + tooltipPaint.measureText(tempText) + 5f.dp2pxFloat()
        }
        // The label sits 10dp right of the marker when it fits inside the view width; otherwise it
        // flips to 10dp left of the marker.
        val left: Float = if (point.x + 10f.dp2pxFloat() + rectWidth < width) {
            point.x + 10f.dp2pxFloat()
        } else {
            point.x - rectWidth - 10f.dp2pxFloat()
        }

        val top = point.y - rectHeight / 2
        tooltipPaint.color = ColorUtils2.parseColor("#F52F97FC")
        tooltipPaint.style = Paint.Style.FILL
        canvas.drawRoundRect(
            left,
            top,
            left + rectWidth,
            point.y + rectHeight / 2,
            rectHeight / 2,
            rectHeight / 2,
            tooltipPaint
        )
        tooltipPaint.style = Paint.Style.FILL
        tooltipPaint.color = Color.WHITE
        tooltipPaint.textAlign = Paint.Align.LEFT
        val fontMetrics = tooltipPaint.fontMetrics
        // Shifting the baseline by half of ascent plus descent centers the text vertically on the
        // pill's middle, which is the marker's y.
        val baseline = (top + rectHeight / 2) - ((fontMetrics.ascent + fontMetrics.descent) / 2)
        canvas.drawText(timeText, left + fixedPadding, baseline, tooltipPaint)
        if (iconBitmap != null) {
            canvas.drawBitmap(
                iconBitmap,
                left + fixedPadding + timeWidth + 5f.dp2pxFloat(),
                top + (rectHeight - iconBitmap.height) / 2,
                null
            )
        }
        tooltipPaint.textAlign = Paint.Align.RIGHT
        canvas.drawText(tempText, left + rectWidth - fixedRightPadding, baseline, tooltipPaint)
    }

    /**
     * The drawing order sets stacking: the fixed rows first, then the curve and its fill, then the
     * tooltip on top. computePoints must run before drawAreaFill and drawHighlight, since both
     * read points and plotBottom.
     */
    override fun onDraw(canvas: Canvas) {
        if (!this::windData.isInitialized) return
        drawTimeLabels(canvas)
        drawWindArrows(canvas)
        drawAirQuality(canvas)

        // chart data
        computePoints()
        drawAreaFill(canvas)
        drawHighlight(canvas)
    }

    /**
     * Clearing points forces a rebuild for the new series, and clearing touching returns the
     * tooltip to the current hour.
     */
    fun setMode(mode: Int) {
        this.mode = mode
        points.clear()
        touching = false
        invalidate()
    }

    /**
     * Every row and the tooltip read these lists by the same hour index, so they are expected to
     * be equally long and to cover any hour the tooltip may select.
     */
    fun setData(
        date: String,
        windData: List<HourDataModel.WindBean>,
        airQualityData: List<HourDataModel.AirQualityBean.AqiBean>,
        temperatureData: List<HourDataModel.TemperatureBean>,
        skyConData: List<HourDataModel.SkyconBean>,
        humidityData: List<HourDataModel.HumidityBean>,
        pressureData: List<HourDataModel.PressureBean>
    ) {
        this.date = date
        this.windData = windData
        this.airQualityData = airQualityData
        this.temperatureData = temperatureData
        this.skyConData = skyConData
        this.humidityData = humidityData
        this.pressureData = pressureData
        points.clear()
        invalidate()
    }

    /**
     * Returns the current hour's curve x. It returns 0f before the first draw has built points, or
     * when the hour is past the last point.
     */
    fun getCurrentX(): Float {
        val currentHour = DateUtils.getCurrentHour()
        return points.getOrNull(currentHour)?.x ?: 0f
    }
}
