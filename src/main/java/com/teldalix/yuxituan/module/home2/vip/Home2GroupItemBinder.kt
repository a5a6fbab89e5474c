/*
 * Binds one group-buy feed card. The card has a header with a title, a "more" link and optional
 * tips, then goods and prize details, a progress bar, a button label and a price. Clicks on the
 * more link, the tips and the whole card go either to ClickActionExecutor.handleUrl or to a coupon
 * popup. The binder keeps no state: each onBind call reads the feed model and binding straight
 * from the view holder.
 */
package com.teldalix.yuxituan.module.home2.vip

import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.View
import com.drake.brv.BindingAdapter
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.databinding.Home2VipItemGroupLayoutBinding
import com.teldalix.yuxituan.module.home.popup.HomePopupManager
import com.teldalix.yuxituan.module.home2.Home2Data
import analytics.AnalyticsTracker
import base.ItemBinder
import viewclick.onClick
import util.DensityUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.spannable.addSpan
import weather.ImageUtils2

class Home2GroupItemBinder : ItemBinder {
    override fun onBind(viewHolder: BindingAdapter.BindingViewHolder) {
        val feed = viewHolder.getModel<Home2Data.Feeds.Feed>()
        val binding = viewHolder.getBinding<Home2VipItemGroupLayoutBinding>()
        binding.tvFeedTitle.text = feed.feed_title
        binding.tvMore.text = feed.more_text
        // The lambda captures this bind's feed, so a recycled holder gets a listener for its
        // current item.
        binding.tvMore.onClick {
            ClickActionExecutor.handleUrl(feed.more_scheme)
        }
        if (feed.more_text.isEmpty()) binding.tvMore.visibility = View.VISIBLE
        binding.tvTips.text = feed.tips
        // Empty tips are hidden with GONE, so they take up no space in the layout.
        binding.tvTips.visibility =
            if (feed.tips.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        binding.tvTips.onClick {
            // Only "scheme" and "pop" do anything. Any other tips_type makes the tap a no-op.
            when (feed.tips_type) {
                "scheme" -> {
                    ClickActionExecutor.handleUrl(feed.tips_val)
                }

                "pop" -> {
                    // For "pop", tips_val is passed as the coupon type along with an empty dismiss
                    // callback, and then the coupon event is tracked.
                    HomePopupManager.requestNewUserCoupon(
                        type = feed.tips_val,
                        dismissListener = {}
                    )
                    AnalyticsTracker.track("home__member_groupbuy_coupon_get")
                }
            }
        }

        binding.tvGoodsTitle.text = feed.period
        ImageUtils2.setImageWithRatio(binding.ivGoodsThumb, feed.goods_img)
        binding.tvGoodsName.text = feed.goods_title
        // The two fields are joined with no separator, so a desc of "Worth" and a text of "199"
        // show as "Worth199".
        binding.tvPrizeTitle.text = feed.prize_price_desc + feed.prize_price_text
        ImageUtils2.setImageWithRatio(binding.ivPrizeThumb, feed.prize_thumb)
        binding.tvPrizeName.text = feed.prize_title
        // remain_pct is assigned to the progress bar unchanged, so its meaning depends on the
        // bar's max.
        binding.pbGroupProgress.progress = feed.remain_pct
        binding.tvProgressDesc.text = feed.progress_text
        binding.tvBtn.text = feed.btn_text

        // Only the currency symbol gets the 14dp size span. buy_price follows with no span and
        // keeps the view's own text size.
        binding.tvGoodsPrice.text = SpannableStringBuilder()
            .addSpan(StringUtils.getString(R.string.rmb_symbol), AbsoluteSizeSpan(DensityUtils.dp2px(14f)))
            .addSpan(feed.buy_price)

        binding.tvRebateAmount.text = feed.rebate_amount

        // Tapping the card first tracks umeng_stats_param and then opens the feed's scheme.
        binding.root.onClick {
            AnalyticsTracker.track(feed.umeng_stats_param)
            ClickActionExecutor.handleUrl(feed.scheme)
        }
    }
}
