/*
 * Shows one home feed tab as a two-column staggered grid of Feed cards, loaded page by page. The
 * tab's type and filter come from the "feed_tab" argument and become the query params of a
 * PagedRequest to "v2/home/feeds". A PaginationHelper then ties that request to the RecyclerView,
 * the multi-state view and a VideoListAdapter. onPageViewCreated must run before loadData or
 * onPageRefresh, because both go through the helper it creates.
 */
package com.teldalix.yuxituan.module.home2.waterfall

import android.os.Bundle
import android.view.View
import com.drake.brv.utils.divider
import com.drake.brv.utils.staggered
import com.google.gson.reflect.TypeToken
import com.teldalix.yuxituan.databinding.Home2ArticleFragmentLayoutBinding
import com.teldalix.yuxituan.module.home2.Home2Data.FeedTab
import com.teldalix.yuxituan.module.home2.Home2Data.Feeds.Feed
import com.melviza.base.pageV2.BaseV2Fragment
import webpage.IPageRefresh
import app.paging.PagedRequest
import util.DensityUtils
import pagination.PagingHelper as PaginationHelper

class Home2WaterfallListFragment : BaseV2Fragment<Home2ArticleFragmentLayoutBinding>(),
    IPageRefresh {

    /**
     * Read once, on first use. Throws if the fragment has no arguments or no "feed_tab" entry.
     */
    private val feedTab: FeedTab by lazy {
        requireArguments().getParcelable("feed_tab")!!
    }

    override fun onCreateAppBarView(): View? {
        return null
    }

    /**
     * Both are assigned only in onPageViewCreated, so calling refresh before then throws.
     */
    private lateinit var brvHelper: PaginationHelper<Feed>
    private lateinit var pagingRequest: PagedRequest<Feed>

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        val rv = binding.rv
        // two-column layout with a 9dp gap between items
        rv.staggered(2).divider {
            setDivider(DensityUtils.dp2px(9f), false)
            includeVisible = true
        }
        val params = hashMapOf<String, String>(
            "type" to feedTab.type,
            "filter" to feedTab.filter
        )
        val style = TypeToken.get(Feed::class.java).type
        pagingRequest = PagedRequest(this, "v2/home/feeds", params, "list", style)
        brvHelper = PaginationHelper.Builder<Feed>()
            .bind(
                null,
                rv,
                multiStateView,
            )
            .setAdapter(VideoListAdapter())
            .setRequest(pagingRequest)
            .build()
    }

    override fun onPageRefresh() {
        loadData()
    }

    override fun loadData() {
        brvHelper.refresh()
    }

}
