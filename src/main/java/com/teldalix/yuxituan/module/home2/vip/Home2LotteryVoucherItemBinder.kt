/*
 * Binds one lottery-voucher feed card. Its header, more link and tips behave as in the group item
 * binder: tips are hidden when empty, and a tap branches on "scheme" or "pop". The goods name is
 * built as a spannable string in which an optional prize price is shown in orange and struck
 * through, ahead of the title. A tap on the card tracks an analytics event and then opens the
 * feed's scheme.
 */
package com.teldalix.yuxituan.module.home2.vip

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.view.View
import com.drake.brv.BindingAdapter
import com.drake.spannable.span.ColorSpan
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.databinding.Home2VipItemLotteryVoucherLayoutBinding
import com.teldalix.yuxituan.module.home.popup.HomePopupManager
import com.teldalix.yuxituan.module.home2.Home2Data
import analytics.AnalyticsTracker
import base.ItemBinder
import viewclick.onClick
import com.drake.spannable.addSpan
import weather.ImageUtils2

class Home2LotteryVoucherItemBinder : ItemBinder {
    override fun onBind(viewHolder: BindingAdapter.BindingViewHolder) {
        val feed = viewHolder.getModel<Home2Data.Feeds.Feed>()
        val binding = viewHolder.getBinding<Home2VipItemLotteryVoucherLayoutBinding>()
        binding.tvFeedTitle.text = feed.feed_title
        binding.tvMore.text = feed.more_text
        binding.tvMore.onClick {
            ClickActionExecutor.handleUrl(feed.more_scheme)
        }
        if (feed.more_text.isEmpty()) binding.tvMore.visibility = View.VISIBLE
        binding.tvTips.text = feed.tips
        binding.tvTips.visibility =
            if (feed.tips.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        // Any tips_type other than "scheme" or "pop" leaves the tap without effect.
        binding.tvTips.onClick {
            when (feed.tips_type) {
                "scheme" -> {
                    ClickActionExecutor.handleUrl(feed.tips_val)
                }

                "pop" -> {
                    // dismissListener is left out here, so that parameter's default value applies.
                    HomePopupManager.requestNewUserCoupon(
                        type = feed.tips_val
                    )
                    AnalyticsTracker.track("home__member_yxt_coupon_get")
                }
            }
        }
        ImageUtils2.setImageWithRatio(binding.ivGoodsThumb, feed.img)

        // Example: a prize_price_name of "Gift", a prize_price of "59" and a title of "Mug" give
        // "（Gift59元）Mug". The bracketed part is orange, and "59元" is also struck through. With an
        // empty name, only the title is shown.
        binding.tvGoodsName.text = SpannableStringBuilder("").apply {
            if (feed.prize_price_name.isNotEmpty()) {
                addSpan("（${feed.prize_price_name}", ColorSpan(Color.parseColor("#FD6314")))
                // Passing a list applies both the colour span and the strikethrough span to the
                // same range.
                addSpan("${feed.prize_price}元", listOf(ColorSpan(Color.parseColor("#FD6314")), StrikethroughSpan()))
                addSpan("）", ColorSpan(Color.parseColor("#FD6314")))
            }
            addSpan(feed.title)
        }
        binding.tvBtn.text = feed.btn_text

        // remain_pct is used directly as the progress value.
        binding.pbGroupProgress.progress = feed.remain_pct

        binding.tvProgressDesc.text = feed.progress_text

        // The stats event is recorded before handleUrl navigates with the feed's scheme.
        binding.root.onClick {
            AnalyticsTracker.track(feed.umeng_stats_param)
            ClickActionExecutor.handleUrl(feed.scheme)
        }
    }
}
