/*
 * Binds a group-buying card in a BRV list. A GroupGoodsBean fills the card's background, title
 * icon and "more" row, and its list feeds a horizontal nested RecyclerView of goods. The "more"
 * row and each goods cell open their own scheme through ClickActionExecutor and track the same
 * event. The nested adapter is built once per holder and reused, so a rebind only swaps its
 * models.
 */
package com.teldalix.yuxituan.module.evaluate

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.databinding.EvaluateGroupBuyingItemLayoutBinding
import com.teldalix.yuxituan.databinding.EvaluateGroupGoodsItemLayoutBinding
import com.teldalix.yuxituan.module.evaluate.bean.GroupGoodsBean
import viewclick.onClick
import analytics.AnalyticsTracker
import base.ItemBinder
import density.dp

class GroupGoodsItemBinder : ItemBinder {

    override fun onSetup(adapter: BindingAdapter) {
        super.onSetup(adapter)
    }

    override fun onBind(viewHolder: BindingAdapter.BindingViewHolder) {
        val binding = viewHolder.getBinding<EvaluateGroupBuyingItemLayoutBinding>()
        val data = viewHolder.getModel<GroupGoodsBean>()

        binding.sdvBg.setImageURI(data.bg_img)
        binding.tvMoreText.text = data.more_text
        binding.sdvMoreIcon.setImageURI(data.more_icon)
        binding.sdvTitleIcon.setImageURI(data.title_icon)
        // The listener is set again on every bind, so it captures this card's more_scheme and not
        // one from a recycled card.
        binding.llMore.onClick {
            ClickActionExecutor.handleUrl(data.more_scheme)
            AnalyticsTracker.track("unboxing__buy")
        }

        // A recycled holder already has an adapter, so the layout manager, divider and adapter are
        // built only on the first bind instead of on every rebind.
        if (binding.rvGoods.adapter == null) {
            binding.rvGoods.linear(RecyclerView.HORIZONTAL)
                .divider {
                    setDivider(9f.dp, false)
                }
                .setup {
                    addType<GroupGoodsBean.Item>(R.layout.evaluate_group_goods_item_layout)
                    onBind {
                        val itemData = getModel<GroupGoodsBean.Item>()
                        EvaluateGroupGoodsItemLayoutBinding.bind(itemView)
                            .apply {
                                sdvGoodsImg.setImageURI(itemData.img)
                                tvGoodsPrice.text = itemData.price_text
                                tvPriceSuffix.text = itemData.price_desc
                            }
                        // This lambda captures the itemData of the current bind, so a click
                        // follows the model now shown in the cell.
                        itemView.onClick {
                            ClickActionExecutor.handleUrl(itemData.scheme)
                            AnalyticsTracker.track("unboxing__buy")
                        }
                    }
                }
        }

        // The models are assigned on every bind, including reused holders, so the goods from a
        // previous card are replaced.
        binding.rvGoods.models = data.list
    }
}
