/*
 * Replaces a text range with a filled rectangle of fixed width that spans the line from top to
 * bottom.
 */
package text.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import androidx.annotation.IntRange

class BlockSpan @JvmOverloads constructor(private val width: Int, color: Int = 0) : ReplacementSpan() {
    private val paint = Paint().also { it.color = color; it.style = Paint.Style.FILL }
    /**
     * Width is the span's advance; font metrics are left untouched, so line height comes from
     * neighbouring text.
     */
    override fun getSize(paint: Paint, text: CharSequence, @IntRange(from = 0) start: Int, @IntRange(from = 0) end: Int, fm: Paint.FontMetricsInt?): Int = width
    override fun draw(canvas: Canvas, text: CharSequence, @IntRange(from = 0) start: Int, @IntRange(from = 0) end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        canvas.drawRect(x, top.toFloat(), x + width, bottom.toFloat(), this.paint)
    }
}
