/*
 * Shows a centered popup about a VIP level change, built from one UpgradePop record. The content
 * is bound in onViewCreated, which loads the header and button images and fills a four-column grid
 * of right items. The button and each item pass a scheme to ClickActionExecutor, while the close
 * icon records an analytics event and dismisses.
 */
package com.teldalix.yuxituan.module.mine

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.core.view.isGone
import analytics.AnalyticsTracker
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.databinding.UserPromptPopupLayoutBinding
import com.teldalix.yuxituan.databinding.VipIndexRightItemRecycleItemBinding
import com.teldalix.yuxituan.module.mine.vip.VipIndexInfo
import util.DensityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import razerdp.basepopup.BasePopupWindow

class UserVipLevelChangedPopup(
    context: Context,
    private val popInfo: Mine2PageData.UpgradePop,
) : BasePopupWindow(context) {

    /**
     * Assigned in onViewCreated, so reading it before the content view exists throws.
     */
    private lateinit var binding: UserPromptPopupLayoutBinding

    init {
        setPopupGravity(Gravity.CENTER)
        setContentView(R.layout.user_prompt_popup_layout)


    }

    private fun onActionClick(view: View) {
        ClickActionExecutor.handleUrl(popInfo.scheme)
    }

    private fun onCloseClick(view: View) {
        AnalyticsTracker.track("mine_upgrade_popup_close")
        dismiss()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = UserPromptPopupLayoutBinding.bind(contentView)
        binding.sdvHeader.setImageURI(popInfo.banner)
        binding.sdvButton.setImageURI(popInfo.btn_img)
        // Four items per row with 25dp gaps, and startVisible also draws a gap before the first
        // row or column.
        binding.rvVipItems.grid(4)
            .divider {
                startVisible = true
                setDivider(DensityUtils.dp2px(25f), false)
            }
            .setup {
                addType<VipIndexInfo.VipRight.VipRightType>(R.layout.vip_index_right_item_recycle_item)

                onBind {
                    val model = getModel<VipIndexInfo.VipRight.VipRightType>()
                    val itemBinding = VipIndexRightItemRecycleItemBinding.bind(itemView)
                    // An empty title shows only ivRightMore, loaded from the icon, while a
                    // non-empty title shows icon, title and description instead. Each branch below
                    // fills only the views it leaves visible.
                    itemBinding.ivRightIcon.isGone = model.title.isEmpty()
                    itemBinding.tvRightText.isGone = model.title.isEmpty()
                    itemBinding.tvRightDesc.isGone = model.title.isEmpty()
                    itemBinding.ivRightMore.isGone = model.title.isNotEmpty()

                    if (model.title.isEmpty()) {
                        itemBinding.ivRightMore.setImageURI(model.icon)
                    } else {
                        itemBinding.ivRightIcon.setImageURI(model.icon)
                        itemBinding.tvRightText.text = model.title
                        // An empty title_color falls back to #333333 before it is turned into a
                        // color int.
                        itemBinding.tvRightText.setTextColor(
                            ColorUtils.string2Int(
                                model.title_color.ifEmpty {
                                    "#333333"
                                }
                            )
                        )
                        itemBinding.tvRightDesc.text = model.desc
                    }
                }
                // Uses the tapped item's own scheme, not the popup's scheme.
                onClick(R.id.ctl_vip_item_layout) {
                    val model = getModel<VipIndexInfo.VipRight.VipRightType>()
                    ClickActionExecutor.handleUrl(model.scheme)

                }
            }
            .models = popInfo.right_types

        // Global debouncing shares one window across both views, so a quick double tap cannot run
        // the action twice or follow it straight away with a close.
        ClickUtils.applyGlobalDebouncing(binding.sdvButton, this::onActionClick)
        ClickUtils.applyGlobalDebouncing(binding.ivClose, this::onCloseClick)
    }
}
