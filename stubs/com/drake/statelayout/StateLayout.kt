// Stand-in for StateLayout (com.github.liangjingkanji:StateLayout, not served): only what this project calls.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes

enum class Status { LOADING, EMPTY, ERROR, CONTENT }

interface StateChangedHandler {
    fun onRemove(container: StateLayout, state: View, status: Status, reason: Any?) {
        container.removeView(state)
    }

    fun onAdd(container: StateLayout, state: View, status: Status, reason: Any?) {
        if (state.parent == null) container.addView(state)
    }

    /** The default handler: adds and removes state views without animation. */
    companion object DEFAULT : StateChangedHandler
}

open class StateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    @LayoutRes var emptyLayout = View.NO_ID
        set(value) { field = value; drop(Status.EMPTY) }
    @LayoutRes var errorLayout = View.NO_ID
        set(value) { field = value; drop(Status.ERROR) }
    @LayoutRes var loadingLayout = View.NO_ID
        set(value) { field = value; drop(Status.LOADING) }
    var stateChangedHandler: StateChangedHandler = object : StateChangedHandler {}
    private var shown: Status? = null
    val status get() = shown ?: Status.CONTENT
    private val views = HashMap<Status, View>()
    private val callbacks = HashMap<Status, View.(Any?) -> Unit>()

    fun setContent(view: View) { views[Status.CONTENT] = view }

    fun onLoading(block: View.(tag: Any?) -> Unit) { callbacks[Status.LOADING] = block }
    fun onEmpty(block: View.(tag: Any?) -> Unit) { callbacks[Status.EMPTY] = block }
    fun onError(block: View.(tag: Any?) -> Unit) { callbacks[Status.ERROR] = block }
    fun onContent(block: View.(tag: Any?) -> Unit) { callbacks[Status.CONTENT] = block }

    /**
     * The refresh argument is ignored, and a silent call does nothing. In StateLayout, refresh
     * decides whether the onRefresh callback runs, and a silent call still runs it while keeping
     * the loading view hidden.
     */
    fun showLoading(tag: Any? = null, silent: Boolean = false, refresh: Boolean = true) {
        if (!silent) show(Status.LOADING, tag)
    }

    fun showEmpty(tag: Any? = null) = show(Status.EMPTY, tag)
    fun showError(tag: Any? = null) = show(Status.ERROR, tag)
    fun showContent(tag: Any? = null) = show(Status.CONTENT, tag)

    /** Turns the layout to [status]; its callback runs on the turn, not when the layout already shows it. */
    private fun show(status: Status, tag: Any?) {
        if (shown == status) return
        val target = viewOf(status) ?: return
        views.filterKeys { it != status }.forEach { (s, v) ->
            if (v.parent != null) stateChangedHandler.onRemove(this, v, s, tag)
        }
        shown = status
        stateChangedHandler.onAdd(this, target, status, tag)
        callbacks[status]?.invoke(target, tag)
    }

    private fun drop(status: Status) { views.remove(status)?.let { removeView(it) } }

    private fun viewOf(status: Status): View? = views[status] ?: run {
        val layout = when (status) {
            Status.LOADING -> loadingLayout
            Status.EMPTY -> emptyLayout
            Status.ERROR -> errorLayout
            Status.CONTENT -> View.NO_ID
        }
        if (layout == View.NO_ID) null
        else LayoutInflater.from(context).inflate(layout, this, false).also { views[status] = it }
    }
}
