/*
 * Binds a VipIndexInfo.VipInfo into the member card at the top of the VIP index. The card's
 * background, avatar, caption and level text come straight from the model. A tap on the card
 * passes its scheme to ClickActionExecutor.
 */
package binder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.databinding.VipIndexCardRecycleItemBinding
import com.teldalix.yuxituan.module.mine.vip.VipIndexInfo
import utils.ColorUtils2

/**
 * The member card at the top of the VIP index: background, avatar with its caption and the level
 * text. Tapping the card opens its scheme.
 */
class VipInfoItemProvider :
    QuickViewBindingItemBinder<VipIndexInfo.VipInfo, VipIndexCardRecycleItemBinding>() {

    override fun convert(
        holder: BinderVBHolder<VipIndexCardRecycleItemBinding>,
        data: VipIndexInfo.VipInfo
    ) {
        holder.viewBinding.apply {
            sdvVipBg.setImageURI(data.bg_img)
            sdvAvatar.setImageURI(data.avatar)
            tvAvatarText.text = data.avatar_text
            tvRole.text = data.level_text
            // TextUtils.isEmpty is true for null as well as "". With no desc_color the view keeps
            // whatever text colour it already has, which for a recycled row can be a previous
            // item's.
            if (!TextUtils.isEmpty(data.desc_color)) tvRole.setTextColor(ColorUtils2.parseColor(data.desc_color))
        }
    }

    override fun onClick(
        holder: BinderVBHolder<VipIndexCardRecycleItemBinding>,
        view: View,
        data: VipIndexInfo.VipInfo,
        position: Int
    ) {
        // The base class handling runs first, then the card's scheme is opened.
        super.onClick(holder, view, data, position)
        ClickActionExecutor.handleUrl(data.scheme)
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): VipIndexCardRecycleItemBinding = VipIndexCardRecycleItemBinding.inflate(layoutInflater, parent, false)
}
