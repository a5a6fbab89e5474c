/*
 * Binds message-tip cards: onSetup maps Home2Data.Card to the tips layout, and onBind passes the
 * card to the tips view and applies an optional top margin.
 */
package com.teldalix.yuxituan.module.fishing_ground.list.adapter

import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import base.ItemBinder
import com.drake.brv.BindingAdapter
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.RvItemMsgTipsLayoutBinding
import com.teldalix.yuxituan.module.home2.Home2Data

class MsgTipsItemBinder(private val viewTopMargin: Int = 0) : ItemBinder {
    override fun onBind(viewHolder: BindingAdapter.BindingViewHolder) {
        viewHolder.getBinding<RvItemMsgTipsLayoutBinding>().apply {
            msgTipsView.setData(viewHolder.getModel<Home2Data.Card>())
            // A zero viewTopMargin keeps the layout's own margin. The margin is updated only when
            // it differs, so repeated binds do not trigger a new layout pass. The cast requires
            // FrameLayout layout params.
            if (viewTopMargin != 0 && (msgTipsView.layoutParams as FrameLayout.LayoutParams).topMargin != viewTopMargin) {
                msgTipsView.updateLayoutParams<FrameLayout.LayoutParams> {
                    topMargin = viewTopMargin
                }
            }
        }
    }

    override fun onSetup(bindingAdapter: BindingAdapter) {
        bindingAdapter.addType<Home2Data.Card>(R.layout.rv_item_msg_tips_layout)
    }
}
