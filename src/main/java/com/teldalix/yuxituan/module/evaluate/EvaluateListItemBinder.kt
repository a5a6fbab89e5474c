/*
 * Binds one evaluation row from an EvaluateBean: the poster, the text, the buy info, the images,
 * the prize block and the winning number, along with the click handlers. Taps on the user and the
 * prize pass their schemes to ClickActionExecutor, and the prize tap also sends an analytics
 * event. Reporting takes two steps. The report icon calls showReportTips, which opens a
 * ReportPopup. Its callback opens the BottomMenu built in showReportMenu, and choosing that menu's
 * item calls CommentRepository.reportComment.
 */
package com.teldalix.yuxituan.module.evaluate

import android.app.Activity
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.core.view.isGone
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.Utils
import com.drake.brv.BindingAdapter
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.util.TextInfo
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.common.popup.ReportPopup
import com.teldalix.yuxituan.databinding.EvaluateListItemBinding
import com.teldalix.yuxituan.module.evaluate.bean.EvaluateBean
import com.blankj.utilcode.util.StringUtils
import util.ViewClickHelper
import analytics.AnalyticsTracker
import base.ItemBinder
import evaluate.comment.CommentRepository

class EvaluateListItemBinder : ItemBinder {

    companion object {

        /**
         * Opens user_scheme. Both the avatar and the name use this handler.
         */
        private fun onUserClick(item: EvaluateBean, view: View) {
            ClickActionExecutor.handleUrl(item.user_scheme)
        }

        /**
         * An empty group_scheme makes the tap do nothing, so no analytics event is sent without a
         * target.
         */
        private fun onGroupClick(item: EvaluateBean, view: View) {
            if (!TextUtils.isEmpty(item.group_scheme)) {
                AnalyticsTracker.track(item.umeng_stats_param)
                ClickActionExecutor.handleUrl(item.group_scheme)
            }
        }

        private fun onReportClick(binder: EvaluateListItemBinder, item: EvaluateBean, view: View) {
            binder.showReportTips(item)
        }

        /**
         * The menu has a single confirm entry, so any selection reports the item; text and index
         * are ignored.
         */
        private fun onMenuItemClick(item: EvaluateBean, menu: BottomMenu, text: CharSequence, index: Int): Boolean {
            CommentRepository.reportComment(item)
            return false
        }
    }

    private fun showReportMenu(bean: EvaluateBean) {
        BottomMenu.build().apply {
            // Only one entry, so the confirm choice is always index 0.
            setMenuList(arrayOf("确认举报"))
            setMessage("确认要举报此条晒单？")
            setTitleTextInfo(TextInfo().apply {
                setFontSize(12)
                setFontColor(Color.parseColor("#999999"))
            })
            setMenuTextInfo(TextInfo().apply {
                setFontSize(17)
                setFontColor(Color.parseColor("#E43103"))
            })
            setCancelButton("取消")
            setCancelTextInfo(TextInfo().apply {
                setFontSize(17)
                setFontColor(Color.parseColor("#333333"))
            })
            setOnMenuItemClickListener { dialog, text, index ->
                onMenuItemClick(bean, dialog, text, index)
            }
        }.show()
    }

    private fun showReportTips(bean: EvaluateBean) {
        // The popup is opened on the current top activity, not on a context taken from the row.
        val activity: Activity = ActivityUtils.getTopActivity()
        ReportPopup(activity) {
            showReportMenu(bean)
        }.showPopupWindow()
    }

    override fun onBind(viewHolder: BindingAdapter.BindingViewHolder) {
        val bind = viewHolder.viewBinding as EvaluateListItemBinding?
        val layout = bind ?: EvaluateListItemBinding.bind(viewHolder.itemView).also {
            viewHolder.viewBinding = it
        }

        val item = viewHolder.getModel<EvaluateBean>()
        layout.sdvAvatar.setImageURI(item.avatar)
        layout.tvName.text = item.nick_name
        ViewClickHelper.setClickListener(arrayOf<View>(layout.sdvAvatar, layout.tvName)) {
            onUserClick(item, it)
        }

        layout.tvLocation.text = item.city
        layout.tvPeriod.text = item.period
        layout.tvContent.text = item.content
        // Content that is empty hides the text view instead of leaving a blank line.
        layout.tvContent.isGone = item.content.isEmpty()
        layout.tvDate.text = item.time_text
        // Each segment with non-empty text is appended in order. Its color is applied only when
        // the value starts with "#", e.g. "#E43103"; other values keep the default color.
        val buyInfoBuilder = SpanUtils.with(layout.tvBuyInfo).apply {
            if (!item.buy_price_texts.isNullOrEmpty()) {
                item.buy_price_texts?.forEach { buy ->
                    if (!TextUtils.isEmpty(buy.text)) {
                        append(buy.text)
                        if (!TextUtils.isEmpty(buy.color) && buy.color.startsWith("#")) {
                            setForegroundColor(Color.parseColor(buy.color))
                        }
                    }
                }
                create()
            }
        }
        buyInfoBuilder.create()

        // A null or empty image list hides the image grid, but the whole item is still passed to
        // it.
        layout.rvImgs.isGone = item.imgs.isNullOrEmpty()
        layout.rvImgs.setData(item)
        layout.sdvGoodsImg.setImageURI(item.group_thumb)
        layout.tvGoodsName.text = item.group_title
        // setFontSize styles the span appended just before it. For worth text "价值", the currency
        // symbol and the price "99", the label and the symbol use sp_14_5 and the number uses the
        // larger sp_21.
        SpanUtils.with(layout.tvPrice).apply {
            if (!TextUtils.isEmpty(item.group_prize_worth_text)) {
                append(item.group_prize_worth_text)
                setFontSize(Utils.getApp().getResources().getDimensionPixelSize(R.dimen.sp_14_5), false)
            }
            if (!TextUtils.isEmpty(item.group_prize_worth_price)) {
                append(StringUtils.getString(R.string.rmb_symbol))
                setFontSize(Utils.getApp().getResources().getDimensionPixelSize(R.dimen.sp_14_5), false)
                append(item.group_prize_worth_price)
                setFontSize(Utils.getApp().getResources().getDimensionPixelSize(R.dimen.sp_21), false)
            }
            create()
        }

        // A null winning number clears the cells, so a recycled row's number is not shown.
        layout.winnerNumber.setData(item.winning_number.orEmpty())

        // No button text hides the view-goods button.
        layout.stvViewGoods.isGone = TextUtils.isEmpty(item.group_btn_text)
        layout.stvViewGoods.text = item.group_btn_text
        // The prize area opens group_scheme through onGroupClick.
        ViewClickHelper.setClickListener(layout.stlPrizeContainer) {
            onGroupClick(item, it)
        }

        ViewClickHelper.setClickListener(layout.ivReport, 200L) {
            onReportClick(this@EvaluateListItemBinder, item, it)
        }

    }

}
