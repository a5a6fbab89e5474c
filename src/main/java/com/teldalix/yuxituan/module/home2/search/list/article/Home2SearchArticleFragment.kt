/*
 * Shows paged article search results for the keyword typed in the host search screen, loaded from
 * "v2/search/articles" and read from the "feeds" field. onPageViewCreated builds the request, the
 * adapter and the paging helper, and the helper binds them to the refresh layout, list and
 * multi-state view. doSearch reloads at once when the fragment is resumed. Otherwise it sets
 * needRefreshWhenOnResume so that onResume or loadData runs refreshList later.
 */
package com.teldalix.yuxituan.module.home2.search.list.article

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.teldalix.yuxituan.databinding.PullToRefreshListLayoutBinding
import com.teldalix.yuxituan.module.home2.search.history.SearchType
import com.teldalix.yuxituan.module.home2.search.list.Home2SearchResult
import com.teldalix.yuxituan.module.home2.search.list.SearchListActivity
import com.ixvatec.scaffold.stateview.ViewState
import com.melviza.base.pageV2.BaseV2Fragment
import pagination.PagingHelper
import app.paging.PagedRequest
import ui.state.PageStateProvider
import ui.state.SearchCallback
import util.DensityUtils
import weather.SearchHistoryStore

class Home2SearchArticleFragment : BaseV2Fragment<PullToRefreshListLayoutBinding>(), SearchCallback<String>, PageStateProvider {
    /**
     * Created in onPageViewCreated; refreshList and loadData read it, so calling them earlier
     * throws for an uninitialized lateinit.
     */
    private lateinit var mPagingRequest: PagedRequest<Home2SearchResult.Article>
    private lateinit var mAdapter: ArticleListAdapter
    private lateinit var mPagingHelper: PagingHelper<Home2SearchResult.Article>

    /**
     * 搜索完成后，刷新列表
     */
    private var needRefreshWhenOnResume = false

    /**
     * Reads the host's current input on every access, so each refresh sends the latest text;
     * outside SearchListActivity it yields an empty string.
     */
    private val keyword: String
        get() {
            return if (requireActivity() is SearchListActivity) {
                (requireActivity() as SearchListActivity).inputText
            } else {
                ""
            }
        }

    private fun refreshList() {
        needRefreshWhenOnResume = false
        // Scrolls only when rows exist, so new results show from the top instead of keeping the
        // old scroll offset.
        if (binding.listView.childCount > 0) {
            binding.listView.scrollToPosition(0)
        }
        // This is the same map handed to PagedRequest, so writing the keyword here changes what
        // the next request sends.
        mPagingRequest.params["keyword"] = keyword
        // autoRefresh triggers the refresh layout, which onPageViewCreated bound to mPagingHelper.
        binding.refreshLayout.autoRefresh()
    }

    override fun getPageState(): ViewState {
        // Without a multi-state view the page reports CONTENT.
        return multiStateView?.state ?: ViewState.CONTENT
    }

    override fun onCreateAppBarView(): View? {
        return null
    }

    override fun loadData() {
        super.loadData()
        // A search made while the fragment was not resumed is applied here with the fresh keyword;
        // otherwise the helper reloads with the params already set.
        if (needRefreshWhenOnResume) refreshList() else mPagingHelper.refresh()
    }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        needRefreshWhenOnResume = false
        binding.listView.linear().divider {
            setDivider(DensityUtils.dp2px(0.5f), false)
            setColor("#EEEEEE")
        }
        // The keyword is captured once here; later searches overwrite it through refreshList.
        val params: HashMap<String, String> = hashMapOf(
            "keyword" to keyword
        )
        mPagingRequest = PagedRequest(
            viewLifecycleOwner,
            "v2/search/articles",
            params,
            "feeds",
            Home2SearchResult.Article::class.java
        )
        mAdapter = ArticleListAdapter()
        mPagingHelper = PagingHelper.Builder<Home2SearchResult.Article>()
            .setAdapter(mAdapter)
            .bind(binding.refreshLayout, binding.listView, multiStateView)
            .setRequest(mPagingRequest)
            .build()
        binding.listView.setPadding(DensityUtils.dp2px(10f), 0, DensityUtils.dp2px(10f), 0)
    }

    override fun onResume() {
        super.onResume()
        if (needRefreshWhenOnResume) {
            refreshList()
        }
    }

    override fun doSearch(text: String) {
        // Only a resumed fragment saves the text to history and reloads. In the other branch the
        // flag defers the reload, and no history entry is written.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            SearchHistoryStore.add(SearchType.POST.toString(), text, 10)
            needRefreshWhenOnResume = false
            refreshList()
        } else {
            needRefreshWhenOnResume = true
        }
    }
}
