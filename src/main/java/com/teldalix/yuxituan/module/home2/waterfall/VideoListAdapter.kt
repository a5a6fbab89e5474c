/*
 * Binds Feed models to community feed cards and handles taps on them. Each card shows a thumbnail
 * sized to the image ratio, a title and a footer, and tapping the card opens its scheme. Tapping
 * the counter on an item with num_type 1 toggles the like locally, redraws the row, then sends the
 * matching like or unlike request.
 */
package com.teldalix.yuxituan.module.home2.waterfall

import com.drake.net.utils.scopeNet
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.databinding.CommunityFeedContentLayoutBinding
import com.teldalix.yuxituan.module.home2.Home2Data.Feeds.Feed
import com.teldalix.yuxituan.module.video.detail.ActionRepository
import com.ixvatec.scaffold.pagination.ScaffoldBrvAdapter
import login.UserSession
import weather.ImageUtils2

class VideoListAdapter() : ScaffoldBrvAdapter() {
    init {
        addType<Feed>(R.layout.community_feed_content_layout)
        onBind {
            val binding = getBinding<CommunityFeedContentLayoutBinding>()
            val data = getModel<Feed>()
            ImageUtils2.setImageWithRatio(binding.ivThumb, data.img, data.img_w, data.img_h)
            binding.tvTitle.text = data.title
            binding.footerView.setData(data)
        }
        onClick(R.id.ctl_feed_item_layout) {
            val data = getModel<Feed>()
            ClickActionExecutor.handleUrl(data.scheme)
        }
        onClick(R.id.tv_view_number) {
            (getModelOrNull<Feed>())?.let { feed ->
                if (feed.num_type == 1) {
                    UserSession.runIfLoggedIn {
                        // like_status 2 means liked. With 2 and total_like 10, the item becomes 1
                        // and 9 and unLike is sent. Any other status becomes 2, adds one and sends
                        // like.
                        val isLiked = feed.like_status == 2
                        feed.like_status = if (isLiked) 1 else 2
                        feed.total_like += if (isLiked) -1 else 1
                        notifyItemChanged(modelPosition, true)
                        // The request starts only after the row has been redrawn, and the
                        // coroutine scope is passed to ActionRepository.
                        scopeNet {
                            if (isLiked) {
                                ActionRepository.unLike(this, feed.action_param)
                            } else {
                                ActionRepository.like(this, feed.action_param)
                            }
                        }
                    }
                }
            }
        }
    }
}
