/*
 * getItemOffsets and onDraw use the same shows check, so the painted strip fills exactly the gap
 * reserved below each counted item.
 */
package com.melviza.base.widget.recyclerview.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A gap below each item of a vertical list, filled with a color when one is set (0 = none).
 * The first and last few items can be left without it.
 */
class SpacesItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val paint = Paint()
    private var color = 0
    private var space = 0
    private var noShowFirst = 0
    private var noShowLast = 0

    fun setParam(color: Int, space: Int) {
        this.color = color
        this.space = space
        paint.color = color
    }

    fun setNoShowDivider(firstCount: Int, lastCount: Int) {
        noShowFirst = firstCount
        noShowLast = lastCount
    }

    /**
     * True for adapter positions in [noShowFirst, count - noShowLast); with 10 items and counts 1
     * and 1, positions 1 to 8 get the gap.
     */
    private fun shows(parent: RecyclerView, view: View): Boolean {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        return position >= noShowFirst && position < count - noShowLast
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, if (shows(parent, view)) space else 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // A zero color skips painting, while a nonzero space still reserves a transparent gap.
        if (color == 0 || space == 0) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!shows(parent, child)) continue
            // The strip starts at the child's bottom, where the reserved offset begins, and spans
            // the list's width inside its padding.
            val top = child.bottom.toFloat()
            c.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), top + space, paint)
        }
    }
}
