/*
 * Lists fishing-pond search results for the keyword typed in the host search screen, fetched from
 * "v2/search/ponds" and parsed from the "ponds" field into FishingGroundItemModel rows.
 * onPageViewCreated must run first: it creates the request, a FishingGroundListAdapter tied to
 * viewLifecycleOwner, and a paging helper bound to the refresh layout, list and multi-state view.
 * A search arriving while the fragment is not resumed only sets needRefreshWhenOnResume, and
 * onResume or loadData later calls refreshList. Each refresh writes the current keyword into the
 * shared request params before triggering the layout refresh.
 */
package com.teldalix.yuxituan.module.home2.search.list.pond

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.teldalix.yuxituan.databinding.PullToRefreshListLayoutBinding
import com.teldalix.yuxituan.module.fishing_ground.list.adapter.FishingGroundListAdapter
import com.teldalix.yuxituan.module.fishing_ground.list.model.FishingGroundItemModel
import com.teldalix.yuxituan.module.home2.search.history.SearchType
import com.teldalix.yuxituan.module.home2.search.list.SearchListActivity
import com.ixvatec.scaffold.pagination.ScaffoldBrvAdapter
import com.ixvatec.scaffold.stateview.ViewState
import com.melviza.base.pageV2.BaseV2Fragment
import pagination.PagingHelper
import app.paging.PagedRequest
import ui.state.PageStateProvider
import ui.state.SearchCallback
import util.DensityUtils
import weather.SearchHistoryStore

class Home2SearchPondFragment : BaseV2Fragment<PullToRefreshListLayoutBinding>(), SearchCallback<String>, PageStateProvider {
    /**
     * Typed Any to match PagingHelper<Any> and ScaffoldBrvAdapter, even though responses are
     * parsed as FishingGroundItemModel.
     */
    private lateinit var mPagingRequest: PagedRequest<Any>
    private lateinit var mAdapter: ScaffoldBrvAdapter
    private lateinit var mPagingHelper: PagingHelper<Any>

    /**
     * 搜索完成后，刷新列表
     */
    private var needRefreshWhenOnResume = false

    /**
     * Evaluated on every access, so it follows the host's current input; it returns an empty
     * string when the host isn't SearchListActivity.
     */
    private val keyword: String
        get() {
            return if (requireActivity() is SearchListActivity) {
                (requireActivity() as SearchListActivity).inputText
            } else {
                ""
            }
        }

    /**
     * 刷新列表
     */
    private fun refreshList() {
        // Cleared first so a pending deferred search is not replayed by a later onResume.
        needRefreshWhenOnResume = false
        // A list with no children has nothing to scroll, so the jump to the top runs only when
        // rows are shown.
        if (binding.listView.childCount > 0) {
            binding.listView.scrollToPosition(0)
        }
        // Mutates the map passed to PagedRequest in onPageViewCreated, which is how the new
        // keyword reaches the request.
        mPagingRequest.params["keyword"] = keyword
        binding.refreshLayout.autoRefresh()
    }

    override fun getPageState(): ViewState {
        // Falls back to CONTENT when there is no multi-state view.
        return multiStateView?.state ?: ViewState.CONTENT
    }

    override fun onCreateAppBarView(): View? {
        return null
    }

    override fun loadData() {
        super.loadData()
        // Chooses between applying a deferred search with the current keyword and a plain helper
        // refresh with the existing params.
        if (needRefreshWhenOnResume) refreshList() else mPagingHelper.refresh()
    }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        needRefreshWhenOnResume = false
        binding.listView.linear().divider {
            setDivider(DensityUtils.dp2px(15f))
            // startVisible also draws the 15dp gap above the first row.
            startVisible = true
        }
        // Seeds the request with the keyword present at view creation; refreshList replaces it for
        // later searches.
        val params: HashMap<String, String> = hashMapOf(
            "keyword" to keyword
        )
        mPagingRequest = PagedRequest(
            viewLifecycleOwner,
            "v2/search/ponds",
            params,
            "ponds",
            FishingGroundItemModel::class.java
        )
        mAdapter = FishingGroundListAdapter(viewLifecycleOwner)
        mPagingHelper = PagingHelper.Builder<Any>()
            .setAdapter(mAdapter)
            .bind(binding.refreshLayout, binding.listView, multiStateView)
            .setRequest(mPagingRequest)
            .build()
        binding.listView.setPadding(DensityUtils.dp2px(10f), 0, DensityUtils.dp2px(10f), 0)
    }

    override fun onResume() {
        super.onResume()
        // Picks up a search made while the fragment was paused or hidden.
        if (needRefreshWhenOnResume) {
            refreshList()
        }
    }

    override fun doSearch(text: String) {
        // When resumed, the text is stored in search history and the list reloads at once.
        // Otherwise only the flag is set, and no history entry is added.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            SearchHistoryStore.add(SearchType.POST.toString(), text, 10)
            needRefreshWhenOnResume = false
            refreshList()
        } else {
            needRefreshWhenOnResume = true
        }
    }
}
