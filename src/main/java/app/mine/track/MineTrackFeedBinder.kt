/*
 * Binds one HomeFeedModel into a list row: the thumbnail, a two-part title, coupon and rebate
 * views with their shared container, a voucher tag, a styled price line, and a tap that opens the
 * item's scheme. Every visibility toggle here sets both states, so a recycled row does not keep an
 * earlier item's visibility.
 */
package app.mine.track

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.databinding.MineTrackItemFeedBinding
import com.teldalix.yuxituan.module.home.model.HomeFeedModel
import span.TextSpanStyle
import utils.ColorUtils2
import util.DensityUtils
import util.ViewClickHelper

class MineTrackFeedBinder : QuickViewBindingItemBinder<HomeFeedModel, MineTrackItemFeedBinding>() {
    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): MineTrackItemFeedBinding {
        return MineTrackItemFeedBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(holder: BinderVBHolder<MineTrackItemFeedBinding>, data: HomeFeedModel) {
        val viewBinding = holder.viewBinding

        viewBinding.ivThumb.setImageURI(data.thumb)

        // SpanUtils styles apply to the segment appended just before them. So TextSpanStyle covers
        // only the source type text and bold covers only the title, and either part is skipped
        // when empty.
        SpanUtils.with(viewBinding.tvGoodsName).apply {
            if (!TextUtils.isEmpty(data.source_type_text)) {
                append(data.source_type_text)
                setSpans(TextSpanStyle())
            }

            if (!TextUtils.isEmpty(data.title)) {
                append(data.title)
                setBold()
            }
        }.create()

        // Both children must be bound first, because the block below derives the container's
        // visibility from theirs.
        viewBinding.feedCouponView.setData(data)
        viewBinding.feedRebatePriceView.setData(data)

        // 更新领券机返利父控件的可见性
        if (viewBinding.feedCouponView.getVisibility() == View.GONE && viewBinding.feedRebatePriceView.getVisibility() == View.GONE) {
            // Visibility is written only when it differs from the current value.
            if (viewBinding.llCouponRebate.getVisibility() != View.GONE) {
                viewBinding.llCouponRebate.setVisibility(View.GONE)
            }
        } else {
            if (viewBinding.llCouponRebate.getVisibility() != View.VISIBLE) {
                viewBinding.llCouponRebate.setVisibility(View.VISIBLE)
            }
        }

        if (data.voucher_text.isEmpty()) {
            viewBinding.yxCouponView.visibility = View.GONE
        } else {
            viewBinding.yxCouponView.visibility = View.VISIBLE
            viewBinding.yxCouponView.setRightText(data.voucher_text)
        }

        // Builds the price line: optional price_text in #333333 at 13sp plus a 6dp gap, then the
        // currency symbol bold at 11sp, a 4dp gap and the bold price. For example, an empty
        // price_text with price "9.9" gives just the symbol, the gap and 9.9.
        SpanUtils.with(viewBinding.tvGoodsPrice).apply {
            if (!TextUtils.isEmpty(data.price_text)) {
                append(data.price_text)
                setForegroundColor(
                    ColorUtils2.parseColor("#333333")
                )
                setFontSize(
                    DensityUtils.sp2px(13f),
                    false
                )
                appendSpace(DensityUtils.dp2px(6f))
            }

            append(Utils.getApp().getString(R.string.rmb_symbol))
            setFontSize(
                DensityUtils.sp2px(11f),
                false
            )
            setBold()
            appendSpace(DensityUtils.dp2px(4f))
            if (!TextUtils.isEmpty(data.price)) {
                append(data.price)
                setBold()
            }
        }.create()

        // The listener is replaced on every bind, so it captures this row's data rather than an
        // earlier item's.
        ViewClickHelper.setClickListener(holder.itemView, 200L) {
            ClickActionExecutor.handleUrl(data.scheme)
        }
    }

    /**
     * Returns the item layout resource; the inflation above goes through the generated binding,
     * not this id.
     */
    fun getLayoutId(): Int {
        return R.layout.mine_track_item_feed
    }
}
