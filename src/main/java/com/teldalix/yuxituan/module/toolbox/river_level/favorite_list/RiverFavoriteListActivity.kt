/*
 * Shows the user's favorite rivers as a paged, pull-to-refresh list whose rows can each toggle
 * their favorite state. onPageViewCreated builds the adapter, a paged request for
 * "v2/river/favRivers", and a PagingHelper that ties them to the refresh layout, list and
 * multi-state view. loadData then starts the first page through the helper. Toggle clicks go to
 * the view model, and its favEvent stream is collected here and written back into the rows by
 * FavoriteStatusCollector.
 */
package com.teldalix.yuxituan.module.toolbox.river_level.favorite_list

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.google.gson.reflect.TypeToken
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.PullToRefreshListLayoutBinding
import com.teldalix.yuxituan.databinding.RiverLevelFavoriteItemLayoutBinding
import com.teldalix.yuxituan.module.toolbox.river_level.detail.RiverDetailData
import com.teldalix.yuxituan.module.toolbox.river_level.detail.RiverDetailViewModel
import com.ixvatec.scaffold.pagination.ScaffoldBrvAdapter
import com.melviza.base.pageV2.BaseV2Activity
import app.river.level.RiverLevelBinder
import pagination.PagingHelper
import app.paging.PagedRequest
import utils.ColorUtils2
import util.DensityUtils
import kotlinx.coroutines.launch

class RiverFavoriteListActivity :
    BaseV2Activity<PullToRefreshListLayoutBinding>() {

    private val viewModel: RiverDetailViewModel by viewModels()
    private lateinit var mPagingHelper: PagingHelper<Any>
    /**
     * This field is public so that FavoriteStatusCollector can reach the rows. Like the other
     * lateinit fields, reading it before onPageViewCreated assigns it throws.
     */
    lateinit var mItemAdapter: ScaffoldBrvAdapter
    private lateinit var mBrvPagingRequest: PagedRequest<Any>

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        appBarView?.setup {
            applyWhiteTint()
            setBackgroundColor(ColorUtils2.parseColor("#1890FF"))
            setPageTitle("我的收藏")
        }

        // The 12 dp spacing is converted to pixels first, and startVisible also draws the spacing
        // before the first row.
        binding.listView.linear().divider {
            setDivider(DensityUtils.dp2px(12f), false)
            startVisible = true
        }

        // The adapter is handed to the paging helper, which attaches it to the list
        mItemAdapter = ScaffoldBrvAdapter().apply {
            addType<RiverDetailData.Info>(R.layout.river_level_favorite_item_layout)
            // The click sends only the row's current id and status. The row itself changes only
            // when favEvent later emits for that id.
            onClick(R.id.btn_favorite) {
                val info = getModel<RiverDetailData.Info>()
                viewModel.toggleFavorite(info.river_id, info.fav_status, this@RiverFavoriteListActivity)
            }

            onBind {
                RiverLevelBinder.bind(
                    RiverLevelFavoriteItemLayoutBinding.bind(itemView),
                    getModel<RiverDetailData.Info>()
                )
            }
        }

        mBrvPagingRequest = PagedRequest(
            this,
            "v2/river/favRivers",
            null,
            "rivers",
            TypeToken.get(RiverDetailData.Info::class.java).type
        )

        mPagingHelper = PagingHelper.Builder<Any>()
            .bind(binding.refreshLayout, binding.listView, multiStateView)
            .setAdapter(mItemAdapter)
            .setRequest(mBrvPagingRequest)
            .build()

        // Collecting in lifecycleScope stops the collector when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.favEvent.collect(FavoriteStatusCollector(this@RiverFavoriteListActivity))
        }
    }

    /**
     * This relies on onPageViewCreated having already built mPagingHelper.
     */
    override fun loadData() {
        mPagingHelper.refresh()
    }
}
