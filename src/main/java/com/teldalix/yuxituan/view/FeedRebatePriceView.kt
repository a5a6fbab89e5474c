/*
 * Displays a feed item's rebate amount in one text view, with an optional title and a smaller
 * currency symbol, and hides the view when there is no rebate amount text.
 */
package com.teldalix.yuxituan.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.Utils
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.ViewFeedRebatePriceBinding
import com.teldalix.yuxituan.module.home.model.HomeFeedModel
import com.blankj.utilcode.util.StringUtils

class FeedRebatePriceView : FrameLayout {

    private val binding: ViewFeedRebatePriceBinding

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        binding = ViewFeedRebatePriceBinding.bind(
            View.inflate(
                context,
                R.layout.view_feed_rebate_price,
                this
            )
        )
    }

    @SuppressLint("SetTextI18n")
    fun setData(item: HomeFeedModel) {
        if (TextUtils.isEmpty(item.rebate_amount_text)) {
            // Hiding does not touch the old spans. A later call with text makes the view visible
            // again and rebuilds the spans.
            visibility = GONE
        } else {
            visibility = VISIBLE
            // SpanUtils collects the pieces in order (title, then symbol, then amount), and
            // create() writes the result into tvRebate.
            val spanUtils = SpanUtils.with(binding.tvRebate)
            if (!TextUtils.isEmpty(item.rebate_amount_title)) {
                spanUtils.append(item.rebate_amount_title)
            }
            if (!TextUtils.isEmpty(item.rebate_amount_text)) {
                // Only the symbol gets the sp_9 pixel size; the amount that follows is appended
                // with the default style.
                spanUtils.append(StringUtils.getString(R.string.rmb_symbol))
                    .setFontSize(
                        Utils.getApp().resources.getDimensionPixelSize(R.dimen.sp_9),
                        false
                    )
                spanUtils.append(item.rebate_amount_text)
            }
            spanUtils.create()
        }

    }
}
