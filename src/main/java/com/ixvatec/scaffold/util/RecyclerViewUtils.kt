package com.ixvatec.scaffold.util

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

object RecyclerViewUtils {
    /** Lets an attached holder span every column of a staggered grid. */
    @JvmStatic
    fun onHolderAttached(holder: RecyclerView.ViewHolder) {
        (holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
    }
}
