/*
 * Shows one coin task card with a title, subtitle and background image, and hides the card when
 * the model has no title. Tapping the card passes the model's scheme to ClickActionExecutor.
 */
package com.teldalix.yuxituan.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import util.ViewClickHelper
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.common.task.CoinTaskModel
import com.teldalix.yuxituan.databinding.ViewCoinTask1LayoutBinding
import weather.ImageUtils2

class CoinTask1View(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val binding: ViewCoinTask1LayoutBinding

    init {
        inflate(context, R.layout.view_coin_task_1_layout, this)
        binding = ViewCoinTask1LayoutBinding.bind(getChildAt(0))
    }

    fun setData(model: CoinTaskModel) {
        // An empty title returns before any binding, so the hidden card keeps whatever text and
        // click action it had before.
        if (model.title.isEmpty()) {
            visibility = GONE
            return
        }
        if (visibility != VISIBLE) {
            visibility = VISIBLE
        }
        binding.tvTaskContent.text = model.title
        binding.tvTaskSubContent.text = model.sub_title
        ImageUtils2.setImageWithRatio(binding.ivTaskBg, model.btn_img)
        // The listener is set again on each call, so a tap always uses the scheme of the most
        // recent model.
        ViewClickHelper.setClickListener(binding.root) {
            ClickActionExecutor.handleUrl(model.scheme)
        }
    }
}
