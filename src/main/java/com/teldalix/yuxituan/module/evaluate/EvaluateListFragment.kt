/*
 * Shows a paged, pull-to-refresh list built from "/v1/group/comments", mixing a banner header, a
 * tips card, group-buying cards and comment items in one adapter. A custom parser turns each
 * response page into typed beans, the adapter maps each bean class to a layout, and each layout to
 * one shared binder. A scroll listener sums vertical movement to show or hide the floating app
 * bar. loadData and onPageRefresh rely on the lateinit fields that onPageViewCreated sets, and
 * each successful load records a timestamp in the view model, which onResume hands to
 * checkAndRefresh.
 */
package com.teldalix.yuxituan.module.evaluate

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.EvaluateListFragmentLayoutBinding
import com.teldalix.yuxituan.module.evaluate.bean.EvaluateBean
import com.teldalix.yuxituan.module.evaluate.bean.EvaluateHeaderBean
import com.teldalix.yuxituan.module.evaluate.bean.GroupGoodsBean
import com.teldalix.yuxituan.module.fishing_ground.list.adapter.MsgTipsItemBinder
import com.teldalix.yuxituan.module.home2.Home2Data
import com.ixvatec.scaffold.pagination.PaginationState
import com.ixvatec.scaffold.pagination.ScaffoldBrvAdapter
import com.ixvatec.scaffold.stateview.ViewState
import com.melviza.base.pageV2.BaseV2Fragment
import com.zackratos.ultimatebarx.ultimatebarx.getStatusBarHeight
import pagination.PagingHelper as PaginationHelper
import utils.ColorUtils2
import com.blankj.utilcode.util.GsonUtils
import webpage.IPageRefresh
import app.paging.PagedRequest
import app.paging.PaginationStateListener
import app.paging.JsonListParser as ResponseParser
import java.lang.reflect.Type
import density.dp

class EvaluateListFragment : BaseV2Fragment<EvaluateListFragmentLayoutBinding>(), IPageRefresh {

    private val viewModel by viewModels<EvaluateListViewModel>()

    /**
     * 列表累计滑动距离
     */
    private var totalDy = 0f

    /**
     * Scroll distance at which the app bar appears; e.g. 200 - 24 - 44 gives 132 when the status
     * bar measures 24. It is lazy, so the status bar height is read only on first use.
     */
    private val scrollToTopOffset by lazy {
        // rv_header_layout的高度
        200f.dp -
                // 状态栏高度
                getStatusBarHeight() -
                // appBarLayout的高度
                44f.dp
    }

    override fun loadData() {
        super.loadData()
        mPagingHelper.refresh()
    }

    override fun onPageRefresh() {
        // Refreshes only while content is shown, so loading, empty or error states are left alone.
        if (multiStateView?.state == ViewState.CONTENT) {

            // Guards against a call before onPageViewCreated has built the adapter.
            if (::mAdapter.isInitialized) {
                if (mAdapter.modelCount > 0) {
                    // scrollToPosition jumps without reporting the skipped distance to onScrolled,
                    // so the running sum and the bar must be reset by hand to match the top
                    // position.
                    totalDy = 0f
                    binding.rlAppBarLayout.visibility = View.GONE
                    binding.pagingLayout.listView.scrollToPosition(0)
                }

                // Runs even when the list is empty, so an empty content page can still reload.
                binding.pagingLayout.refreshLayout.autoRefresh()
            }
        }
    }

    private lateinit var mAdapter: ScaffoldBrvAdapter
    private lateinit var mPagingHelper: PaginationHelper<Any>
    private lateinit var mPagingRequest: PagedRequest<Any>

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        //设置状态栏占位高度
        binding.rlAppBarLayout.setPadding(0, getStatusBarHeight(), 0, 0)
        binding.pagingLayout.refreshLayout.setBackgroundColor(ColorUtils2.parseColor("#F6F6F6"))


