/*
 * Shows a popup that slides down from the top with a five-column grid of filters from the app
 * config. Tapping a filter reports it to the listener and dismisses the popup. The grid is built
 * in onViewCreated, which reads the stored selection from CalendarSettings once. Items whose id
 * matches that selection get a gold border and orange text, and all other items are plain white.
 */
package com.teldalix.yuxituan.module.toolbox.calendar.jiri

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.config.AppInitConfig
import com.teldalix.yuxituan.config.model.JiriFilterModel
import com.teldalix.yuxituan.databinding.JiriListRecycleItemBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import settings.CalendarSettings
import util.DensityUtils
import util.ViewClickHelper

class JiriOptionsPopup(context: Context) : BasePopupWindow(context) {
    private lateinit var rvTagList: RecyclerView
    /**
     * Nullable: if it is unset, a tap still dismisses the popup but the choice goes nowhere.
     */
    var listener: OnFilterSelectedListener? = null
    init {
        setAlignBackground(true)
        setContentView(R.layout.jiri_list_popup)
    }

    override fun onCreateDismissAnimation(): Animation {
        // Mirrors the show animation, so the popup leaves upward the same way it came in.
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_TOP).toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_TOP).toShow()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        rvTagList = contentView.findViewById<RecyclerView>(R.id.rv_tag)!!
        // Captured once and shared by every bind, so the highlight reflects the selection at the
        // time the view was created.
        val selectedFilter = CalendarSettings.selectedJiri()
        rvTagList.grid(5).divider(DensityUtils.dp2px(12f), DividerOrientation.GRID).setup {
            addType<JiriFilterModel>(R.layout.jiri_list_recycle_item)
            onBind {
                val binding = JiriListRecycleItemBinding.bind(itemView)
                val itemModel = getModel<JiriFilterModel>()
                // Matches on id only, so a null stored selection leaves every item unhighlighted.
                val isSelected = selectedFilter?.id == itemModel.id
                // Sets both highlighted and plain colors on every bind, so a recycled view never
                // keeps an earlier item's highlight.
                binding.textView.shapeBuilder!!
                    .setShapeSolidColor(Color.WHITE)
                    .setShapeStrokeColor(Color.parseColor(if (isSelected) "#DBA058" else "#FFFFFF"))
                    .setShapeStrokeWidth(DensityUtils.dp2px(1f))
                    .into(binding.textView)
                binding.textView.setTextColor(Color.parseColor(if (isSelected) "#CF8226" else "#333333"))
                binding.textView.text = (itemModel.name)

                ViewClickHelper.setClickListener(itemView) { v ->
                    listener?.onFilterSelected(itemModel)
                    // Runs after the listener call, so the callback sees the popup still showing.
                    dismiss()
                }
            }
        }.models = AppInitConfig.getConfig().calendar.jiri_filter
    }

    interface OnFilterSelectedListener {
        fun onFilterSelected(filter: JiriFilterModel)
    }
}
