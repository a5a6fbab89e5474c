/*
 * Turns each URL string in the preview pager into an image_preview_item page and sets it on the
 * item's image as a parsed Uri. createViewHolder wraps the item view in ViewBindingViewHolder, and
 * bindData only fills holders of that type.
 */
package com.teldalix.yuxituan.module.fishing_ground.album.preview

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.ImagePreviewItemBinding
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class ImagePreviewAdapter : BaseBannerAdapter<Any>() {


    /**
     * data is cast to String, so the list given to refreshData must hold only strings.
     */
    override fun bindData(holder: BaseViewHolder<Any>, data: Any, position: Int, pageSize: Int) {
        if (holder is ViewBindingViewHolder) {
            holder.binding.image.setPhotoUri(Uri.parse(data as String))
        }
    }

    override fun createViewHolder(
        parent: ViewGroup,
        itemView: View,
        viewType: Int
    ): BaseViewHolder<Any> {
        return ViewBindingViewHolder(ImagePreviewItemBinding.bind(itemView))
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.image_preview_item
    }

    class ViewBindingViewHolder(val binding: ImagePreviewItemBinding) : BaseViewHolder<Any>(binding.root)
}