        mAdapter = ScaffoldBrvAdapter().apply {
            addType<EvaluateBean> { R.layout.evaluate_list_item }
            addType<GroupGoodsBean> { R.layout.evaluate_group_buying_item_layout }
            addType<EvaluateHeaderBean> { R.layout.evaluate_list_item_header_layout }
            addType<Home2Data.Card> { R.layout.rv_item_msg_tips_layout }

            val evaluateItemBinder = EvaluateListItemBinder()
            val groupGoodsItemBinder = GroupGoodsItemBinder()
            val headerItemBinder = EvalHeaderItemBinder()
            val tipsBinder = MsgTipsItemBinder()
            onBind {
                // The view type here is the layout id registered with addType, so each branch
                // matches one bean class.
                val layout = (this@apply.getItemViewType(modelPosition))
                when (layout) {
                    R.layout.evaluate_list_item -> evaluateItemBinder.onBind(this)
                    R.layout.evaluate_group_buying_item_layout -> groupGoodsItemBinder.onBind(this)
                    R.layout.evaluate_list_item_header_layout -> headerItemBinder.onBind(this)
                    R.layout.rv_item_msg_tips_layout -> tipsBinder.onBind(this)
                }
            }
        }


        // The element type is Any because the custom parser below builds the concrete beans
        // itself.
        val type: Type = TypeToken.get(Any::class.java).type
        mPagingRequest = PagedRequest<Any>(this, "/v1/group/comments", null, "comments", type)
        mPagingRequest.parser = (object : ResponseParser<Any>() {
            override fun parseList(response: JsonObject): MutableList<Any> {
                val list = mutableListOf<Any>()
                // Any page that carries banner or msg_tips gets those items first, in the order
                // header, then tips, then comments.
                if (response.has("banner")) {
                    list.add(GsonUtils.getGson().fromJson(response.get("banner"), EvaluateHeaderBean::class.java))
                }

                if (response.has("msg_tips")) {
                    list.add(GsonUtils.getGson().fromJson(response.get("msg_tips"), Home2Data.Card::class.java))
                }

                val commentsArr = response.get("comments")
                // A missing or non-array comments value leaves only the header and tips items,
                // possibly an empty list.
                if (commentsArr is JsonArray) {
                    commentsArr.forEach { comment ->
                        if (comment is JsonObject) {
                            // An object with type "almost_soldout_group" becomes a GroupGoodsBean.
                            // Any other object, including one without a type, becomes an
                            // EvaluateBean. Entries that are not objects are skipped.
                            if (comment.has("type") && comment["type"].asString == "almost_soldout_group") {
                                list.add(GsonUtils.getGson().fromJson(comment, GroupGoodsBean::class.java))
                            } else {
                                list.add(GsonUtils.getGson().fromJson(comment, EvaluateBean::class.java))
                            }
                        }
                    }
                }

                return list
            }
        })

        val loadListener = object : PaginationStateListener() {
            override fun onLoadSuccess(t: Any?, state: PaginationState) {
                super.onLoadSuccess(t, state)
                // Set only on success, so a failed load keeps the previous time for
                // checkAndRefresh.
                viewModel.lastRefreshTime = System.currentTimeMillis()
            }
        }

        binding.pagingLayout.listView.linear().divider {
            setDivider(10f.dp, false)
            // A color of 0 is fully transparent, so the divider only adds 10 dp of spacing.
            setColor(0)
        }

        // The helper drives the refresh layout, the list and the state view together, using the
        // adapter and the request defined above.
        mPagingHelper = PaginationHelper.Builder<Any>()
            .bind(
                binding.pagingLayout.refreshLayout,
                binding.pagingLayout.listView,
                multiStateView,
            )
            .setAdapter(mAdapter)
            .setRequest(mPagingRequest)
            .setStateListener(loadListener)
            .build()

        binding.pagingLayout.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Positive dy means scrolling toward later items. The running sum approximates the
                // offset from the top.
                totalDy += dy

                if (totalDy > scrollToTopOffset) {
                    // The visibility is checked before it is set, so the view is not updated again
                    // on every scroll frame.
                    if (binding.rlAppBarLayout.visibility != View.VISIBLE) {
                        binding.rlAppBarLayout.visibility = View.VISIBLE
                    }
                } else {
                    if (binding.rlAppBarLayout.visibility != View.GONE) {
                        binding.rlAppBarLayout.visibility = View.GONE
                    }
                }
            }
        })

    }

    override fun onCreateAppBarView(): View? {
        // Gives the base class no app bar; the fragment shows its own rlAppBarLayout instead.
        return null
    }

    override fun onResume() {
        super.onResume()
        // Called on each resume with the fragment, letting the view model decide from
        // lastRefreshTime whether to reload.
        viewModel.checkAndRefresh(this)
    }


}
