package com.teldalix.yuxituan.module.mine.withdraw.adapter

import android.text.TextUtils
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.h_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.module.mine.withdraw.bean.WithDrawLog
import util.DensityUtils
import util.ResourceHelper

class WithDrawLinkAdapter: BaseQuickAdapter<WithDrawLog, BaseViewHolder>
(R.layout.withdraw_logs_item, null) {
    override fun convert(holder: BaseViewHolder, item: WithDrawLog) {
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_desc, item.desc)
        // The builder is applied even when no amount is appended, so a reused row gets the cleared
        // result rather than the previous item's amount.
        val util = SpanUtils.with(holder.getView<TextView>(R.id.tv_amount))
        // An empty amount_text shows no currency symbol either.
        if (!TextUtils.isEmpty(item.amount_text)){
            util.a(ResourceHelper.getString(R.string.rmb_symbol))
                .setFontSize(h_2.a().resources.getDimensionPixelSize(R.dimen.sp_12), false)
                .l(DensityUtils.dpToPx( 1f))
                .a(item.amount_text)
        }
        util.p()
    }
}
