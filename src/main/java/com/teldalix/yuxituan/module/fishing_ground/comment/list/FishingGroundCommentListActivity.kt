/*
 * Shows a pull-to-refresh, paged list of comments for one pond, keyed by the "pond_id" intent
 * extra. onPageViewCreated sets up the toolbar, list styling and paging. It builds a PagedRequest
 * against "v2/pond/comments", reading each page from the "comments" JSON member. It passes that
 * request to a PagingHelper bound to the adapter, refresh layout, list and multi-state view, and
 * loadData then asks that helper to refresh. The toolbar's right button opens the add-comment
 * screen, but only through UserSession.runIfLoggedIn.
 */
package com.teldalix.yuxituan.module.fishing_ground.comment.list

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.teldalix.yuxituan.databinding.PullToRefreshListLayoutBinding
import com.teldalix.yuxituan.module.fishing_ground.comment.add.FishingGroundCommentAddActivity
import com.melviza.base.pageV2.BaseV2Activity
import pagination.PagingHelper
import utils.ColorUtils2
import analytics.AnalyticsTracker
import viewclick.onClick
import app.paging.PagedRequest
import util.DensityUtils
import login.UserSession

@Route(path = "/fishing_ground/comment/list")
class FishingGroundCommentListActivity :
    BaseV2Activity<PullToRefreshListLayoutBinding>() {

    lateinit var mAdapter: FishingGroundCommentAdapter
    lateinit var mPagingRequest: PagedRequest<FishingGroundCommentItemModel>
    lateinit var mPagingHelper: PagingHelper<FishingGroundCommentItemModel>

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        appBarView?.setPageTitle("全部评价")

        AnalyticsTracker.track("pond_comments_list__release")

        appBarView?.setup {
            rightTextView.apply {
                visibility = View.VISIBLE
                text = "发布"
                setTextColor(ColorUtils2.parseColor("#333333"))
                onClick {
                    // The add-comment screen is reached only through this login gate, so a
                    // logged-out tap does not call launchAddComment directly.
                    UserSession.runIfLoggedIn {
                        launchAddComment()
                    }
                }
            }
        }

        binding.refreshLayout.setBackgroundColor(ColorUtils2.parseColor("#F6F6F6"))

        // Spaces items 15dp apart, and startVisible also puts a gap above the first comment.
        binding.listView.linear().divider {
            setDivider(DensityUtils.dp2px(15F), false)
            startVisible = true
        }

        val params = HashMap<String, String>()
        // A missing extra becomes an empty string, so the request is still sent, with an empty
        // pond_id.
        params["pond_id"] = intent.getStringExtra("pond_id") ?: ""
        mPagingRequest = PagedRequest(
            lifecycleOwner = this,
            pathUrl = "v2/pond/comments",
            jsonMemberName = "comments",
            itemType = FishingGroundCommentItemModel::class.java,
            params = params
        )

        mAdapter = FishingGroundCommentAdapter()
        // All three lateinit fields are assigned in this method, so anything that reads them, such
        // as loadData, depends on it having run first.
        mPagingHelper = PagingHelper.Builder<FishingGroundCommentItemModel>()
            .setAdapter(mAdapter)
            .bind(binding.refreshLayout, binding.listView, multiStateView)
            .setRequest(mPagingRequest)
            .build()
        binding.listView.setPadding(DensityUtils.dp2px(10F), 0, DensityUtils.dp2px(10F), 0)
    }

    private fun launchAddComment() {
        val name = intent.getStringExtra("name") ?: ""
        val thumb = intent.getStringExtra("thumb") ?: ""
        val address = intent.getStringExtra("address") ?: ""
        // The same four extras this screen received are forwarded, so the caller must supply them
        // here for the add screen to get them.
        val pond_id = intent.getStringExtra("pond_id") ?: ""
        FishingGroundCommentAddActivity.start(thumb, name, address, pond_id)
    }

    override fun loadData() {
        super.loadData()
        // Reads the lateinit helper; if loadData runs before onPageViewCreated, this throws
        // UninitializedPropertyAccessException.
        mPagingHelper.refresh()
    }
}
