/*
 * Shows a feed item's coupon as one styled line in a text view, or hides the whole view when the
 * item has no coupon amount text.
 */
package com.teldalix.yuxituan.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.Utils
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.ViewFeedCouponBinding
import com.teldalix.yuxituan.module.home.model.HomeFeedModel
import com.blankj.utilcode.util.StringUtils

class FeedCouponView : RelativeLayout {

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        binding = ViewFeedCouponBinding.bind(View.inflate(context, R.layout.view_feed_coupon, this))
    }

    private val binding: ViewFeedCouponBinding

    @SuppressLint("SetTextI18n")
    fun setData(item: HomeFeedModel) {
        // TextUtils.isEmpty treats null and "" alike, so either one hides the view.
        if (TextUtils.isEmpty(item.coupon_amount_text)) {
            visibility = GONE
        } else {
            visibility = VISIBLE
            val spanUtils = SpanUtils.with(binding.tvCouponAmount)
            // The title is an optional prefix. For example, an empty title with amount "5" yields
            // just the rmb_symbol string followed by "5".
            if (!TextUtils.isEmpty(item.coupon_amount_title)) {
                spanUtils.append(item.coupon_amount_title)
            }
            if (!TextUtils.isEmpty(item.coupon_amount_text)) {
                // Only the symbol is sized by the sp_9 dimension, which is passed as pixels
                // because isSp is false. The amount after it keeps the view's own size.
                spanUtils.append(StringUtils.getString(R.string.rmb_symbol))
                    .setFontSize(
                        Utils.getApp().resources.getDimensionPixelSize(R.dimen.sp_9),
                        false
                    )
                spanUtils.append(item.coupon_amount_text)
            }
            spanUtils.create()
        }
    }
}
