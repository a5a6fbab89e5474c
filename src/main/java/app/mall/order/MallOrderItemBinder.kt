/*
 * Fills one row of a mall order list from a MallOrderItemModel and routes taps on it. convert
 * writes the goods details, a styled price, an optional voucher line, the status badge colours, a
 * payment summary and an optional action button into the recycled binding. Each optional part is
 * set in both its shown and hidden states, so a reused row carries nothing over from the item it
 * showed before. A tap on the row opens the item's scheme, while a tap on the action button opens
 * its button scheme.
 */
package app.mall.order

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.databinding.MallOrderListRecycleItemBinding
import com.teldalix.yuxituan.module.mall.order_list.MallOrderItemModel

import utils.ColorUtils2
import com.blankj.utilcode.util.StringUtils

import util.DensityUtils

class MallOrderItemBinder :
    QuickViewBindingItemBinder<MallOrderItemModel, MallOrderListRecycleItemBinding>() {
    /**
     * Registering btn_action here sends taps on that button to onChildClick instead of onClick.
     */
    init {
        addChildClickViewIds(R.id.btn_action)
    }

    override fun convert(
        holder: BinderVBHolder<MallOrderListRecycleItemBinding>,
        data: MallOrderItemModel
    ) {
        holder.viewBinding.apply {
            ivGoodsThumb.setImageURI(data.thumb)
            tvGoodsName.text = data.title
            tvGoodsModel.text = data.desc

            // setFontSize acts on the span appended just before it, so only the currency symbol is
            // shrunk to 11sp, and the amount keeps the view's size.
            SpanUtils.with(tvPrice)
                .append(StringUtils.getString(R.string.rmb_symbol))
                .setFontSize(DensityUtils.sp2px(11f), false)
                .append(data.total_amount)
                .create()

            tvNum.text = data.num_text
            tvRefundText.text = data.refund_text

            // Both branches set visibility because rows are reused, so an empty voucher_text hides
            // a line that an earlier item showed.
            if (data.voucher_text.isEmpty()) {
                tvVoucherInfo.visibility = View.GONE
            } else {
                tvVoucherInfo.visibility = View.VISIBLE
                tvVoucherInfo.setRightText(data.voucher_text)
            }

            tvState.text = data.status_text
            // An empty colour in the model falls back to a fixed default, so the badge always gets
            // a background and a text colour.
            tvState.shapeBuilder!!.setShapeSolidColor(
                ColorUtils2.parseColor(
                    data.status_bg_color.ifEmpty { "#EEF7F0" }
                )
            ).into(tvState)

            tvState.setTextColor(
                ColorUtils2.parseColor(data.status_text_color.ifEmpty { "#51B16B" })
            )

            // Each part is added only when its text is non-empty. The amount is built as a 2dp
            // gap, a red symbol at 11dp, another 2dp gap, then the red amount at 14dp.
            SpanUtils.with(tvPayAmount).apply {
                if (data.payment_text.isNotEmpty()) {
                    append(data.payment_text)
                        .setForegroundColor(ColorUtils2.parseColor("#333333"))
                        .setFontSize(DensityUtils.dp2px(14f), false)
                }

                if (data.payment_amount.isNotEmpty()) {
                    appendSpace(DensityUtils.dp2px(2f))
                        .append(StringUtils.getString(R.string.rmb_symbol))
                        .setForegroundColor(ColorUtils2.parseColor("#FC5758"))
                        .setFontSize(DensityUtils.dp2px(11f), false)
                        .appendSpace(DensityUtils.dp2px(2f))
                        .append(data.payment_amount)
                        .setForegroundColor(ColorUtils2.parseColor("#FC5758"))
                        .setFontSize(DensityUtils.dp2px(14f), false)
                }
            }.create()


            // When there is no button text, the whole bottom bar is hidden, not just the button.
            if(data.button_text.isEmpty()) {
                rlBottom.visibility = View.GONE
            } else {
                rlBottom.visibility = View.VISIBLE
                btnAction.text = data.button_text
            }
        }
    }

    override fun onChildClick(
        holder: BinderVBHolder<MallOrderListRecycleItemBinding>,
        view: View,
        data: MallOrderItemModel,
        position: Int
    ) {
        // btn_action is the only registered child, so this opens button_scheme rather than the
        // row's scheme.
        ClickActionExecutor.handleUrl(data.button_scheme)
    }

    override fun onClick(
        holder: BinderVBHolder<MallOrderListRecycleItemBinding>,
        view: View,
        data: MallOrderItemModel,
        position: Int
    ) {
        ClickActionExecutor.handleUrl(data.scheme)
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): MallOrderListRecycleItemBinding {
        return MallOrderListRecycleItemBinding.inflate(layoutInflater, parent, false)
    }

    fun getLayoutId(): Int {
        return R.layout.mall_order_list_recycle_item
    }
}
