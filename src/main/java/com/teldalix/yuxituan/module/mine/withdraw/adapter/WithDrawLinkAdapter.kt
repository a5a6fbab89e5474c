/*
 * Binds one withdrawal log row: title and description as plain text, and the amount as a span with
 * a smaller currency symbol.
 */
package com.teldalix.yuxituan.module.mine.withdraw.adapter

import android.text.TextUtils
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.module.mine.withdraw.bean.WithDrawLog
import util.DensityUtils
import com.blankj.utilcode.util.StringUtils

class WithDrawLinkAdapter: BaseQuickAdapter<WithDrawLog, BaseViewHolder>
(R.layout.withdraw_logs_item, null) {
    override fun convert(holder: BaseViewHolder, item: WithDrawLog) {
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_desc, item.desc)
        val util = SpanUtils.with(holder.getView<TextView>(R.id.tv_amount))
        // When amount_text is empty nothing is appended, yet create() still runs, so a recycled
        // row shows empty text instead of an old amount.
        if (!TextUtils.isEmpty(item.amount_text)){
            // Only the symbol gets the sp_12 pixel size; the amount keeps the view's own size.
            util.append(StringUtils.getString(R.string.rmb_symbol))
                .setFontSize(Utils.getApp().resources.getDimensionPixelSize(R.dimen.sp_12), false)
                .appendSpace(DensityUtils.dp2px( 1f))
                .append(item.amount_text)
        }
        util.create()
    }
}
