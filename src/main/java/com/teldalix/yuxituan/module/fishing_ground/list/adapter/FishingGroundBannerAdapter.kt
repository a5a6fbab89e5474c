/*
 * Binds the banner pages for the fishing-ground list. The banner library inflates the layout from
 * getLayoutId, and createViewHolder wraps that view in a holder that keeps its generated binding.
 * bindData then fills in the image, title and distance, builds a row of outlined white label
 * chips, and sets a click handler that passes the model's scheme to ClickActionExecutor. Items are
 * typed Any, so bindData casts each one to FishingGroundBannerItemModel.
 */
package com.teldalix.yuxituan.module.fishing_ground.list.adapter

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import com.drake.spannable.span.CenterImageSpan
import com.drake.spannable.span.ColorSpan
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.databinding.FishingGroundListBannerItemBinding
import com.teldalix.yuxituan.module.fishing_ground.list.model.FishingGroundBannerItemModel
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import text.span.BlockSpan
import com.drake.spannable.addSpan
import viewclick.onClick
import density.dp
import density.dp2pxFloat
import weather.GradientDrawableBuilder
import weather.ImageUtils2

class FishingGroundBannerAdapter : BaseBannerAdapter<Any>() {
    /**
     * Keeps the generated binding so bindData can reach the views directly.
     */
    class ViewBindingViewHolder(val binding: FishingGroundListBannerItemBinding) :
        BaseViewHolder<Any>(binding.root)

    override fun createViewHolder(
        parent: ViewGroup,
        itemView: View,
        viewType: Int
    ): BaseViewHolder<Any> {
        /**
         * bind() attaches to the itemView the library has already inflated from getLayoutId's
         * layout, rather than inflating a second copy.
         */
        val binding = FishingGroundListBannerItemBinding.bind(itemView)
        return ViewBindingViewHolder(binding)
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.fishing_ground_list_banner_item

    override fun bindData(
        holder: BaseViewHolder<Any>,
        data: Any,
        position: Int,
        pageSize: Int
    ) {
        // Holders of any other type are left unbound.
        if (holder is ViewBindingViewHolder) {
            // This cast is unchecked, so data of any other type throws ClassCastException.
            val model = data as FishingGroundBannerItemModel
            val binding = holder.binding
            ImageUtils2.setImageWithRatio(binding.ivThumb, model.img)
            binding.tvName.text = model.title
            binding.tvDistance.text = model.distance
            // Each label becomes white text drawn over a white-outlined, transparent rounded box.
            // For labels ["A","B"] the row is A, then a 5dp block, then B. With no labels the text
            // is empty.
            binding.tvLabels.text = SpannableStringBuilder().apply {
                model.labels.forEachIndexed { index, s ->
                    if (index > 0) {
                        // Every label except the first is preceded by a "-" that carries a 5dp
                        // BlockSpan to space the chips apart.
                        addSpan("-", listOf(BlockSpan(5f.dp)))
                    }
                    // Each label gets its own drawable because each CenterImageSpan draws its own
                    // outline.
                    val drawable = GradientDrawableBuilder()
                        .setCornerRadius(2f.dp2pxFloat())
                        .setStrokeColor(Color.WHITE)
                        .setStrokeWidth(0.6f.dp)
                        .setSolidColor(Color.TRANSPARENT)
                        .build()
                    // The label text stays visible inside the outline, with 2dp of padding inside
                    // the outline and a 4dp margin outside it.
                    addSpan(
                        s,
                        listOf(
                            CenterImageSpan(drawable)
                                .setDrawableSize(-1)
                                .setTextVisibility()
                                .setPaddingHorizontal(2f.dp)
                                .setMarginHorizontal(4f.dp),
                            ColorSpan(Color.WHITE),
                        ),
                    )
                }
            }
            // The listener is set again on every bind, so a recycled page opens the scheme of its
            // current model.
            binding.root.onClick {
                ClickActionExecutor.handleUrl(model.scheme)
            }
        }
    }
}
