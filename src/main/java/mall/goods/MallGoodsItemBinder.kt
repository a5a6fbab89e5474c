/*
 * Binds one MallGoodsItemModel to a goods row: thumbnail, title, a coupon label hidden when its
 * text is empty, a price of a small currency symbol before a larger amount, and sales with a
 * darker number and lighter suffix. Tapping the row hands the item's scheme to
 * ClickActionExecutor.handleUrl.
 */
package mall.goods

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.databinding.MallHomeGoodsRecycleItemBinding
import com.teldalix.yuxituan.module.mall.home_list.model.MallGoodsItemModel
import utils.ColorUtils2
import com.blankj.utilcode.util.StringUtils
import util.DensityUtils

class MallGoodsItemBinder : QuickViewBindingItemBinder<MallGoodsItemModel, MallHomeGoodsRecycleItemBinding>() {

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): MallHomeGoodsRecycleItemBinding {
        // attachToRoot is false because the RecyclerView adds the row itself.
        return MallHomeGoodsRecycleItemBinding.inflate(
            layoutInflater,
            parent,
            false
        )
    }

    /**
     * Returns the same layout the view binding inflates.
     */
    fun getLayoutId(): Int {
        return R.layout.mall_home_goods_recycle_item
    }

    override fun convert(
        holder: BinderVBHolder<MallHomeGoodsRecycleItemBinding>,
        data: MallGoodsItemModel
    ) {
        val binding = holder.viewBinding

        // 图片
        binding.ivGoodsThumb.setImageURI(data.thumb)

        // 商品标题
        binding.tvGoodsName.text = data.title

        // 优惠券
        binding.couponView.setRightText(data.coupon_text)
        // The text is set even when empty; the view is then hidden, leaving no gap.
        binding.couponView.visibility = if (data.coupon_text.isEmpty()) View.GONE else View.VISIBLE

        // 价格
        val pricePart = SpanUtils.with(binding.priceText)
        // For price_text "9.9" this gives the symbol at 12dp then "9.9" at 16dp; false marks sizes
        // as pixels, hence dp2px.
        if (!TextUtils.isEmpty(data.price_text)) {
            pricePart.append(
                StringUtils.getString(R.string.rmb_symbol)
            ).setFontSize(DensityUtils.dp2px(12f), false)
            pricePart.append(data.price_text)
                .setFontSize(DensityUtils.dp2px(16f), false)
        }
        // Runs even with empty price_text, clearing a recycled row's old price.
        pricePart.create()

        // 销量
        val salePart = SpanUtils.with(binding.tvSales)
        // Either part may be missing; both empty still reaches create() and blanks the text.
        if (data.sales.isNotEmpty()) {
            // 数字部分
            salePart.append(data.sales)
                .setForegroundColor(ColorUtils2.parseColor("#666666"))
        }

        // 文字部分
        if (data.sales_text.isNotEmpty()) {
            salePart.append(data.sales_text)
                .setForegroundColor(ColorUtils2.parseColor("#999999"))
        }

        salePart.create()
    }

    override fun onClick(
        holder: BinderVBHolder<MallHomeGoodsRecycleItemBinding>,
        view: View,
        data: MallGoodsItemModel,
        position: Int
    ) {
        super.onClick(holder, view, data, position)

        ClickActionExecutor
            .handleUrl(data.scheme)
    }
}
