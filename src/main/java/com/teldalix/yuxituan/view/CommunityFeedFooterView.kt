/*
 * Fills a feed item's footer with a count badge and the author's avatar and name. bindStatusText
 * chooses between a like count and a view count from num_type, and setData then always hides the
 * tag label and shows the user row.
 */
package com.teldalix.yuxituan.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.drake.spannable.span.CenterImageSpan
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.CommunityFeedFooterLayoutBinding
import com.teldalix.yuxituan.module.home2.Home2Data
import density.dp
import com.drake.spannable.addSpan
import com.drake.spannable.setSpan
import weather.CountFormatter
import weather.ImageUtils2

class CommunityFeedFooterView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val binding: CommunityFeedFooterLayoutBinding

    init {
        inflate(context, R.layout.community_feed_footer_layout, this)
        binding = CommunityFeedFooterLayoutBinding.bind(getChildAt(0))
    }

    private fun bindStatusText(view: TextView, model: Home2Data.Feeds.Feed) {
        // num_type 1 shows likes and num_type 2 shows views; any other value leaves the view's
        // earlier text unchanged.
        when (model.num_type) {
            1 -> {
                // A like_status of 2 selects the _1 heart drawable; every other status uses the _0
                // drawable.
                val heartIconRes = if (model.like_status == 2) {
                    R.drawable.ic_feed_view_heart_1
                } else {
                    R.drawable.ic_feed_view_heart_0
                }
                // The "-" character only carries the image span, so the icon is drawn in its
                // place, followed by a space and the formatted count.
                view.text = "-".setSpan(
                    CenterImageSpan(view.context, heartIconRes)
                        .setDrawableSize(12f.dp, 9f.dp)
                ).addSpan(" " + CountFormatter.formatCount(model.total_like))
            }

            2 -> {
                view.text = "-".setSpan(
                    CenterImageSpan(view.context, R.drawable.ic_view_eye)
                        .setDrawableSize(12f.dp, 9f.dp)
                ).addSpan(" " + CountFormatter.formatCount(model.total_view))
            }
        }
    }

    fun setData(model: Home2Data.Feeds.Feed) {
        bindStatusText(binding.tvViewNumber, model)
        binding.tvTagName.visibility = GONE
        binding.llUserLayout.visibility = VISIBLE
        ImageUtils2.setImageWithRatio(binding.ivAvatar, model.avatar)
        binding.tvUserName.text = model.username
    }
}
