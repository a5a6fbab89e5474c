/*
 * Fills a group-order row from an OrderItem and routes its taps. Both the row and the comment
 * button pass a scheme URL to ClickActionExecutor. The button is registered as a child click view
 * in init, so its taps reach onChildClick and not onClick.
 */
package binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.databinding.OrderListGroupRecycleItemBinding
import com.teldalix.yuxituan.module.order.list.OrderItem

/** Group order row; a tap opens the order's scheme, the comment button its comment scheme. */
class OrderItemBinder : QuickViewBindingItemBinder<OrderItem, OrderListGroupRecycleItemBinding>() {

    init {
        // onChildClick is called only for views registered here.
        addChildClickViewIds(R.id.btn_comment)
    }

    override fun convert(holder: BinderVBHolder<OrderListGroupRecycleItemBinding>, data: OrderItem) {
        val binding = holder.viewBinding
        binding.ivGoodsThumb.setImageURI(data.thumb)
        binding.tvGoodsName.text = data.title
        binding.tvState.text = data.status_text
        binding.tvOrderSn.text = data.order_sn_text
        // Joins payment_text, the currency symbol unless hide_money_symbol is 1, and
        // payment_amount. For example, text "实付", hide_money_symbol 1 and amount "12.50" give
        // "实付12.50".
        binding.tvOrderPrice.text = data.payment_text + (if (data.hide_money_symbol == 1) "" else StringUtils.getString(R.string.rmb_symbol)) + data.payment_amount
        binding.tvCreateTime.text = data.create_time_text
        // The comment area is shown only for a non-empty button label. Its description and label
        // are still set while the area is hidden.
        binding.llComment.visibility = if (data.comment_btn_text.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvCommentDesc.text = data.comment_desc
        binding.btnComment.text = data.comment_btn_text
    }

    override fun onChildClick(holder: BinderVBHolder<OrderListGroupRecycleItemBinding>, view: View, data: OrderItem, position: Int) {
        // btn_comment is the only registered child view, so this always opens comment_scheme.
        ClickActionExecutor.handleUrl(data.comment_scheme)
    }

    override fun onClick(holder: BinderVBHolder<OrderListGroupRecycleItemBinding>, view: View, data: OrderItem, position: Int) {
        ClickActionExecutor.handleUrl(data.scheme)
    }

    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): OrderListGroupRecycleItemBinding {
        return OrderListGroupRecycleItemBinding.inflate(layoutInflater, parent, false)
    }
}
