package com.teldalix.yuxituan.common.nest_scroll

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView laid out in full (wrap_content) inside a NestedScrollView, as the home feed
 * tabs use it. It does not scroll by itself: nested scrolling is off so drags and flings go to
 * the enclosing scroll view, and its adapter and scroll state stay in place while the page
 * refreshes.
 */
class PersistentRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        isNestedScrollingEnabled = false
        // Refreshes replace the models; the view keeps its height and position instead of
        // jumping to a focused child.
        isFocusable = false
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
    }
}
