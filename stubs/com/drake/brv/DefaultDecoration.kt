// Stand-in for BRV (com.github.liangjingkanji:BRV, not served): only what this project calls.
package com.drake.brv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.drake.brv.annotaion.DividerOrientation

/** The side a linear list's divider takes: between neighbours along the list's own direction. */
internal fun LinearLayoutManager.dividerOrientation() =
    if (orientation == RecyclerView.HORIZONTAL) DividerOrientation.VERTICAL else DividerOrientation.HORIZONTAL

class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    var orientation = DividerOrientation.HORIZONTAL
    var startVisible = false
    var endVisible = false
    var includeVisible: Boolean
        get() = startVisible && endVisible
        set(value) { startVisible = value; endVisible = value }
    private var size = 1
    private var marginStart = 0
    private var marginEnd = 0
    private var drawable: Drawable? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.TRANSPARENT }

    fun setDivider(width: Int = 1, dp: Boolean = false) { size = px(width, dp) }

    fun setColor(color: Int) { paint.color = color; drawable = null }

    fun setColor(color: String) = setColor(Color.parseColor(color))

    fun setDrawable(@DrawableRes drawableRes: Int) {
        drawable = ContextCompat.getDrawable(context, drawableRes)?.also {
            val h = if (orientation == DividerOrientation.VERTICAL) it.intrinsicWidth else it.intrinsicHeight
            if (h > 0) size = h
        }
    }

    fun setMargin(start: Int = 0, end: Int = 0, dp: Boolean = false) {
        marginStart = px(start, dp); marginEnd = px(end, dp)
    }

    private fun px(v: Int, dp: Boolean) = if (dp) (v * context.resources.displayMetrics.density).toInt() else v

    private fun spanCount(parent: RecyclerView) = when (val lm = parent.layoutManager) {
        is GridLayoutManager -> lm.spanCount
        is StaggeredGridLayoutManager -> lm.spanCount
        else -> 1
    }

    /** Whether [position] lies in the first row (the first item outside a grid). */
    private fun firstRow(parent: RecyclerView, position: Int) = when (val lm = parent.layoutManager) {
        is GridLayoutManager -> lm.spanSizeLookup.getSpanGroupIndex(position, lm.spanCount) == 0
        else -> position < spanCount(parent)
    }

    /** In a linear list the divider falls between neighbours along the list's direction, whichever orientation is named. */
    private fun orientation(parent: RecyclerView) =
        (parent.layoutManager as? LinearLayoutManager)?.takeIf { it !is GridLayoutManager }?.dividerOrientation() ?: orientation

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        val last = position == count - 1
        when (orientation(parent)) {
            DividerOrientation.HORIZONTAL -> {
                if (startVisible && firstRow(parent, position)) outRect.top = size
                if (!last || endVisible) outRect.bottom = size
            }
            DividerOrientation.VERTICAL -> {
                if (position == 0 && startVisible) outRect.left = size
                if (!last || endVisible) outRect.right = size
            }
            DividerOrientation.GRID -> {
                val span = spanCount(parent)
                val column = (view.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.spanIndex
                    ?: (view.layoutParams as? GridLayoutManager.LayoutParams)?.spanIndex ?: (position % span)
                val firstRow = firstRow(parent, position)
                if (includeVisible) {
                    outRect.left = size - column * size / span
                    outRect.right = (column + 1) * size / span
                    if (firstRow) outRect.top = size
                    outRect.bottom = size
                } else {
                    outRect.left = column * size / span
                    outRect.right = size - (column + 1) * size / span
                    if (!firstRow) outRect.top = size
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val orientation = orientation(parent)
        // GRID dividers are not drawn, only spaced, unlike BRV's decoration, which paints them
        // too.
        if (orientation == DividerOrientation.GRID || (drawable == null && paint.color == Color.TRANSPARENT)) return
        val count = parent.adapter?.itemCount ?: 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || (position == count - 1 && !endVisible)) continue
            // Only the divider after each item is painted; the start gap from startVisible stays
            // empty, where BRV paints it.
            val rect = if (orientation == DividerOrientation.HORIZONTAL) {
                Rect(child.left + marginStart, child.bottom, child.right - marginEnd, child.bottom + size)
            } else {
                Rect(child.right, child.top + marginStart, child.right + size, child.bottom - marginEnd)
            }
            drawable?.let { it.bounds = rect; it.draw(canvas) } ?: canvas.drawRect(rect, paint)
        }
    }
}
