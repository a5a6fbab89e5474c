/*
 * Shows video search results for the keyword typed into the hosting SearchListActivity, as a
 * two-column grid that is paged through a PagingHelper. The helper is bound to the refresh layout,
 * the list and the multi-state view. onPageViewCreated must run first, because it creates the
 * lateinit request and helper that loadData, refreshList and onResume use. A search that arrives
 * while the fragment is not resumed is only recorded in needRefreshWhenOnResume. The search then
 * runs later from onResume or loadData, which rewrite the request's keyword and trigger a refresh.
 */
package com.teldalix.yuxituan.module.home2.search.list.video

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.teldalix.yuxituan.databinding.PullToRefreshListLayoutBinding
import com.teldalix.yuxituan.module.home2.Home2Data
import com.teldalix.yuxituan.module.home2.search.history.SearchType
import com.teldalix.yuxituan.module.home2.search.list.SearchListActivity
import com.teldalix.yuxituan.module.home2.waterfall.VideoListAdapter
import com.ixvatec.scaffold.stateview.ViewState
import com.melviza.base.pageV2.BaseV2Fragment
import util.DensityUtils
import pagination.PagingHelper
import app.paging.PagedRequest
import ui.state.PageStateProvider
import ui.state.SearchCallback
import weather.SearchHistoryStore

class Home2SearchVideoFragment : BaseV2Fragment<PullToRefreshListLayoutBinding>(), SearchCallback<String>, PageStateProvider {
    /**
     * Set only by doSearch when the fragment is below RESUMED. It is cleared whenever refreshList
     * runs, so a deferred search is applied once.
     */
    private var needRefreshWhenOnResume = false
    private lateinit var mAdapter: VideoListAdapter
    private lateinit var mPagingHelper: PagingHelper<Home2Data.Feeds.Feed>
    private lateinit var mPagingRequest: PagedRequest<Home2Data.Feeds.Feed>

    /**
     * Outside SearchListActivity the keyword is an empty string, and the request is sent with
     * that.
     */
    private fun getKeyword(): String {
        return if (requireActivity() is SearchListActivity) {
            (requireActivity() as SearchListActivity).inputText
        } else {
            ""
        }
    }

    private fun refreshList() {
        needRefreshWhenOnResume = false
        // The list is scrolled back to the top only when it has children, so an empty list is left
        // alone.
        if (binding.listView.childCount > 0) {
            binding.listView.scrollToPosition(0)
        }
        // The keyword is written into the existing request's params rather than building a new
        // request, so the helper bound in onPageViewCreated keeps using the same object.
        mPagingRequest.also {
            it.params["keyword"] = getKeyword()
        }
        binding.refreshLayout.autoRefresh()
    }

    override fun loadData() {
        super.loadData()
        // A pending search refreshes with a freshly read keyword; otherwise the helper refreshes
        // with whatever keyword the request already holds.
        if (needRefreshWhenOnResume) refreshList() else mPagingHelper.refresh()
    }

    override fun onCreateAppBarView(): View? {
        return null
    }

    override fun onPageViewCreated(bundle: Bundle?) {
        needRefreshWhenOnResume = false
        binding.listView.grid(2).divider {
            orientation = DividerOrientation.GRID
            setDivider(DensityUtils.dp2px(9f), false)
            includeVisible = true
        }
        val requestParams = hashMapOf<String, String>(
            "keyword" to getKeyword()
        )
        // The request is tied to viewLifecycleOwner and is rebuilt together with the helper each
        // time the view is created.
        mPagingRequest = PagedRequest(viewLifecycleOwner, "v2/search/videos", requestParams,"feeds", Home2Data.Feeds.Feed::class.java)
        mAdapter = VideoListAdapter()
        mPagingHelper = PagingHelper.Builder<Home2Data.Feeds.Feed>().setAdapter(mAdapter).bind(
            binding.refreshLayout,
            binding.listView,
            multiStateView
        ).setRequest(mPagingRequest).build()
    }

    override fun onResume() {
        super.onResume()
        if (needRefreshWhenOnResume) {
            refreshList()
        }
    }

    override fun doSearch(text: String) {
        // Example: a search made while this page is in the background only sets the flag, with no
        // history entry. The later refresh reads the activity's current text.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            SearchHistoryStore.add(SearchType.POST.toString(), text, 10)
            needRefreshWhenOnResume = false
            refreshList()
        } else {
            needRefreshWhenOnResume = true
        }
    }

    override fun getPageState(): ViewState {
        // If there is no multiStateView, the page reports CONTENT.
        return multiStateView?.state ?: ViewState.CONTENT
    }
}
