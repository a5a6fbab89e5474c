/*
 * Fills each comment row with avatar, user name, comment text and date, plus a nested three-column
 * grid of that comment's image URLs. The grid's layout, divider, item type and click handler are
 * attached only when the nested list has no adapter yet, so a recycled row keeps that setup and
 * only gets new models. Tapping an image opens the preview screen, and tapping the avatar or the
 * user name hands the comment's user_scheme to ClickActionExecutor.
 */
package com.teldalix.yuxituan.module.fishing_ground.comment.list

import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.databinding.FishingGroundCommentItemImgLayoutBinding
import com.teldalix.yuxituan.databinding.FishingGroundCommentItemLayoutBinding
import com.teldalix.yuxituan.module.fishing_ground.album.preview.ImagePreviewActivity
import com.ixvatec.scaffold.pagination.ScaffoldBrvAdapter
import util.DensityUtils
import weather.ImageUtils2

class FishingGroundCommentAdapter : ScaffoldBrvAdapter() {
    init {
        addType<FishingGroundCommentItemModel>(R.layout.fishing_ground_comment_item_layout)

        onBind {
            val viewBind = getBinding<FishingGroundCommentItemLayoutBinding>()

            val model = getModel<FishingGroundCommentItemModel>()

            ImageUtils2.setImageWithRatio(viewBind.ivAvatar, model.avatar)
            viewBind.tvUserName.text = model.username
            viewBind.tvComment.text = model.content

            // The nested image grid is only configured once per recycled view
            if (viewBind.rvImg.adapter == null) {
                viewBind.rvImg.grid(3)
                    .divider {
                        orientation = DividerOrientation.GRID
                        setDivider(DensityUtils.dp2px(12F), false)
                    }
                    .setup {
                        addType<String>(R.layout.fishing_ground_comment_item_img_layout)

                        onBind {
                            val imageBinding = getBinding<FishingGroundCommentItemImgLayoutBinding>()
                            ImageUtils2.setImageWithRatio(imageBinding.image, getModel<String>())
                        }

                        onClick(R.id.image) {
                            // modelPosition is the tapped image's index within the nested list,
                            // and the list passed along is every String model now in the grid,
                            // copied into an ArrayList, with any non-String entries dropped.
                            ImagePreviewActivity.start(
                                modelPosition,
                                ArrayList(viewBind.rvImg.models!!.mapNotNull { it as? String })
                            )
                        }
                    }
            }

            // This runs on every bind, after the one-time setup, so a reused row shows the current
            // comment's images rather than the previous ones; an empty list leaves the grid empty.
            viewBind.rvImg.models = model.images
            viewBind.tvComment.text = model.content
            viewBind.tvCommentDate.text = model.time_text
        }

        // Both views lead to the same action, and getModel returns the model of the row that was
        // tapped.
        onClick(
            R.id.iv_avatar,
            R.id.tv_user_name,
        ) {
            val model = getModel<FishingGroundCommentItemModel>()
            ClickActionExecutor.handleUrl(model.user_scheme)
        }
    }
}
