/*
 * Binds a home card model into a layout with a title icon, an optional tips row, a nested goods
 * list and an optional "more" row. Tips clicks go through handleTipsAction, while goods and "more"
 * clicks pass their scheme strings to ClickActionExecutor.handleUrl. The nested list's adapter is
 * built once per RecyclerView, and every later bind only swaps its models.
 */
package com.teldalix.yuxituan.module.home2.card_item_binder

import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import base.ItemBinder
import viewclick.onClick
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.databinding.HomeCardLotteryVoucherItemLayoutBinding
import com.teldalix.yuxituan.databinding.HomeCardLotteryVoucherLayoutBinding
import com.teldalix.yuxituan.module.home.popup.HomePopupManager
import com.teldalix.yuxituan.module.home2.Home2Data
import util.DensityUtils

class LotteryVoucherItemBinder : ItemBinder {

    override fun onBind(viewHolder: BindingAdapter.BindingViewHolder) {
        val binding = viewHolder.getBinding<HomeCardLotteryVoucherLayoutBinding>()
        val item = viewHolder.getModel<Home2Data.Card>()

        binding.ivTitleIcon.setImageURI(item.title_img)
        binding.ivTipsBtn.setImageURI(item.tips_btn_icon)
        // The icon URI is still set, but an empty icon string hides the button.
        binding.ivTipsBtn.isGone = item.tips_btn_icon.isEmpty()
        binding.tvTipsText.text = item.tips
        binding.llTipsLayout.onClick {
            handleTipsAction(item.tips_type, item.tips_val)
        }
        // An empty tips text hides the whole row, including the icon button, whatever
        // tips_btn_icon holds.
        binding.llTipsLayout.isGone = item.tips.isEmpty()

        binding.rvGoods.bindGoodsList(item.sub_data)

        binding.tvMoreText.text = item.more_text
        binding.llMoreLayout.onClick {
            ClickActionExecutor.handleUrl(item.more_scheme)
        }
        binding.llMoreLayout.isGone = item.more_text.isEmpty()
    }

    private fun RecyclerView.bindGoodsList(list: List<Home2Data.Card.SubData>) {
        // Recycled card holders keep their inner adapter, so setup runs only on the first bind and
        // the divider and item type are not added again.
        if (this.adapter == null) {
            linear().divider {
                setDivider(DensityUtils.dp2px(10F), false)
            }.setup {
                addType<Home2Data.Card.SubData>(R.layout.home_card_lottery_voucher_item_layout)
                onBind {
                    val binding = getBinding<HomeCardLotteryVoucherItemLayoutBinding>()
                    val item = getModel<Home2Data.Card.SubData>()
                    binding.ivGoodsThumb.setImageURI(item.img)
                    binding.tvGoodsPrice.text = item.img_lable_text
                    binding.tvGoodsName.text = item.title
                    binding.ivBottomBg.setImageURI(item.bottom_bg)
                    binding.tvProgressText.text = item.progress_text
                    // remain_pct goes into the progress bar unchanged, with no scaling.
                    binding.pbProgressView.setProgress(item.remain_pct)
                    binding.root.onClick { _ ->
                        ClickActionExecutor.handleUrl(item.scheme)
                    }
                }
            }
        }
        // This runs on every bind, so the card's current sub_data replaces the previous card's
        // goods.
        models = list
    }

    // The tips type decides whether the value is opened as a scheme or shown as a bottom popup
    private fun handleTipsAction(type: String, value: String) {
        // Any type other than these two makes the tap do nothing.
        when (type) {
            "scheme" -> ClickActionExecutor.handleUrl(value)
            "bottom_pop" ->
                HomePopupManager.requestNewUserCoupon(
                    value,
                    HomePopupManager.Type.BOTTOM_POP
                )
        }
    }
}
