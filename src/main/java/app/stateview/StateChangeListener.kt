/*
 * Callback that receives the new ViewState together with its view and optional data.
 */
package app.stateview

import android.view.View
import com.ixvatec.scaffold.stateview.ViewState

/**
 * 多状态布局状态切换通知
 */
interface StateChangeListener {
    fun onStateChanged(state: ViewState, view: View, data: Any?)
}
