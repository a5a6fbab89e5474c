/*
 * Shows one tab's page of rebate orders. It builds a paged request to the rebate orders endpoint,
 * filtered by the tab's type and a platform source type, and hands it with a binder-backed adapter
 * to PagingHelper, which handles loading, paging and the state view. The parent list fragment
 * calls onPlatformTypeChanged when the platform changes: the list reloads at once if this page is
 * resumed, otherwise needRefreshWhenOnResume defers the reload to onResume or loadData.
 */
package com.teldalix.yuxituan.module.order.list.rebate

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import order.rebate.OrderRebateItemBinder
import com.google.gson.reflect.TypeToken
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.OrderListLayoutBinding
import com.teldalix.yuxituan.module.order.list.OrderItem
import com.ixvatec.scaffold.brvah.BaseBinderLoadMoreAdapter
import com.ixvatec.scaffold.stateview.ViewState
import com.melviza.base.pageV2.BaseV2Fragment
import com.melviza.base.widget.recyclerview.decoration.SpacesItemDecoration
import pagination.PagingHelper
import app.paging.PagedRequest

class RebateOrderItemFragment : BaseV2Fragment<OrderListLayoutBinding>() {

    override fun onCreateAppBarView(): View? {
        return null
    }


    /**
     * Tab index passed by the parent, 0 to 3; a missing argument falls back to 0.
     */
    private val mType: Int by lazy { requireArguments().getInt("type", 0) }
    private val mSourceType: String by lazy { requireArguments().getString("source_type", "") }
    private lateinit var mAdapter: BaseBinderLoadMoreAdapter
    private lateinit var mPagingHelper: PagingHelper<Any>
    private lateinit var mPagingRequest: PagedRequest<Any>

    /**
     * Re-reads the platform type from the parent, or uses an empty one when not hosted by
     * RebateOrderListFragment, and clears the pending flag first so onResume doesn't reload a
     * second time.
     */
    private fun refreshList() {
        needRefreshWhenOnResume = false
        val sourceType = if (parentFragment is RebateOrderListFragment) {
            (parentFragment as RebateOrderListFragment).getPlatformType()
        } else {
            ""
        }
        binding.rvList.run {
            // Queued on the list view: the source type is replaced, paging is reset, old rows are
            // cleared so none from the previous platform stay visible, and then loading restarts.
            post {
                mPagingRequest.params["source_type"] = sourceType
                mPagingRequest.resetToTotal()
                mAdapter.setList(null)
                mPagingHelper.refresh()
            }
        }
    }

    override fun loadData() {
        super.loadData()
        // A deferred platform change takes precedence here, so the source type is re-read instead
        // of reloading with the old params.
        if (needRefreshWhenOnResume) refreshList() else mPagingHelper.refresh()
    }

    override fun onPageViewCreated(bundle: Bundle?) {
        needRefreshWhenOnResume = false
        val listView = binding.rvList
        listView.layoutManager = LinearLayoutManager(activity)
        //设置item间距
        val spaces = SpacesItemDecoration(requireActivity())
        spaces.setParam(0, listView.resources.getDimensionPixelSize(R.dimen.dp_10))
        spaces.setNoShowDivider(0, 2)
        listView.addItemDecoration(spaces)
        mAdapter = BaseBinderLoadMoreAdapter().apply {
            val binder = OrderRebateItemBinder()
            addItemBinder(OrderItem::class.java, binder, null)
        }
        val params = HashMap<String, String>().apply {
            put("type", mType.toString())
            put("source_type", mSourceType)
        }
        mPagingRequest = PagedRequest(
            this,
            "/v1/rebate/rebateorders",
            params,
            "list",
            TypeToken.get(OrderItem::class.java).type
        )
        mPagingHelper = PagingHelper.Builder<Any>().bind(binding.rootAlias, binding.rvList, multiStateView)
            .setRequest(mPagingRequest)
            .setAdapter(mAdapter)
            .build()

    }

    // set when the platform changes while the page is not resumed; the list is refreshed on resume
    private var needRefreshWhenOnResume = false
    fun onPlatformTypeChanged() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            needRefreshWhenOnResume = false
            refreshList()
        } else {
            needRefreshWhenOnResume = true
        }
    }

    override fun onResume() {
        super.onResume()
        if(needRefreshWhenOnResume){
            refreshList()
        }
    }

    /**
     * Lets the parent ignore platform switches while this page's state view shows loading.
     */
    fun isLoading(): Boolean = (multiStateView?.state == ViewState.LOADING)
}
