/*
 * Sets up the fishing-ground list's multi-type adapter: each row model class is registered against
 * a layout, and one onBind callback dispatches on the row's view type, which is that layout id.
 * Plain fishing-ground rows and message-tip cards are passed to their binders, which first
 * register their own types in onSetup; the search-total row is filled inline. Banner rows are
 * matched by their binding, and each banner view is configured once, then only refreshed on later
 * binds.
 */
package com.teldalix.yuxituan.module.fishing_ground.list.adapter

import androidx.lifecycle.LifecycleOwner
import banner.FishingGroundBannerModel
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.databinding.FishingGroundListBannerLayoutBinding
import com.teldalix.yuxituan.databinding.FishingGroundSearchTotalLayoutBinding
import com.ixvatec.scaffold.pagination.ScaffoldBrvAdapter
import search.FishingGroundSearchTotal
import util.DensityUtils

class FishingGroundListAdapter(private val lifecycleOwner: LifecycleOwner) : ScaffoldBrvAdapter() {

    init {
        // 普通Item
        val fishingGroundItemBinder = FishingGroundItemBinder()
        // onSetup registers the binder's model type before any items arrive, and the same instance
        // is reused in onBind below.
        fishingGroundItemBinder.onSetup(this)

        val tipsBinder = MsgTipsItemBinder()
        tipsBinder.onSetup(this)

        this.addType<FishingGroundBannerModel>(R.layout.fishing_ground_list_banner_layout)
        this.addType<FishingGroundSearchTotal>(R.layout.fishing_ground_search_total_layout)

        this.onBind {
            // The banner layout has no branch here because it is handled after the when.
            when (this@FishingGroundListAdapter.getItemViewType(modelPosition)) {
                R.layout.fishing_ground_list_item_layout -> {
                    fishingGroundItemBinder.onBind(this)
                }
                R.layout.fishing_ground_search_total_layout -> {
                    val viewBinding =
                        getBinding<FishingGroundSearchTotalLayoutBinding>()
                    val model = getModel<FishingGroundSearchTotal>()
                    viewBinding.totalText.setText("共为你搜索到${model.total}条结果")
                }
                R.layout.rv_item_msg_tips_layout -> {
                    tipsBinder.onBind(this)
                }
            }
            // Banner rows are recognised by the binding of their layout
            getBindingOrNull<FishingGroundListBannerLayoutBinding>()?.let { viewBinding ->
                val bannerData = (getModel<FishingGroundBannerModel>())
                with(viewBinding.bannerView) {
                    // A null adapter marks a banner view that has not been set up yet, so recycled
                    // views skip setup and only refresh their data. Autoplay is decided from the
                    // items present at this first setup only.
                    if (adapter == null) {
                        setLifecycleRegistry(lifecycleOwner.lifecycle)
                        setAdapter(FishingGroundBannerAdapter())
                        if (bannerData.items.isEmpty()) {
                            setAutoPlay(false)
                        } else {
                            setAutoPlay(true)
                            setInterval(1000)
                            setScrollDuration(600)
                        }
                        setIndicatorStyle(4)
                        // Sets the right and bottom margins to 10 dp, converted to pixels.
                        setIndicatorMargin(0, 0, DensityUtils.dp2px(10F), DensityUtils.dp2px(10F))
                        setOnPageClickListener { view, position ->
                            ClickActionExecutor.handleUrl(
                                bannerData.items[position].scheme
                            )
                        }
                        create()
                    }
                    refreshData(bannerData.items)
                }
            }
        }
    }
}
