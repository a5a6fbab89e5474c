/*
 * Contract for a view that wraps content and switches among ViewState layouts, with a layout
 * resource and click listeners for each state, plus a change listener.
 */
package app.stateview

import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.ixvatec.scaffold.stateview.ViewState

/**
 * 多状态布局切换及数据通知
 */
interface MultiStateView {
    var state: ViewState

    fun setStateChangeListener(l: StateChangeListener)

    fun getMultiStateView(): View?

    fun wrapContentView(contentView: View): View

    fun registerStateClickListener(state: ViewState, @IdRes ids: IntArray, l: View.OnClickListener?)

    fun setStateLayoutRes(state: ViewState, @LayoutRes id: Int)
}
