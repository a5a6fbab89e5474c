/*
 * Shows a paged, vertically scrolling list of article feeds for one tab, queried by that tab's
 * type and filter. onPageViewCreated builds the request, the item adapter and the paging helper in
 * that order. loadData and onPageRefresh only ask the helper to refresh, so they have no effect
 * until the view has been created. Tapping an item hands its scheme to ClickActionExecutor.
 */
package com.teldalix.yuxituan.module.home2.article

import android.os.Bundle
import android.view.View
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.google.gson.reflect.TypeToken
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.databinding.Home2ArticleFragmentLayoutBinding
import com.teldalix.yuxituan.databinding.Home2ArticleItemLayoutBinding
import com.teldalix.yuxituan.module.home2.Home2Data
import com.ixvatec.scaffold.pagination.ScaffoldBrvAdapter
import com.melviza.base.pageV2.BaseV2Fragment
import density.dp
import webpage.IPageRefresh
import pagination.PagingHelper as PaginationHelper
import app.paging.PagedRequest
import weather.ImageUtils2

class Home2ArticleListFragment : BaseV2Fragment<Home2ArticleFragmentLayoutBinding>(), IPageRefresh {

    /**
     * Read once, on first use; the !! throws if the arguments hold no "feed_tab".
     */
    private val feedTab by lazy {
        requireArguments().getParcelable<Home2Data.FeedTab>("feed_tab")!!
    }

    /**
     * Stays null until onPageViewCreated, so the safe call in loadData skips any earlier refresh.
     */
    private var brvHelper: PaginationHelper<Home2Data.Feeds.Feed>? = null
    private lateinit var mAdapter: ScaffoldBrvAdapter
    private lateinit var pagingRequest: PagedRequest<Home2Data.Feeds.Feed>

    override fun onCreateAppBarView(): View? {
        return null
    }

    override fun loadData() {
        brvHelper?.refresh()
    }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        binding.apply {
            rv.linear(1)
                .divider {
                    setColor("#EEEEEE")
                    setDivider(0.5f.dp, false)
                    setMargin(12f.dp, 12f.dp)
                }
        }

        // The request parameters come only from the tab, so each tab's fragment queries its own
        // slice of the feed.
        val hashMap = hashMapOf<String, String>()
        hashMap["type"] = feedTab.type
        hashMap["filter"] = feedTab.filter

        pagingRequest = PagedRequest(
            this,
            "v2/home/feeds",
            hashMap,
            "list",
            TypeToken.get(Home2Data.Feeds.Feed::class.java).type
        )

        mAdapter = ScaffoldBrvAdapter().apply {
            addType<Home2Data.Feeds.Feed>(R.layout.home2_article_item_layout)
            onBind {
                val binding = getBinding<Home2ArticleItemLayoutBinding>()
                val feed = getModel<Home2Data.Feeds.Feed>()
                ImageUtils2.setImageWithRatio(binding.ivThumb, feed.img)
                binding.tvTitle.text = feed.title
                binding.tvViewsCount.text = feed.total_view_text
            }
            // The click is registered on the item's root container, so a tap anywhere on the row
            // opens the scheme.
            onClick(R.id.ctl_article_item) {
                val feed = getModel<Home2Data.Feeds.Feed>()
                ClickActionExecutor.handleUrl(feed.scheme)
            }
        }

        // Built last because it needs both the adapter and the request.
        brvHelper = PaginationHelper
            .Builder<Home2Data.Feeds.Feed>()
            .bind(
                null,
                binding.rv,
                multiStateView,
            )
            .setAdapter(mAdapter)
            .setRequest(pagingRequest)
            .build()
    }

    override fun onPageRefresh() {
        loadData()
    }

}
