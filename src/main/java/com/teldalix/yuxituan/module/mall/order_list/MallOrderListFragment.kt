/*
 * Shows the orders for one tab, chosen by the "type" argument from MallOrderListActivity.
 * onPageViewCreated sets up the RecyclerView, registers MallOrderItemBinder for MallOrderItemModel
 * rows and builds a PagingHelper around the adapter and a paged request. loadData then asks that
 * helper to refresh. The helper must exist before loadData runs, or the lateinit access throws.
 */
package com.teldalix.yuxituan.module.mall.order_list

import pagination.PagingHelper
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.OrderListLayoutBinding
import com.ixvatec.scaffold.brvah.BaseBinderLoadMoreAdapter
import com.melviza.base.pageV2.BaseV2Fragment
import com.melviza.base.widget.recyclerview.decoration.SpacesItemDecoration
import app.mall.order.MallOrderItemBinder
import app.paging.PagedRequest

class MallOrderListFragment : BaseV2Fragment<OrderListLayoutBinding>() {

    /**
     * Lazy, so the arguments are read only after they are attached; a missing key gives 0.
     */
    private val mType: Int by lazy {
        requireArguments().getInt("type", 0)
    }

    private lateinit var mAdapter: BaseBinderLoadMoreAdapter
    private lateinit var mPagingHelper: PagingHelper<Any>

    /**
     * Relies on mPagingHelper having been built in onPageViewCreated.
     */
    override fun loadData() {
        super.loadData()
        mPagingHelper.refresh()
    }

    override fun onCreateAppBarView(): View? {
        // Returning null leaves the title bar to the hosting activity.
        return null;
    }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        val recyclerView = binding.rvList
        recyclerView.layoutManager = LinearLayoutManager(activity)
        val spacesItemDecoration = SpacesItemDecoration(requireActivity())
        spacesItemDecoration.setParam(0, recyclerView.resources.getDimensionPixelSize(R.dimen.dp_10))
        spacesItemDecoration.setNoShowDivider(0, 2)
        recyclerView.addItemDecoration(spacesItemDecoration)
        val adapter = com.ixvatec.scaffold.brvah.BaseBinderLoadMoreAdapter()
        val itemBinder = MallOrderItemBinder()
        // The adapter can render only MallOrderItemModel items; this call links that class to its
        // binder.
        adapter.addItemBinder(
            MallOrderItemModel::class.java,
            itemBinder,
            null
        )
        mAdapter = adapter

        // The tab index is sent as the "type" query value, so tab 2 requests orders of type "2".
        val requestBuilder =
            PagedRequest<Any>(this, "/v1/store/orders", hashMapOf("type" to mType.toString()),"orders",TypeToken.get(MallOrderItemModel::class.java).type)
        // The helper is given the root, the list and the multi-state view.
        mPagingHelper = PagingHelper.Builder<Any>()
            .bind(binding.rootAlias, binding.rvList, multiStateView)
            .setAdapter(mAdapter)
            .setRequest(requestBuilder)
            .build()
    }
}
