// Stand-in for BRV (com.github.liangjingkanji:BRV, not served): only what this project calls.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * A refresh layout that pages a list: [index] is the page to load next (1 after a refresh),
 * [onRefresh]/[onLoadMore] load it and [addData] shows the loaded page.
 */
open class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SmartRefreshLayout(context, attrs) {

    /** First page number; a refresh resets [index] to it. */
    var startIndex = 1

    /** Page number the next load asks for. */
    var index = startIndex

    private var refreshBlock: (PageRefreshLayout.() -> Unit)? = null
    private var loadMoreBlock: (PageRefreshLayout.() -> Unit)? = null

    init {
        setOnRefreshListener {
            index = startIndex
            refreshBlock?.invoke(this)
        }
        setOnLoadMoreListener {
            (loadMoreBlock ?: refreshBlock)?.invoke(this)
        }
    }

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        refreshBlock = block
        return this
    }

    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        loadMoreBlock = block
        return this
    }

    /** Starts loading from the first page again (without a header there is no pull animation to wait for). */
    fun refresh() {
        index = startIndex
        if (refreshHeader == null || !autoRefresh()) refreshBlock?.invoke(this)
    }

    /**
     * Shows a loaded page: the first page replaces the list, later pages are appended. [hasMore]
     * decides whether loading more stays possible. The adapter defaults to the one of the
     * RecyclerView inside this layout.
     */
    fun addData(
        data: List<Any?>?,
        adapter: BindingAdapter? = null,
        hasMore: BindingAdapter.(List<Any?>?) -> Boolean = { true }
    ) {
        val target = adapter ?: findRecyclerView(this)?.adapter as? BindingAdapter
            ?: throw NullPointerException("PageRefreshLayout without a BindingAdapter")
        if (index == startIndex) target.models = data else target.addModels(data)
        val more = target.hasMore(data)
        index += 1
        finishRefresh()
        finishLoadMore(0, true, !more)
    }

    private fun findRecyclerView(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findRecyclerView(view.getChildAt(i))?.let { return it }
        }
        return null
    }
}
