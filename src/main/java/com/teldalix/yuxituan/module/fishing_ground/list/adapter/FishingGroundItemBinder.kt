/*
 * Binds fishing-ground rows for a BindingAdapter. onSetup maps FishingGroundItemModel to its
 * layout and sends a click on container_layout to ClickActionExecutor with that row's scheme.
 * onBind fills each row from its model: image, text fields, free or priced state, pond types and
 * an optional intro line. buildTagText builds the tag row as outlined chips. A red
 * phone-verification chip comes first when verification applies, followed by blue chips for the
 * fish.
 */
package com.teldalix.yuxituan.module.fishing_ground.list.adapter

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.View
import com.drake.brv.BindingAdapter
import com.drake.spannable.span.CenterImageSpan
import com.drake.spannable.span.ColorSpan
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.databinding.FishingGroundListItemLayoutBinding
import com.teldalix.yuxituan.module.fishing_ground.list.model.FishingGroundItemModel
import text.span.BlockSpan
import com.drake.spannable.addSpan
import base.ItemBinder
import density.dp
import density.dp2pxFloat
import weather.GradientDrawableBuilder
import weather.ImageUtils2

/**
 * RecyclerView 列表项绑定器。
 *
 * 在 [onSetup] 中注册布局映射和点击事件。
 */
class FishingGroundItemBinder : ItemBinder {
    /**
     * If the row's binding is not FishingGroundListItemLayoutBinding, the row is skipped.
     */
    override fun onBind(viewHolder: BindingAdapter.BindingViewHolder) {
        val v = viewHolder.getBindingOrNull<FishingGroundListItemLayoutBinding>() ?: return
        val model = viewHolder.getModel<FishingGroundItemModel>()

        ImageUtils2.setImageWithRatio(v.thumbImage, model.thumb)
        v.nameText.text = model.name
        v.distanceText.text = model.distance
        v.commentTotalText.text = model.num_text
        v.tagText.text = buildTagText(model.phone_verify, model.fishs)
        v.addrText.text = model.address
        // Only an is_free value of 2 counts as free. In that case the marker icon is shown and the
        // price text is blanked; any other value shows model.price.
        val isFree = model.`is_free` == 2
        v.freeMarkerIcon.visibility = if (isFree) View.VISIBLE else View.GONE
        v.priceText.text = if (isFree) "" else model.price
        // For example, ["a","b"] becomes "a、b", and an empty list gives empty text.
        v.typeText.text = model.`pond_type`.joinToString("、")
        // When desc is empty the builder stays empty. Otherwise a dark-grey prefix comes first,
        // followed by the description in lighter grey.
        v.introText.text = SpannableStringBuilder().apply {
            if (model.`desc`.isNotEmpty()) {
                addSpan("简介：", ColorSpan(Color.parseColor("#333333")))
                addSpan(model.`desc`, ColorSpan(Color.parseColor("#666666")))
            }
        }
        // 简介文案仅在非空时显示。
        v.introText.visibility = if (model.`desc`.isEmpty()) View.GONE else View.VISIBLE

    }

    /**
     * 为 [bindingAdapter] 注册布局资源和点击事件监听。
     */
    override fun onSetup(bindingAdapter: BindingAdapter) {
        bindingAdapter.addType<FishingGroundItemModel>(R.layout.fishing_ground_list_item_layout)

        // 点击整个条目时执行其 scheme。
        bindingAdapter.onClick(R.id.container_layout) {
            // Inside the click block, getModel returns the model of the clicked row, so the scheme
            // always matches that row.
            val item = getModel<FishingGroundItemModel>()
            ClickActionExecutor.handleUrl(item.`scheme`)
        }
    }

    /**
     * 构建标签行文本，标签之间带间隔。
     */
    fun buildTagText(phoneVerify: String, fishs: List<String>): CharSequence {
        val tags = mutableListOf<String>()
        // Only the exact string "2" counts as verified.
        val phoneVerified = phoneVerify == "2"
        if (phoneVerified) {
            // The raw value only reserves the first slot; the chip shows the verification title
            // instead of this text.
            tags.add(phoneVerify)
        }
        // Example: phoneVerify "2" with fishs ["x","y"] gives the chips 电话认证, x, y. Any other
        // phoneVerify value gives just x and y.
        tags.addAll(fishs)
        return SpannableStringBuilder("").apply {
            tags.forEachIndexed { t, s ->
                if (t > 0) {
                    // Every tag except the first is preceded by a "-" carrying a 5dp BlockSpan,
                    // which spaces the chips apart.
                    addSpan("-", listOf(BlockSpan(5f.dp)))
                }
                val strColor: String
                val fontColor: String
                var title = s
                // Both conditions are checked, so only slot 0 is treated as the verification chip,
                // and only when it was added. A fish literally named "2" at a later index stays
                // blue.
                if (t == 0 && phoneVerified) {
                    strColor = "#FF2442"
                    fontColor = "#FF2442"
                    title = "电话认证"
                } else {
                    strColor = "#0085F6"
                    fontColor = "#0086F7"
                }
                // A new drawable is built for each tag so that each chip has its own outline in
                // its own color.
                val drawable = GradientDrawableBuilder()
                    .setCornerRadius(2f.dp2pxFloat())
                    .setStrokeColor(Color.parseColor(strColor))
                    .setStrokeWidth(0.6f.dp)
                    .build()
                // The title stays visible over the outline, with 2dp of padding inside the outline
                // and a 4dp margin outside it.
                addSpan(
                    title,
                    listOf(
                        CenterImageSpan(drawable)
                            .setDrawableSize(-1)
                            .setTextVisibility()
                            .setPaddingHorizontal(2f.dp)
                            .setMarginHorizontal(4f.dp),
                        ColorSpan(Color.parseColor(fontColor))
                    )
                )
            }
        }
    }
}
