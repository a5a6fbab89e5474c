/*
 * Binds one VipRight into a four-column grid of its vip_right_types, the kind of item that the
 * level strip in VipLevelListItemProvider writes into the outer list when a level is tapped.
 * convert sets up the grid's layout manager, spacing decoration and adapter once per view holder
 * and refills the list on every bind. Each cell shows either a full entry with icon, title and
 * description, or only a more image when its title is empty, and a tap on any cell opens its
 * scheme through ClickActionExecutor.
 */
package com.teldalix.yuxituan.module.mine.vip.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.databinding.VipIndexRightItemRecycleItemBinding
import com.teldalix.yuxituan.databinding.VipIndexRightListRecycleItemBinding
import com.teldalix.yuxituan.module.mine.vip.VipIndexInfo
import com.melviza.base.widget.recyclerview.decoration.GridSpaceItemDecoration

import utils.ColorUtils2

import util.DensityUtils

class VipLevelRightItemProvider :
    QuickViewBindingItemBinder<VipIndexInfo.VipRight, VipIndexRightListRecycleItemBinding>() {

    override fun convert(
        holder: BinderVBHolder<VipIndexRightListRecycleItemBinding>,
        data: VipIndexInfo.VipRight
    ) {
        holder.viewBinding.apply {
            // Setup runs only on the first bind of a holder; without this check each rebind would
            // add another GridSpaceItemDecoration on top of the earlier ones.
            if (rvVipRightList.adapter == null) {
                rvVipRightList.layoutManager = GridLayoutManager(rvVipRightList.context, 4)
                // Sets a 13dp gap between grid cells; the true flag and setNoShowSpace(0,0) are
                // passed to GridSpaceItemDecoration as given.
                rvVipRightList.addItemDecoration(GridSpaceItemDecoration(DensityUtils.dp2px(13f),true).apply {
                    setNoShowSpace(0,0)
                })
                rvVipRightList.adapter =
                    BaseBinderAdapter().apply {
                        val provided = VipRightTypeBinder()
                        addItemBinder(provided)
                    }
            }
            (rvVipRightList.adapter as BaseBinderAdapter).setList(data.vip_right_types.toMutableList())
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): VipIndexRightListRecycleItemBinding {
        val binding = VipIndexRightListRecycleItemBinding.inflate(layoutInflater, parent, false)
        return binding
    }

    /**
     * Returns the same layout that the generated binding in onCreateViewBinding inflates.
     */
    fun getLayoutId(): Int {
        return R.layout.vip_index_right_list_recycle_item
    }

    class VipRightTypeBinder :
        QuickViewBindingItemBinder<VipIndexInfo.VipRight.VipRightType, VipIndexRightItemRecycleItemBinding>() {

        override fun convert(
            holder: BinderVBHolder<VipIndexRightItemRecycleItemBinding>,
            data: VipIndexInfo.VipRight.VipRightType
        ) {
            holder.viewBinding.apply {
                // An empty title switches the cell to its more form: the icon, text and
                // description views are hidden and only ivRightMore is shown, loaded from the same
                // icon field.
                ivRightIcon.isVisible = data.title.isNotEmpty()
                tvRightText.isVisible = data.title.isNotEmpty()
                tvRightDesc.isVisible = data.title.isNotEmpty()
                ivRightMore.isVisible = data.title.isEmpty()

                if (data.title.isEmpty()) {
                    ivRightMore.setImageURI(data.icon)
                } else {
                    ivRightIcon.setImageURI(data.icon)
                    tvRightText.text = data.title
                    // A blank title_color falls back to #333333, so parseColor is not handed an
                    // empty string.
                    tvRightText.setTextColor(
                        ColorUtils2.parseColor(data.title_color.ifEmpty { "#333333" })
                    )
                    tvRightDesc.text = data.desc
                }
            }
        }

        override fun onClick(
            holder: BinderVBHolder<VipIndexRightItemRecycleItemBinding>,
            view: View,
            data: VipIndexInfo.VipRight.VipRightType,
            position: Int
        ) {
            super.onClick(holder, view, data, position)
            // Every cell, the more cell included, opens its own scheme on tap.
            ClickActionExecutor.handleUrl(data.scheme)
        }

        override fun onCreateViewBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): VipIndexRightItemRecycleItemBinding {
            val binding = VipIndexRightItemRecycleItemBinding.inflate(layoutInflater, parent, false)
            return binding
        }

        /**
         * Returns the same layout that the generated binding in onCreateViewBinding inflates.
         */
        fun getLayoutId(): Int {
            return R.layout.vip_index_right_item_recycle_item
        }

    }

}
