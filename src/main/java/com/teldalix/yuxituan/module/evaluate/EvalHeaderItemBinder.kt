/*
 * Binds the header row of the evaluation list from an EvaluateHeaderBean, setting its background
 * image and showing a "more" link only when there is link text.
 */
package com.teldalix.yuxituan.module.evaluate

import androidx.core.view.isVisible
import com.drake.brv.BindingAdapter
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.databinding.EvaluateListItemHeaderLayoutBinding
import com.teldalix.yuxituan.module.evaluate.bean.EvaluateHeaderBean
import base.ItemBinder
import viewclick.onClick
import weather.ImageUtils2

class EvalHeaderItemBinder : ItemBinder {

    override fun onBind(viewHolder: BindingAdapter.BindingViewHolder) {
        val bind = viewHolder.viewBinding as EvaluateListItemHeaderLayoutBinding?
        val layout = bind ?: EvaluateListItemHeaderLayoutBinding.bind(viewHolder.itemView).also {
            viewHolder.viewBinding = it
        }

        val item = viewHolder.getModel<EvaluateHeaderBean>()
        ImageUtils2.setImageWithRatio(layout.ivBg, item.img)
        layout.headerMoreText.text = item.more_text
        layout.moreLayout.isVisible = item.more_text.isNotEmpty()
        // The click handler is attached only when the link is shown, and it opens more_scheme.
        if (layout.moreLayout.isVisible) {
            layout.moreLayout.onClick {
                ClickActionExecutor.handleUrl(item.more_scheme)
            }
        }
    }

}
