/*
 * Shows one tab of group-buy orders as a paged list loaded from "/v1/user/grouporders", with the
 * tab index and platform sent as "type" and "order_type". onPageViewCreated builds the adapter,
 * request and PagingHelper, so it must run before loadData or refreshList. A platform change from
 * the parent reloads at once only while this page is resumed. Otherwise needRefreshWhenOnResume
 * defers the reload to onResume or the next loadData.
 */
package com.teldalix.yuxituan.module.order.list.group

import pagination.PagingHelper
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import binder.OrderItemBinder
import com.google.gson.reflect.TypeToken
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.OrderListLayoutBinding
import com.teldalix.yuxituan.module.order.list.OrderItem
import com.ixvatec.scaffold.brvah.BaseBinderLoadMoreAdapter
import com.ixvatec.scaffold.stateview.ViewState
import com.melviza.base.pageV2.BaseV2Fragment
import com.melviza.base.widget.recyclerview.decoration.SpacesItemDecoration
import app.paging.PagedRequest

class GroupOrderItemFragment : BaseV2Fragment<OrderListLayoutBinding>() {

    private lateinit var mAdapter: BaseBinderLoadMoreAdapter

    private lateinit var mPagingHelper: PagingHelper<Any>
    private lateinit var mPagingRequest: PagedRequest<Any>

    private val mType by lazy { requireArguments().getInt("type", 0) }
    private val mOrderType by lazy { requireArguments().getString("order_type", "") }

    /**
     * Set when a platform change arrives while the page is not resumed, so the reset happens later
     * instead of on a hidden page.
     */
    private var needRefreshWhenOnResume = false

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        needRefreshWhenOnResume = false

        val recyclerView = binding.rvList
        recyclerView.layoutManager = LinearLayoutManager(activity)
        val itemDecoration = SpacesItemDecoration(requireActivity())
        itemDecoration.setParam(0, binding.rvList.resources.getDimensionPixelSize(R.dimen.dp_10))
        itemDecoration.setNoShowDivider(0, 2)

        recyclerView.addItemDecoration(itemDecoration)

        mAdapter = BaseBinderLoadMoreAdapter().apply {
            addItemBinder(OrderItemBinder())
        }

        // Built once; later platform changes are written into mPagingRequest.params by refreshList
        // rather than by rebuilding the request.
        val params = hashMapOf("type" to "$mType", "order_type" to mOrderType)
        mPagingRequest =
            PagedRequest(
                this,
                "/v1/user/grouporders",
                params,
                "orders",
                TypeToken.get(OrderItem::class.java).type
            )
        mPagingHelper = PagingHelper.Builder<Any>()
            .bind(binding.rootAlias, binding.rvList, multiStateView)
            .setAdapter(mAdapter)
            .setRequest(mPagingRequest)
            .build()

    }

    override fun loadData() {
        super.loadData()
        // A pending platform change takes the full reset path, while a plain refresh keeps the
        // current parameters.
        if (needRefreshWhenOnResume) refreshList() else mPagingHelper.refresh()
    }

    fun onPlatformTypeChanged() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            needRefreshWhenOnResume = false
            refreshList()
        } else {
            needRefreshWhenOnResume = true
        }

    }

    private fun refreshList() {
        needRefreshWhenOnResume = false
        // The platform is read from the parent's app bar at refresh time; if the parent is not a
        // GroupOrderListFragment, the filter becomes "".
        val parentFragment = parentFragment as? GroupOrderListFragment
        val orderType = parentFragment?.getPlatformType() ?: ""
        // Posted to the list's queue, the steps run in this order: the new order_type is set, the
        // request is reset, and old rows are cleared before the reload starts.
        binding.rvList.post {
            mPagingRequest.params["order_type"] = orderType
            mPagingRequest.resetToTotal()
            mAdapter.setList(null)
            mPagingHelper.refresh()
        }
    }

    override fun onResume() {
        super.onResume()
        if (needRefreshWhenOnResume) {
            refreshList()
        }
    }

    /**
     * The parent uses this to ignore platform clicks while the visible page shows its loading
     * state; it is false when there is no state view.
     */
    fun isLoading(): Boolean {
        val stateView = multiStateView
        return stateView?.state == ViewState.LOADING
    }

    override fun onCreateAppBarView(): View? {
        return null
    }

}
