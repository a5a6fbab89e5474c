/*
 * Binds MallConfirmOrderInfo.Service items into list rows. onCreateViewBinding inflates the
 * service item layout for each new holder, and convert then fills that holder's name view from the
 * item's title.
 */
package com.teldalix.yuxituan.module.mall.confirm_order

import android.view.LayoutInflater
import android.view.ViewGroup

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.MallGoodsServiceRecycleItemBinding

class MallConfirmOrderServiceBinder : QuickViewBindingItemBinder<MallConfirmOrderInfo.Service, MallGoodsServiceRecycleItemBinding>() {
    override fun convert(
        holder: BinderVBHolder<MallGoodsServiceRecycleItemBinding>,
        data: MallConfirmOrderInfo.Service,
    ) {
        // Only title is shown; desc is not bound anywhere in this row.
        holder.viewBinding.tvServiceName.text=data.title

    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): MallGoodsServiceRecycleItemBinding {
        // attachToParent is false because the list attaches the row itself.
        return MallGoodsServiceRecycleItemBinding.inflate(layoutInflater,parent,false)
    }

    // Layout resource of a service item
    fun getLayoutId(): Int {
        return R.layout.mall_goods_service_recycle_item
    }
}
