/*
 * Wraps a page's content view in a StateLayout and switches it between content, loading, empty and
 * error screens. wrapContentView must run first: it creates the layout, sets the default state
 * layouts, installs StateChangedHandler and routes each library state callback to
 * notifyStateChanged. Until then stateLayout is null and every state call does nothing. Setting
 * state shows the matching screen, then reapplies the click listeners stored by
 * registerStateClickListener.
 */
package com.melviza.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.drake.statelayout.StateLayout
import com.drake.statelayout.Status
import com.ixvatec.scaffold.stateview.ViewState
import baseres.R
import app.stateview.MultiStateView
import app.stateview.StateChangeListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 描述: 视图状态  底层用的是StateLayout控件
 */
class SimpleMultiStateView(
    context: Context, attributeSet: AttributeSet? = null
) : RelativeLayout(context, attributeSet), MultiStateView {
    //添加视图actions，每个状态页面
    private val stateActions: MutableList<Triple<ViewState, Int, OnClickListener?>> =
        ArrayList()
    /**
     * Null until wrapContentView runs, so the getter reports CONTENT and the setters are ignored
     * before that.
     */
    private var stateLayout: StateLayout? = null
    private var stateListener: StateChangeListener? = null
    /**
     * Filled lazily by setStateChangeListener; while null, notifications reach the listener
     * synchronously.
     */
    private var lifecycleScope: LifecycleCoroutineScope? = null

    override fun getMultiStateView(): View? {
        return stateLayout
    }

    override fun wrapContentView(contentView: View): View {
        val layout = StateLayout(contentView.context)
        layout.id = R.id.state_layout
        stateLayout = layout
        layout.addView(
            contentView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        layout.setContent(contentView)

        //状态切换时状态视图的添加、隐藏及加载动画处理
        layout.stateChangedHandler = StateChangedHandler()
        // Must come after stateLayout is assigned above, because setStateLayoutRes writes through
        // that field.
        setStateLayoutRes(ViewState.EMPTY, R.layout.state_layout_empty)
        setStateLayoutRes(ViewState.LOADING, R.layout.state_layout_loading)
        setStateLayoutRes(ViewState.ERROR, R.layout.state_layout_error)
        // Each callback passes the library's tag on as the reason argument.
        layout.onLoading { tag ->
            notifyStateChanged(ViewState.LOADING, this, tag)
        }
        layout.onEmpty { tag ->
            notifyStateChanged(ViewState.EMPTY, this, tag)
        }
        layout.onError { tag ->
            notifyStateChanged(ViewState.ERROR, this, tag)
        }
        layout.onContent { tag ->
            notifyStateChanged(ViewState.CONTENT, this, tag)
        }

        return layout
    }

    override fun registerStateClickListener(
        state: ViewState, ids: IntArray, listener: OnClickListener?
    ) {
        // For each id, any earlier entry with the same state and id is removed before the new one
        // is appended, so a pair keeps only its latest listener; registering id 5 for ERROR twice
        // leaves just the second. A null listener is also stored and clears the view's click
        // listener when applied.
        for (id in ids) {
            val iterator = stateActions.iterator()
            while (iterator.hasNext()) {
                val triple = iterator.next()
                if (triple.first == state && triple.second == id) {
                    iterator.remove()
                }
            }
            stateActions.add(Triple(state, id, listener))
        }
    }

    override var state: ViewState
        get() = when (stateLayout?.status) {
            Status.LOADING -> ViewState.LOADING
            Status.EMPTY -> ViewState.EMPTY
            Status.ERROR -> ViewState.ERROR
            else -> ViewState.CONTENT
        }
        set(value) {
            when (value) {
                ViewState.LOADING -> stateLayout?.showLoading(refresh = false)
                ViewState.EMPTY -> stateLayout?.showEmpty()
                ViewState.ERROR -> stateLayout?.showError()
                ViewState.CONTENT -> stateLayout?.showContent()
            }

            // Runs after every switch made through this setter, even to the same state again;
            // findViewById searches the whole StateLayout, and ids with no matching view are
            // skipped.
            stateActions.forEach {
                if (value == it.first) {
                    stateLayout?.findViewById<View?>(it.second)?.setOnClickListener(it.third)
                }
            }
        }

    override fun setStateChangeListener(listener: StateChangeListener) {
        stateListener = listener
        // Resolved only once; if the layout is not yet attached to a lifecycle owner, it stays
        // null and the lookup is retried on the next call.
        if (lifecycleScope == null) {
            lifecycleScope = stateLayout?.findViewTreeLifecycleOwner()?.lifecycleScope
        }
    }

    private fun notifyStateChanged(state: ViewState, view: View, reason: Any?) {
        // With a scope, the listener is called 50 ms later on that scope and is skipped if the
        // scope is cancelled first; without one it is called immediately.
        lifecycleScope?.launch {
            delay(50)
            stateListener?.onStateChanged(state, view, reason)
        } ?: run {
            stateListener?.onStateChanged(state, view, reason)
        }
    }

    override fun setStateLayoutRes(state: ViewState, @LayoutRes layoutRes: Int) {
        // CONTENT has no replaceable layout, so it is ignored.
        when (state) {
            ViewState.LOADING -> stateLayout?.loadingLayout = layoutRes
            ViewState.EMPTY -> stateLayout?.emptyLayout = layoutRes
            ViewState.ERROR -> stateLayout?.errorLayout = layoutRes
            else -> {}
        }
    }

    /**
     * 动态设置loading、空、错误布局
     * @param state ViewState
     * @param layoutRes Int
     */
    fun showStateWithLayout(state: ViewState, @LayoutRes layoutRes: Int) {
        // Switching to CONTENT first makes the target state be entered again after its layout
        // resource changes; each of the two switches also reapplies the stored click listeners.
        if (state == ViewState.CONTENT) return
        this.state = ViewState.CONTENT
        setStateLayoutRes(state, layoutRes)
        this.state = state
    }
}
