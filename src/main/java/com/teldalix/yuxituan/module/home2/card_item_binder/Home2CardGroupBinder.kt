/*
 * Binds one home card group item: title and tips icons, an optional tips row, an optional "more"
 * row, and a nested list of goods entries. onBind reads the Card model from the holder and sets
 * click handlers. Those handlers go to ClickActionExecutor.handleUrl, or through
 * dispatchTipsAction to HomePopupManager. It then passes sub_data to bindGoods, which builds the
 * inner adapter on the first bind and only replaces its models on later binds.
 */
package com.teldalix.yuxituan.module.home2.card_item_binder

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.databinding.HomeCardGroupGoodsItemLayoutBinding
import com.teldalix.yuxituan.databinding.HomeCardGroupLayoutBinding
import com.teldalix.yuxituan.module.home.popup.HomePopupManager
import com.teldalix.yuxituan.module.home2.Home2Data.Card
import base.ItemBinder
import viewclick.onClick
import density.dp
import density.sp

class Home2CardGroupBinder : ItemBinder {
    override fun onBind(holder: BindingAdapter.BindingViewHolder) {
        val binding = holder.getBinding<HomeCardGroupLayoutBinding>()
        val model = holder.getModel<Card>()

        binding.ivTitleIcon.setImageURI(model.title_img)
        binding.ivTipsIcon.setImageURI(model.tips_icon)
        binding.tvTipsText.setText(model.tips)
        binding.llTipsLayout.onClick {
            dispatchTipsAction(model.tips_type, model.tips_val)
        }
        // The tips row is hidden when the tips text is empty, so its click handler cannot fire
        // then.
        binding.llTipsLayout.isVisible = model.tips.isNotEmpty()

        binding.tvMoreText.setText(model.more_text)
        binding.llMoreLayout.onClick {
            ClickActionExecutor.handleUrl(model.more_scheme)
        }
        // Visibility depends only on more_text, so a row with text but an empty more_scheme is
        // still shown and clickable.
        binding.llMoreLayout.isVisible = model.more_text.isNotEmpty()

        binding.rvGoods.bindGoods(model.sub_data)
    }

    fun RecyclerView.bindGoods(dataList: List<Card.SubData>) {
        // The adapter is configured only once; later calls just swap the data
        if (adapter == null) {
            // Recycled holders keep this RecyclerView, so repeating this setup on each bind would
            // register the type and divider again.
            linear().divider {
                setDivider(10f.dp, false)
            }.setup {
                addType<Card.SubData>(R.layout.home_card_group_goods_item_layout)
                onBind {
                    val binding = getBinding<HomeCardGroupGoodsItemLayoutBinding>()
                    val data = getModel<Card.SubData>()

                    binding.ivGoods1.setImageURI(data.goods_img)
                    binding.tvGoods1Label.setText(data.goods_label_text)
                    binding.tvGoods1Name.setText(data.goods_title)

                    binding.ivGoods2.setImageURI(data.prize_img)
                    binding.tvGoods2Label.setText(data.prize_label_text)
                    binding.tvGoods2Name.setText(data.prize_title)

                    binding.ivBottomBg.setImageURI(data.bottom_bg)
                    // Builds two spans: buy_price in bold at 22sp, then buy_price_text at 14sp,
                    // e.g. a large "9.9" followed by a smaller suffix.
                    SpanUtils.with(binding.tvGroupPrice)
                        .append(data.buy_price)
                        .setBold()
                        .setFontSize(22f.sp, false)
                        .append(data.buy_price_text)
                        .setFontSize(14f.sp, false)
                        .create()
                    binding.tvProgressText.setText(data.progress_text)
                    // remain_pct is set as is, so it must already be on the progress bar's own
                    // 0-to-max scale.
                    binding.pbProgressView.progress = data.remain_pct
                    binding.root.onClick {
                        ClickActionExecutor.handleUrl(data.scheme)
                    }
                }
            }
        }
        // Runs on every bind, including the first, so each rebind shows the current card's
        // sub_data.
        models = dataList
    }

    fun dispatchTipsAction(type: String, value: String) {
        // A type other than "scheme" or "bottom_pop" matches no branch, so the tap does nothing.
        when (type) {
            "scheme" -> {
                ClickActionExecutor.handleUrl(value)
            }

            "bottom_pop" -> {
                HomePopupManager.requestNewUserCoupon(value, HomePopupManager.Type.BOTTOM_POP)
            }
        }
    }
}
