/*
 * Each cell's offsets come from its column, counted after the skipped leading items, so every cell
 * gets the same total horizontal gap.
 */
package com.melviza.base.widget.recyclerview.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Equal gaps between the cells of a GridLayoutManager grid, and at the outer edges when
 * includeEdge is true. The first and last few items can be left without gaps.
 */
class GridSpaceItemDecoration(private val spacing: Int, private val includeEdge: Boolean) : RecyclerView.ItemDecoration() {
    private var noShowFirst = 0
    private var noShowLast = 0

    fun setNoShowSpace(firstCount: Int, lastCount: Int) {
        noShowFirst = firstCount
        noShowLast = lastCount
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        // count is read on each pass, so the skipped trailing range follows the adapter's current
        // size.
        if (position < noShowFirst || position >= count - noShowLast) {
            outRect.set(0, 0, 0, 0)
            return
        }
        val index = position - noShowFirst
        val column = index % spanCount
        if (includeEdge) {
            // With spacing 30 and 3 columns, columns 0, 1 and 2 get left 30, 20, 10 and right 10,
            // 20, 30, so every inner gap and both edges are 30.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            if (index < spanCount) outRect.top = spacing
            outRect.bottom = spacing
        } else {
            // The same 30 and 3 columns give left 0, 10, 20 and right 20, 10, 0: inner gaps stay
            // 30 and the outer edges get none.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (index >= spanCount) outRect.top = spacing
        }
    }
}
