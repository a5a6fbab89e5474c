/*
 * Banner adapter that inflates fishing_ground_detail_banner_item for each page and wraps its
 * binding in ViewBindingViewHolder. bindData casts each page item to String and passes it, with
 * that page's bannerImage view, to ImageUtils2.setImageWithRatio.
 */
package com.teldalix.yuxituan.module.fishing_ground.detail

import android.view.View
import android.view.ViewGroup
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.FishingGroundDetailBannerItemBinding
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import weather.ImageUtils2

class FishingGroundBannerAdapter : BaseBannerAdapter<Any>() {
    override fun bindData(
        holder: BaseViewHolder<Any>,
        data: Any,
        position: Int,
        pageSize: Int
    ) {
        // Holders come only from createViewHolder, so this check passes; the String cast throws
        // ClassCastException for any non-String item.
        if (holder is ViewBindingViewHolder) {
            ImageUtils2.setImageWithRatio(
                holder.binding.bannerImage,
                data as String
            );
        }
    }

    override fun createViewHolder(
        parent: ViewGroup,
        itemView: View,
        viewType: Int
    ): BaseViewHolder<Any> {
        val b = FishingGroundDetailBannerItemBinding.bind(itemView)
        return ViewBindingViewHolder(b);
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.fishing_ground_detail_banner_item
    }

    /**
     * Keeps the binding so bindData can reach bannerImage directly.
     */
    class ViewBindingViewHolder(val binding: FishingGroundDetailBannerItemBinding) :
        BaseViewHolder<Any>(binding.root)
}
