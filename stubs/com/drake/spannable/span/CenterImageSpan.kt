// Stand-in for Spannable (com.github.liangjingkanji:spannable, not served): only what this project calls.
package com.drake.spannable.span

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import androidx.annotation.DrawableRes

/** Image span centred on the text line; width/height -1 sizes the image to the covered text plus padding. */
class CenterImageSpan : ImageSpan {
    constructor(drawable: Drawable) : super(drawable)
    constructor(context: Context, @DrawableRes resourceId: Int) : super(context, resourceId)

    private var drawableWidth = 0
    private var drawableHeight = 0
    private var marginLeft = 0
    private var marginRight = 0
    private var paddingLeft = 0
    private var paddingRight = 0
    private var paddingTop = 0
    private var paddingBottom = 0
    private var textVisibility = false

    fun setDrawableSize(width: Int, height: Int = width) = apply { drawableWidth = width; drawableHeight = height }
    fun setMarginHorizontal(left: Int, right: Int = left) = apply { marginLeft = left; marginRight = right }
    fun setPaddingHorizontal(left: Int, right: Int = left) = apply { paddingLeft = left; paddingRight = right }
    fun setPaddingVertical(top: Int, bottom: Int = top) = apply { paddingTop = top; paddingBottom = bottom }
    fun setTextVisibility(visibility: Boolean = true) = apply { textVisibility = visibility }

    private fun measure(paint: Paint, text: CharSequence?, start: Int, end: Int): Drawable {
        val d = drawable
        val fm = paint.fontMetricsInt
        val w = when {
            drawableWidth == -1 -> paint.measureText(text ?: "", start, end).toInt() + paddingLeft + paddingRight
            drawableWidth > 0 -> drawableWidth
            else -> d.intrinsicWidth
        }
        val h = when {
            drawableHeight == -1 -> fm.descent - fm.ascent + paddingTop + paddingBottom
            drawableHeight > 0 -> drawableHeight
            else -> d.intrinsicHeight
        }
        d.setBounds(0, 0, w, h)
        return d
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val rect = measure(paint, text, start, end).bounds
        if (fm != null) {
            val pfm = paint.fontMetricsInt
            val center = (pfm.descent + pfm.ascent) / 2
            fm.ascent = minOf(pfm.ascent, center - rect.height() / 2)
            fm.descent = maxOf(pfm.descent, center + rect.height() / 2)
            fm.top = minOf(pfm.top, fm.ascent)
            fm.bottom = maxOf(pfm.bottom, fm.descent)
        }
        return marginLeft + rect.width() + marginRight
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val d = measure(paint, text, start, end)
        val fm = paint.fontMetricsInt
        val transY = y + (fm.descent + fm.ascent) / 2 - d.bounds.height() / 2
        canvas.save()
        canvas.translate(x + marginLeft, transY.toFloat())
        d.draw(canvas)
        canvas.restore()
        if (textVisibility && text != null) {
            val textWidth = paint.measureText(text, start, end)
            canvas.drawText(text, start, end, x + marginLeft + (d.bounds.width() - textWidth) / 2, y.toFloat(), paint)
        }
    }
}
