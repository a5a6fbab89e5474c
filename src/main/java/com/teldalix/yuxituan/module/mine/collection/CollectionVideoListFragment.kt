/*
 * Shows the user's favourite videos in a two-column grid with pull-to-refresh. A PagedRequest for
 * "v2/user/favVideos", with key "list" and item type Home2Data.Feeds.Feed, is joined to a
 * VideoListAdapter. A PagingHelper links them to the refresh layout, grid and multi-state view.
 * The helper is built in onPageViewCreated and refreshed from loadData.
 */
package com.teldalix.yuxituan.module.mine.collection

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.teldalix.yuxituan.databinding.PullToRefreshListLayoutBinding
import com.teldalix.yuxituan.module.home2.Home2Data
import com.teldalix.yuxituan.module.home2.waterfall.VideoListAdapter
import com.melviza.base.pageV2.BaseV2Fragment
import app.paging.PagedRequest
import util.DensityUtils
import pagination.PagingHelper

@Route(path = "/mine/collection")
class CollectionVideoListFragment : BaseV2Fragment<PullToRefreshListLayoutBinding>() {
    private lateinit var mPagingHelper: PagingHelper<Home2Data.Feeds.Feed>

    private lateinit var mPagingRequest: PagedRequest<Home2Data.Feeds.Feed>

    private lateinit var mAdapter: VideoListAdapter

    override fun onCreateAppBarView(): View? {
        return null
    }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        // The divider's second argument false means the width is already in pixels, hence the
        // dp2px call.
        binding.listView.grid(2).divider {
            setDivider(DensityUtils.dp2px(9f), false)
            // includeVisible also draws the 9px-converted gap along the grid's outer edges, not
            // only between cells.
            includeVisible = true
        }

        // The parameters match the pond list apart from the endpoint, key and item type.
        mPagingRequest = PagedRequest(
            viewLifecycleOwner,
            "v2/user/favVideos",
            null,
            "list",
            Home2Data.Feeds.Feed::class.java
        )
        mAdapter = VideoListAdapter()
        mPagingHelper = PagingHelper.Builder<Home2Data.Feeds.Feed>()
            .setAdapter(mAdapter)
            .bind(
                binding.refreshLayout, binding.listView,
                multiStateView
            )
            .setRequest(mPagingRequest)
            .build()
    }

    /**
     * Runs after onPageViewCreated has set mPagingHelper; refresh requests the first page again.
     */
    override fun loadData() {
        super.loadData()
        mPagingHelper.refresh()
    }
}
