/*
 * Makes a linear list's smooth scrolls stop with the target item centered in the visible area, not
 * just scrolled into view. smoothScrollToPosition hands each request to the nested scroller, whose
 * offset calculation aims at the middle.
 */
package com.teldalix.yuxituan.module.mine.vip

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class CenterLayoutManager(context: Context?, orientation: Int, reverseLayout: Boolean) : LinearLayoutManager(
    context, orientation,
    reverseLayout
) {
    override fun smoothScrollToPosition(
        recyclerView: RecyclerView?,
        state: RecyclerView.State?,
        position: Int
    ) {
        // recyclerView must be non-null here, or the !! throws.
        val smoothScroller: RecyclerView.SmoothScroller = CenterSmoothScroller(recyclerView!!.context)
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

    internal class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        // Scrolls so that the target view's center lines up with the center of the list.
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            // Example: a box of 0..1000 and a view at 100..300 give 500 - 200 = 300, so the view
            // moves forward by 300 and its center lands at 500. snapPreference has no effect on
            // the result.
            return boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2)
        }
    }
}
