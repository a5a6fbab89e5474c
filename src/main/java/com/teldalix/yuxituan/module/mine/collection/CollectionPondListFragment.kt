/*
 * Shows the user's favourite ponds in a vertical pull-to-refresh list. A PagedRequest for the
 * "v2/user/favPonds" endpoint, with item type FishingGroundItemModel and key "ponds", is handed to
 * a PagingHelper. The PagingHelper joins it with the adapter, refresh layout, list and multi-state
 * view. Setup happens in onPageViewCreated, and loadData then asks the helper for the first page.
 */
package com.teldalix.yuxituan.module.mine.collection

import android.os.Bundle
import android.view.View
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.teldalix.yuxituan.databinding.PullToRefreshListLayoutBinding
import com.teldalix.yuxituan.module.fishing_ground.list.adapter.FishingGroundListAdapter
import com.teldalix.yuxituan.module.fishing_ground.list.model.FishingGroundItemModel
import com.ixvatec.scaffold.pagination.ScaffoldBrvAdapter
import com.melviza.base.pageV2.BaseV2Fragment
import app.paging.PagedRequest
import util.DensityUtils
import pagination.PagingHelper

class CollectionPondListFragment : BaseV2Fragment<PullToRefreshListLayoutBinding>() {
    private lateinit var mPagingHelper: PagingHelper<FishingGroundItemModel>
    private lateinit var mPagingRequest: PagedRequest<FishingGroundItemModel>
    private lateinit var mAdapter: ScaffoldBrvAdapter

    /**
     * Returning null leaves this fragment without an app bar of its own; the hosting activity
     * shows the page title.
     */
    override fun onCreateAppBarView(): View? {
        return null
    }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        // Setting startVisible also puts a 10dp gap above the first item, not only between items.
        binding.listView.linear().divider {
            setDivider(DensityUtils.dp2px(10f))
            startVisible = true
        }

        // The request is tied to viewLifecycleOwner rather than to the fragment, so it follows the
        // view's lifetime.
        mPagingRequest = PagedRequest(
            viewLifecycleOwner,
            "v2/user/favPonds",
            null,
            "ponds",
            FishingGroundItemModel::class.java
        )
        mAdapter = FishingGroundListAdapter(viewLifecycleOwner)
        mPagingHelper = PagingHelper.Builder<FishingGroundItemModel>()
            .setAdapter(mAdapter)
            .bind(
                binding.refreshLayout, binding.listView,
                multiStateView
            )
            .setRequest(mPagingRequest)
            .build()
    }

    /**
     * Depends on onPageViewCreated having built mPagingHelper first, or the lateinit access
     * throws; refresh reloads from the first page.
     */
    override fun loadData() {
        super.loadData()
        mPagingHelper.refresh()
    }
}
