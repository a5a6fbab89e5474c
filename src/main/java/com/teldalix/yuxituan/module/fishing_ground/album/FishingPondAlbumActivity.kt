/*
 * Shows one fishing pond's photo album as a two-column thumbnail grid fed by a paged request, and
 * opens a full-size preview on tap. onPageViewCreated wires up the grid, the adapter, the request
 * keyed by the pond_id intent extra, and a PagingHelper that joins them to the refresh and
 * multi-state views. loadData then asks that helper to refresh. The lateinit fields are set only
 * in onPageViewCreated, so it must run before loadData.
 */
package com.teldalix.yuxituan.module.fishing_ground.album

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.FishingGroundAlbumImageItemLayoutBinding
import com.teldalix.yuxituan.databinding.PullToRefreshListLayoutBinding
import com.teldalix.yuxituan.module.fishing_ground.album.preview.ImagePreviewActivity
import com.ixvatec.scaffold.pagination.ScaffoldBrvAdapter
import com.melviza.base.pageV2.BaseV2Activity
import app.paging.PagedRequest
import util.DensityUtils
import pagination.PagingHelper
import weather.ImageUtils2

@Route(path = "/fishing_ground/album/list")
class FishingPondAlbumActivity : BaseV2Activity<PullToRefreshListLayoutBinding>() {
    private lateinit var mPagingHelper: PagingHelper<FishingPondAlbumModel>
    private lateinit var mAdapter: ScaffoldBrvAdapter
    private lateinit var mPagingRequest: PagedRequest<FishingPondAlbumModel>

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        appBarView?.setPageTitle("钓场相册")
        binding.listView.apply {
            // Two columns, with 10 dp gaps drawn between grid cells.
            grid(2).divider {
                orientation = DividerOrientation.GRID
                setDivider(DensityUtils.dp2px(10f), false)
                includeVisible = true
            }
        }
        mAdapter = ScaffoldBrvAdapter().apply {
            addType<FishingPondAlbumModel>(R.layout.fishing_ground_album_image_item_layout)
            onBind {
                val itemBinding = getBinding<FishingGroundAlbumImageItemLayoutBinding>()
                // Cells load the small thumbnail URL, and the full url is kept for the preview.
                ImageUtils2.setImageWithRatio(
                    itemBinding.image,
                    getModel<FishingPondAlbumModel>().url_small
                )
            }

            onClick(R.id.image) {
                // Sends the tapped index with the full-size URLs of every model loaded so far, in
                // adapter order, so the index points at the same picture.
                ImagePreviewActivity.start(
                    modelPosition,
                    ArrayList(mAdapter.models!!.map {
                        (it as FishingPondAlbumModel).url
                    }))
            }
        }

        val params = hashMapOf<String, String>()
        // A missing extra still sends pond_id, as an empty string.
        params["pond_id"] = intent.getStringExtra("pond_id") ?: ""
        mPagingRequest = PagedRequest(
            lifecycleOwner = this,
            pathUrl = "v2/pond/pondalbum",
            params = params,
            jsonMemberName = "list",
            itemType = FishingPondAlbumModel::class.java
        )


        mPagingHelper =
            PagingHelper.Builder<FishingPondAlbumModel>()
                .setAdapter(mAdapter)
                .bind(
                    binding.refreshLayout,
                    binding.listView,
                    multiStateView
                )
                .setRequest(mPagingRequest)
                .build()
    }

    override fun loadData() {
        super.loadData()
        mPagingHelper.refresh()
    }
}
