/*
 * Binds one rebate order row in a view-binding list: it fills the thumbnail, status, platform
 * icon, title, order number, paid amount and expected rebate. The two money lines are built as
 * styled spans. A tap on the order number copies it to the clipboard, and a tap on the row hands
 * the order's scheme to ClickActionExecutor.
 */
package order.rebate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.databinding.OrderListRebateRecycleItemBinding
import com.teldalix.yuxituan.module.order.list.OrderItem
import com.blankj.utilcode.util.ClipboardUtils
import utils.ColorUtils2
import com.blankj.utilcode.util.StringUtils
import text.drawable.setRightDrawable

class OrderRebateItemBinder : QuickViewBindingItemBinder<OrderItem, OrderListRebateRecycleItemBinding>() {

    init {
        // Only ids registered here are routed to onChildClick; without this line the copy in
        // onChildClick never runs for the order number.
        addChildClickViewIds(R.id.tv_order_sn)
    }

    /**
     * Each money line is one span: a bold #333333 label, a dp_10 gap, then a red #FC5758 currency
     * symbol at sp_12 and the amount at sp_16. The price label uses sp_14 and the rebate label
     * sp_13. Passing false to setFontSize marks the sizes as pixels, which matches
     * getDimensionPixelSize.
     */
    override fun convert(holder: BinderVBHolder<OrderListRebateRecycleItemBinding>, data: OrderItem) {
        val binding = holder.viewBinding
        binding.ivGoodsThumb.setImageURI(data.thumb)
        binding.tvState.text = data.status_text
        binding.ivPlatformIcon.setImageURI(data.icon)
        binding.tvGoodsName.text = data.title
        // The drawable sizes come from dimension resources on every bind, so they scale with
        // screen density.
        binding.tvGoodsName.setRightDrawable(R.mipmap.order_item_goods_name_more, Utils.getApp().resources.getDimensionPixelSize(R.dimen.dp_8), Utils.getApp().resources.getDimensionPixelSize(R.dimen.dp_14))
        binding.tvOrderSn.text = data.order_sn_text
        // The copy icon sits beside the order number and hints that tv_order_sn is tappable; the
        // tap itself is handled in onChildClick.
        binding.tvOrderSn.setRightDrawable(R.mipmap.order_item_sn_copy, Utils.getApp().resources.getDimensionPixelSize(R.dimen.dp_15), Utils.getApp().resources.getDimensionPixelSize(R.dimen.dp_15))

        // 支付实付款
        SpanUtils.with(binding.tvOrderPrice)
                .append(data.payment_text).setFontSize(Utils.getApp().resources.getDimensionPixelSize(R.dimen.sp_14), false).setForegroundColor(ColorUtils2.parseColor("#333333")).setBold()
                .appendSpace(Utils.getApp().resources.getDimensionPixelSize(R.dimen.dp_10))
                .append(StringUtils.getString(R.string.rmb_symbol)).setFontSize(Utils.getApp().resources.getDimensionPixelSize(R.dimen.sp_12), false).setForegroundColor(ColorUtils2.parseColor("#FC5758")).setBold()
                .append(data.payment_amount).setFontSize(Utils.getApp().resources.getDimensionPixelSize(R.dimen.sp_16), false).setForegroundColor(ColorUtils2.parseColor("#FC5758")).setBold()
                .create()

        // 多久后返利到账
        binding.tvTips.text = data.predict_time_text
        // 下单时间
        binding.tvCreateTime.text = data.create_time_text

        // 预计收益
        SpanUtils.with(binding.tvRebatePrice)
                .append(data.rebate_text).setFontSize(Utils.getApp().resources.getDimensionPixelSize(R.dimen.sp_13), false).setForegroundColor(ColorUtils2.parseColor("#333333")).setBold()
                .appendSpace(Utils.getApp().resources.getDimensionPixelSize(R.dimen.dp_10))
                .append(StringUtils.getString(R.string.rmb_symbol)).setFontSize(Utils.getApp().resources.getDimensionPixelSize(R.dimen.sp_12), false).setForegroundColor(ColorUtils2.parseColor("#FC5758")).setBold()
                .append(data.rebate_amount).setFontSize(Utils.getApp().resources.getDimensionPixelSize(R.dimen.sp_16), false).setForegroundColor(ColorUtils2.parseColor("#FC5758")).setBold()
                .create()
    }

    /**
     * Copies the raw order_sn, not the displayed order_sn_text, then confirms with a long toast.
     * super runs first so the base binder's handling is kept.
     */
    override fun onChildClick(holder: BinderVBHolder<OrderListRebateRecycleItemBinding>, view: View, data: OrderItem, position: Int) {
        super.onChildClick(holder, view, data, position)
        if (view.id == R.id.tv_order_sn) {
            ClipboardUtils.copyText(data.order_sn)
            ToastUtils.showLong("复制成功")
        }
    }

    /**
     * The binder does not read the scheme itself; handleUrl decides what the tap opens.
     */
    override fun onClick(holder: BinderVBHolder<OrderListRebateRecycleItemBinding>, view: View, data: OrderItem, position: Int) {
        super.onClick(holder, view, data, position)
        ClickActionExecutor.handleUrl(data.scheme)
    }

    /**
     * attachToParent is false because the list attaches the row view itself.
     */
    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): OrderListRebateRecycleItemBinding {
        return OrderListRebateRecycleItemBinding.inflate(layoutInflater, parent, false)
    }

    /**
     * Returns the layout behind OrderListRebateRecycleItemBinding, the same one
     * onCreateViewBinding inflates.
     */
    fun getLayoutId(): Int = R.layout.order_list_rebate_recycle_item

}
