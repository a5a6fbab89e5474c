package span

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import util.DensityUtils

/**
 * Draws its text as a small tag (e.g. the goods source "淘宝" ahead of a title): white 10sp text on
 * a rounded red box, centred on the line, with a gap after it.
 */
class TextSpanStyle @JvmOverloads constructor(
    private val bgColor: Int = Color.parseColor("#FC5758"),
    private val textColor: Int = Color.WHITE,
) : ReplacementSpan() {
    private val textSize = DensityUtils.sp2pxFloat(10f)
    private val padH = DensityUtils.dp2pxFloat(3f)
    private val padV = DensityUtils.dp2pxFloat(1f)
    private val radius = DensityUtils.dp2pxFloat(2f)
    private val gap = DensityUtils.dp2pxFloat(4f)
    private val rect = RectF()

    private fun tagPaint(base: Paint) = Paint(base).apply { textSize = this@TextSpanStyle.textSize; isAntiAlias = true }

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        (tagPaint(paint).measureText(text, start, end) + padH * 2 + gap).toInt()

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val p = tagPaint(paint)
        val fm = p.fontMetrics
        val textHeight = fm.descent - fm.ascent
        val centerY = (top + bottom) / 2f
        rect.set(x, centerY - textHeight / 2 - padV, x + p.measureText(text, start, end) + padH * 2, centerY + textHeight / 2 + padV)
        p.color = bgColor
        p.style = Paint.Style.FILL
        canvas.drawRoundRect(rect, radius, radius, p)
        p.color = textColor
        canvas.drawText(text, start, end, x + padH, centerY - (fm.ascent + fm.descent) / 2, p)
    }
}
