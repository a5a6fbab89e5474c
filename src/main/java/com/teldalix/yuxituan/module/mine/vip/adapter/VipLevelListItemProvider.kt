/*
 * Binds a VIP overview entry into a row with a title, a tappable more-text link and a horizontal
 * strip of levels, and keeps that strip in step with the outer list. convert builds the inner
 * adapter once per view holder, refills it with vip_right on every bind and scrolls to the level
 * whose selected flag is 2. Tapping a level rewrites every level's selected flag, rebinds the
 * strip, and swaps the clicked level into the first VipRight entry of the outer adapter so that
 * row redraws. The outer adapter reaches the nested binder through its constructor.
 */
package com.teldalix.yuxituan.module.mine.vip.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.databinding.VipIndexLevelItemRecycleItemBinding
import com.teldalix.yuxituan.databinding.VipIndexLevelListRecycleItemBinding
import com.teldalix.yuxituan.module.mine.vip.CenterLayoutManager
import com.teldalix.yuxituan.module.mine.vip.VipIndexInfo

import utils.ColorUtils2
import util.ViewClickHelper

import util.DensityUtils

class VipLevelListItemProvider :
    QuickViewBindingItemBinder<VipIndexInfo, VipIndexLevelListRecycleItemBinding>() {

    override fun convert(
        holder: BinderVBHolder<VipIndexLevelListRecycleItemBinding>,
        data: VipIndexInfo
    ) {
        holder.viewBinding.apply {
            tvMemberBenefitsTitle.text = data.vip_title.title
            tvMemberBenefitsRole.text = data.vip_title.more_text
            // The link opens vip_title.scheme through ClickActionExecutor; 200L is passed to
            // ViewClickHelper as given.
            ViewClickHelper.setClickListener(
                tvMemberBenefitsRole, 200L
            ) { ClickActionExecutor.handleUrl(data.vip_title.scheme) }
            // Recycled holders keep their inner RecyclerView, so the layout manager, binder and
            // spacer views are set up only on the first bind; repeating this would add another
            // header and footer on every bind.
            if (rvVipLevelList.adapter == null) {
                rvVipLevelList.layoutManager =
                    CenterLayoutManager(rvVipLevelList.context, RecyclerView.HORIZONTAL, false)
                rvVipLevelList.adapter =
                    BaseBinderAdapter().apply {
                        // This is the outer list's adapter, not the strip's own, so a click in the
                        // strip can write the chosen level back into the outer data.
                        val provided = VipRightItemBinder(this@VipLevelListItemProvider.adapter)
                        addItemBinder(provided)

                        // A 13dp-wide header and footer pad both ends of the strip; the header
                        // shifts every data position by headerLayoutCount.
                        addHeaderView(View(rvVipLevelList.context).apply {
                            layoutParams =
                                ViewGroup.LayoutParams(DensityUtils.dp2px(13f), ViewGroup.LayoutParams.WRAP_CONTENT)
                        }, 0, LinearLayout.HORIZONTAL)

                        addFooterView(View(rvVipLevelList.context).apply {
                            layoutParams =
                                ViewGroup.LayoutParams(DensityUtils.dp2px(13f), ViewGroup.LayoutParams.WRAP_CONTENT)
                        }, 0, LinearLayout.HORIZONTAL)
                    }
            }

            (rvVipLevelList.adapter as BaseBinderAdapter).setList(data.vip_right.toMutableList())
            // The loop does not break, so with several entries flagged 2 the last one wins, and
            // with none the strip scrolls to the first level. Example: flags [1, 2, 1] give
            // position 1, scrolled to adapter position 2 with the one header.
            var position = 0
            data.vip_right.forEachIndexed { index, vipRight ->
                vipRight.apply {
                    if (selected == 2)
                        position = index
                }
            }
            rvVipLevelList.smoothScrollToPosition(
                position + (rvVipLevelList.adapter as BaseBinderAdapter).headerLayoutCount
            )
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): VipIndexLevelListRecycleItemBinding {
        val binding = VipIndexLevelListRecycleItemBinding.inflate(layoutInflater, parent, false)
        return binding
    }

    /**
     * Returns the same layout that the generated binding in onCreateViewBinding inflates.
     */
    fun getLayoutId(): Int {
        return R.layout.vip_index_level_list_recycle_item
    }

    /**
     * Draws one level in the strip and handles taps on it; parentAdapter is the adapter of the
     * list that holds the strip.
     */
    class VipRightItemBinder(private val parentAdapter: BaseBinderAdapter) :
        QuickViewBindingItemBinder<VipIndexInfo.VipRight, VipIndexLevelItemRecycleItemBinding>() {

        override fun convert(
            holder: BinderVBHolder<VipIndexLevelItemRecycleItemBinding>,
            data: VipIndexInfo.VipRight
        ) {
            holder.viewBinding.apply {
                // Removes the header count to get a data index; with one header, adapter position
                // 1 becomes index 0.
                val position = (holder.bindingAdapterPosition - adapter.headerLayoutCount)

                // The connecting lines are hidden at the ends, no left line on the first level and
                // no right line on the last, so a single level shows neither.
                iconBgLineLeft.let {
                    it.isGone = position == 0
                }
                iconBgLineRight.let {
                    it.isVisible = position != adapter.data.size - 1
                }
                // A selected value of 2 marks the chosen level, which gets icon_hover, #333333 and
                // bold text; any other value gets icon, #666666 and normal weight.
                sdvLevelIcon.setImageURI(if (data.selected != 2) data.icon else data.icon_hover)
                val color = ColorUtils2.parseColor(if (data.selected != 2) "#666666" else "#333333")
                tvLevelScore.text = data.score
                tvLevelScore.setTextColor(color)
                tvLevelName.text = data.name
                tvLevelName.setTextColor(color)
                tvLevelScore.typeface = Typeface.defaultFromStyle(if (data.selected == 2) Typeface.BOLD else Typeface.NORMAL)
                tvLevelName.typeface = Typeface.defaultFromStyle(if (data.selected == 2) Typeface.BOLD else Typeface.NORMAL)
            }
        }

        override fun onClick(
            holder: BinderVBHolder<VipIndexLevelItemRecycleItemBinding>,
            view: View,
            data: VipIndexInfo.VipRight,
            position: Int
        ) {
            super.onClick(holder, view, data, position)
            // Matching is by name, so every entry sharing the clicked name becomes 2 and all
            // others 1; the whole strip is rebound because both the old and the new selection
            // change.
            adapter.data.forEach {
                (it as VipIndexInfo.VipRight).selected = if (data.name == it.name) 2 else 1
            }
            adapter.notifyDataSetChanged()
            // The position passed here comes from the click handler as a data index, so the header
            // count is added back before scrolling.
            adapter.recyclerView.smoothScrollToPosition(position + adapter.headerLayoutCount)
            // Replace the first level entry in the parent list with the clicked level
            for ((index, vipInfo) in parentAdapter.data.withIndex()) {
                // Only the first VipRight in the outer data is replaced; if there is none, the
                // outer list is left unchanged.
                if (vipInfo is VipIndexInfo.VipRight)
                {
                    parentAdapter.data[index] = data
                    parentAdapter.notifyItemChanged(index)
                    break
                }
            }
        }

        override fun onCreateViewBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): VipIndexLevelItemRecycleItemBinding {
            val binding = VipIndexLevelItemRecycleItemBinding.inflate(layoutInflater, parent, false)
            return binding
        }

        fun getLayoutId(): Int {
            return R.layout.vip_index_level_item_recycle_item
        }

    }

}
