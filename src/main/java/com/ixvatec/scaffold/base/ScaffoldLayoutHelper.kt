/*
 * Builds a page's root as a vertical LinearLayout. An optional app bar sits on top at full width,
 * and below it the content, wrapped by the state view when one is given, fills the remaining
 * height.
 */
package com.ixvatec.scaffold.base

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.stateview.MultiStateView

object ScaffoldLayoutHelper {
    /** Stacks the app bar (if any) above the content, which the state view wraps when given. */
    @JvmStatic
    fun createContentView(context: Context, contentView: View, appBarView: View?, multiStateView: MultiStateView?): View {
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        if (appBarView != null) {
            // The app bar keeps the height from its own layout params when it has them, else wraps
            // its content; -1 is MATCH_PARENT width.
            root.addView(appBarView, appBarView.layoutParams?.height?.let { LinearLayout.LayoutParams(-1, it) }
                ?: LinearLayout.LayoutParams(-1, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        val body = multiStateView?.wrapContentView(contentView) ?: contentView
        // Height 0 with weight 1 makes the body take all the space left below the app bar.
        root.addView(body, LinearLayout.LayoutParams(-1, 0, 1f))
        return root
    }
}
