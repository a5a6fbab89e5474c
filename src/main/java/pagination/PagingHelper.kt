/*
 * Built through Builder, which only collects the views, adapter, loader and listener; the
 * constructor wires the refresh and load-more triggers. refresh and loadMore both funnel into
 * load, which calls the PagingLoader and passes its result to onResult. onResult fills the
 * adapter, sets the state view and notifies the listener. The loading, finished and generation
 * fields are shared across these calls and decide whether a request is sent and whether a late
 * result is still used.
 */
package pagination

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.network.ErrorHandler
import app.stateview.MultiStateView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.drake.brv.BindingAdapter
import com.ixvatec.scaffold.pagination.PaginationState
import com.ixvatec.scaffold.stateview.ViewState
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Drives a paged list: pull to refresh loads the first page, reaching the end loads the next one,
 * pages go into the adapter and the state view shows loading, empty, error or the list.
 */
class PagingHelper<T> private constructor(private val builder: Builder<T>) {
    /**
     * Set when a request starts and cleared only when a current-generation result arrives; it
     * blocks load-more but never a refresh.
     */
    private var loading = false
    private var finished = false
    /**
     * Incremented on each first-page load; results tagged with an older value are dropped, so a
     * refresh discards a load-more still in flight.
     */
    private var generation = 0

    init {
        val refreshLayout = builder.refreshLayout
        refreshLayout?.setOnRefreshListener { refresh() }
        refreshLayout?.setOnLoadMoreListener { loadMore() }
        refreshLayout?.setEnableLoadMore(builder.autoLoad)
        builder.recyclerView?.adapter = builder.adapter
        // Without a refresh layout, an end-of-list scroll listener stands in for load-more; dy > 0
        // limits it to downward scrolls.
        if (refreshLayout == null && builder.autoLoad) {
            builder.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) loadMore()
                }
            })
        }
    }

    /** Loads the first page again and replaces the list. */
    fun refresh() {
        // Only an empty list switches to the loading view; an existing list stays visible while it
        // reloads.
        if (itemCount() == 0) builder.stateView?.state = ViewState.LOADING
        builder.refreshLayout?.setNoMoreData(false)
        load(PaginationState.ON_LOAD_FIRST_PAGE_DATA)
    }

    private fun loadMore() {
        if (finished) builder.refreshLayout?.finishLoadMoreWithNoMoreData() else load(PaginationState.ON_LOAD_MORE_DATA)
    }

    private fun load(state: PaginationState) {
        // A refresh still goes through while a load is running, and its new generation makes the
        // earlier result stale.
        if (loading && state == PaginationState.ON_LOAD_MORE_DATA) return
        val request = builder.request ?: return
        loading = true
        if (state == PaginationState.ON_LOAD_FIRST_PAGE_DATA) generation++
        val requestGeneration = generation
        builder.stateListener?.onLoadStart(state)
        request.load(state, object : PagingLoader.PagingResultCallback<T> {
            override fun onResult(pagingFinished: Boolean, rawData: Any, result: Any) {
                // A stale result returns before clearing loading, so the flag set by the newer
                // request stays set.
                if (requestGeneration != generation) return
                loading = false
                finished = pagingFinished
                @Suppress("UNCHECKED_CAST")
                onResult(state, result as Result<List<Any?>>)
            }
        })
    }

    /**
     * finishRefresh runs for both page kinds and both outcomes, so the refresh header never stays
     * open.
     */
    private fun onResult(state: PaginationState, result: Result<List<Any?>>) {
        val first = state == PaginationState.ON_LOAD_FIRST_PAGE_DATA
        val refreshLayout = builder.refreshLayout
        refreshLayout?.finishRefresh()
        result.onSuccess { list ->
            setItems(first, list)
            if (finished) refreshLayout?.finishLoadMoreWithNoMoreData() else refreshLayout?.finishLoadMore()
            builder.stateView?.state = if (itemCount() == 0) ViewState.EMPTY else ViewState.CONTENT
            builder.stateListener?.onLoadSuccess(list, state)
        }.onFailure { e ->
            refreshLayout?.finishLoadMore(false)
            // A failure keeps any items already shown; only an empty list switches to the error
            // view.
            if (itemCount() == 0) builder.stateView?.state = ViewState.ERROR
            ToastUtils.showShort(ErrorHandler.toUserMessage(e))
            builder.stateListener?.onLoadFailure(state)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun setItems(first: Boolean, list: List<Any?>) {
        // BindingAdapter takes the list with its nulls; BaseQuickAdapter gets it with nulls
        // removed. Any other adapter type is left unchanged.
        when (val adapter = builder.adapter) {
            is BindingAdapter -> if (first) adapter.models = ArrayList(list) else adapter.addModels(list)
            is BaseQuickAdapter<*, *> -> (adapter as BaseQuickAdapter<Any, *>).let {
                if (first) it.setList(list.filterNotNull()) else it.addData(list.filterNotNull())
            }
        }
    }

    /**
     * For BaseQuickAdapter only its data is counted, so headers or footers do not make an empty
     * list look filled.
     */
    private fun itemCount(): Int = when (val adapter = builder.adapter) {
        is BaseQuickAdapter<*, *> -> adapter.data.size
        else -> adapter?.itemCount ?: 0
    }

    class Builder<T> {
        internal var refreshLayout: SmartRefreshLayout? = null
        internal var recyclerView: RecyclerView? = null
        internal var stateView: MultiStateView? = null
        internal var adapter: RecyclerView.Adapter<*>? = null
        internal var request: PagingLoader<T>? = null
        internal var stateListener: PaginationCallback? = null
        internal var autoLoad = true

        fun bind(bindRefreshLayout: SmartRefreshLayout?, bindRecyclerView: RecyclerView?, bindMultiStateView: MultiStateView?) = apply {
            refreshLayout = bindRefreshLayout
            recyclerView = bindRecyclerView
            stateView = bindMultiStateView
        }

        fun setAdapter(adapter: RecyclerView.Adapter<*>) = apply { this.adapter = adapter }

        fun setRequest(request: PagingLoader<T>) = apply { this.request = request }

        fun setStateListener(listener: PaginationCallback?) = apply { stateListener = listener }

        /** Whether reaching the end of the list loads the next page (on by default). */
        fun setAutoLoad(autoLoad: Boolean) = apply { this.autoLoad = autoLoad }

        fun build() = PagingHelper(this)
    }
}
