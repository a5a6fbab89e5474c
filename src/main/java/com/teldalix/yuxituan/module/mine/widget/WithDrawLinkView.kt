/*
 * Builds a horizontal row of link items from a list of Link objects, each showing its title, with
 * a divider before every item after the first. Tapping an item dispatches on the link type. "pop"
 * opens a rule popup loading the link value, and "scheme" records an analytics event and passes
 * the value to ClickActionExecutor. Other types are ignored.
 */
package com.teldalix.yuxituan.module.mine.widget

import analytics.AnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.common.popup.RuleExplainPopup
import com.teldalix.yuxituan.databinding.WithdrawLinkItemBinding
import com.teldalix.yuxituan.module.mine.withdraw.bean.Link
import util.DensityUtils
import util.ViewClickHelper
import ext.setVisible


class WithDrawLinkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
    }

    fun setData(dataList: ArrayList<Link>) {
        // Clearing first keeps repeated calls from stacking items; an empty list leaves the row
        // empty.
        removeAllViews()
        if (dataList.isEmpty()) {
            return
        }
        dataList.forEachIndexed { index, link ->
            val itemView =
                LayoutInflater.from(context).inflate(R.layout.withdraw_link_item, null, false)
            val binding = WithdrawLinkItemBinding.bind(itemView)
            binding.tvLink.text = link.title
            // The divider is shown before every item except the first
            binding.viewLine.setVisible(index != 0)
            addView(itemView)
            ViewClickHelper.expandClickArea(itemView, DensityUtils.dp2px(20f), 0, 0, DensityUtils.dp2px(20f))
            ViewClickHelper.setClickListener(itemView) {
                handleLink(link)
            }
        }
    }

    fun handleLink(link: Link) {
        when (link.type) {
            "pop" -> {
                RuleExplainPopup(context).loadUrl2(link.value).showPopupWindow()
            }
            "scheme" -> {
                AnalyticsTracker.track("cashout_records")
                ClickActionExecutor.handleUrl(link.value)
            }
        }
    }
}
