/*
 * Renders each confirm-order service entry as a list item. The binder inflates the popup item
 * layout through view binding, then fills the name and description text views from the service's
 * title and desc.
 */
package app.mall.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.MallGoodsServiceListPopupItemBinding
import com.teldalix.yuxituan.module.mall.confirm_order.MallConfirmOrderInfo

class MallGoodsServiceBinder :
    QuickViewBindingItemBinder<MallConfirmOrderInfo.Service, MallGoodsServiceListPopupItemBinding>() {

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): MallGoodsServiceListPopupItemBinding {
        // attachToParent is false because the list attaches the item view itself.
        return MallGoodsServiceListPopupItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(
        holder: BinderVBHolder<MallGoodsServiceListPopupItemBinding>,
        data: MallConfirmOrderInfo.Service
    ) {
        holder.viewBinding.apply {
            tvServiceName.text = data.title
            tvServiceContent.text = data.desc
        }
    }

    // Layout resource of the item
    fun getLayoutId(): Int {
        // Matches the layout that MallGoodsServiceListPopupItemBinding is generated from.
        return R.layout.mall_goods_service_list_popup_item
    }
}
