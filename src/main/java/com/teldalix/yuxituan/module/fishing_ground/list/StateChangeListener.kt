/*
 * Moves each non-content state view (loading, empty and the like) down by 95dp plus the status bar
 * height, so it sits below the list page's title area.
 */
package com.teldalix.yuxituan.module.fishing_ground.list

import android.view.View
import android.widget.FrameLayout
import com.ixvatec.scaffold.stateview.ViewState
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX
import util.DensityUtils

class StateChangeListener : app.stateview.StateChangeListener {

    override fun onStateChanged(state: ViewState, stateView: View, placeholderView: Any?) {
        if (state != ViewState.CONTENT) {
            // Keep non-content state views below the title bar
            (stateView.layoutParams as FrameLayout.LayoutParams).apply {
                topMargin = DensityUtils.dp2px(95f) + UltimateBarX.getStatusBarHeight()
            }
            // Assigning the same params back makes the view lay itself out again, so the new
            // margin takes effect.
            stateView.layoutParams = stateView.layoutParams
        }
    }
}
