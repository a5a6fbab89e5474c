/*
 * Shows a four-column grid with one full-width label row followed by one toggle cell per pond type
 * from the app config, preselecting any cell whose key appears in the comma-separated "pond_type"
 * extra. Tapping a cell flips that model's checked flag and redraws only that cell. The title-bar
 * confirm button collects the checked keys, joins them with commas and returns them under the same
 * "pond_type" extra with RESULT_OK.
 */
package com.teldalix.yuxituan.module.fishing_ground.add.options

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.config.AppInitConfig
import com.teldalix.yuxituan.config.model.PondConfigModel
import com.teldalix.yuxituan.databinding.FishingGroundAddOptionItemLayoutBinding
import com.teldalix.yuxituan.databinding.FishingGroundAddOptionLabelLayoutBinding
import com.teldalix.yuxituan.databinding.RvLayoutBinding
import com.melviza.base.pageV2.BaseV2Activity
import utils.ColorUtils2
import util.ViewClickHelper
import util.DensityUtils
import zc.CheckedItem

class SelectFishingGroundTypeActivity : BaseV2Activity<RvLayoutBinding>() {
    /**
     * Lazy, so the extra is first read when the item models are built in onPageViewCreated; keys
     * are compared whole, so "a,bc" becomes [a, bc] and never matches "b".
     */
    private val checkedFishKeys by lazy {
        (intent.getStringExtra("pond_type")
            ?: "").split(",")
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initRv() {
        // Four columns per row; the span lookup set below decides which rows take the whole width.
        binding.recyclerView.grid(4).setup {

            // BRV picks the layout by the model's class, so the Pair becomes the label row and
            // each CheckedItem becomes a toggle cell.
            addType<Pair<String, String>>(R.layout.fishing_ground_add_option_label_layout)
            addType<CheckedItem<PondConfigModel.Item>>(R.layout.fishing_ground_add_option_item_layout)

            onBind {
                when (itemViewType) {
                    R.layout.fishing_ground_add_option_label_layout -> {
                        getBinding<FishingGroundAddOptionLabelLayoutBinding>().apply {
                            val pair = getModel<Pair<String, String>>()
                            // Builds one styled string in a single TextView: the title at 16dp in
                            // dark grey, then the suffix at 12dp in light grey.
                            SpanUtils.with(tvLabel)
                                .append(pair.first)
                                .setFontSize(DensityUtils.dp2px(16f), false)
                                .setForegroundColor(ColorUtils2.parseColor("#333333"))
                                .append(pair.second)
                                .setFontSize(DensityUtils.dp2px(12f), false)
                                .setForegroundColor(ColorUtils2.parseColor("#999999"))
                                .create()
                        }
                    }

                    R.layout.fishing_ground_add_option_item_layout -> {
                        getBinding<FishingGroundAddOptionItemLayoutBinding>().apply {
                            val model = getModel<CheckedItem<PondConfigModel.Item>>()
                            tvItem.text = model.data.name
                            // The fill is red when checked and light grey otherwise, and the text
                            // below turns white or grey to match, so every rebind redraws the
                            // state from the model.
                            tvItem.shapeBuilder!!.setShapeSolidColor(
                                ColorUtils2.parseColor(if (model.isChecked) "#FC5758" else "#F6F6F6")
                            ).into(tvItem)
                            tvItem.setTextColor(
                                ColorUtils2.parseColor(if (model.isChecked) "#FFFFFF" else "#666666")
                            )
                        }
                    }
                }
            }

            onClick(R.id.tv_item) {
                val model = getModel<CheckedItem<PondConfigModel.Item>>()
                // The checked flag is changed on the model itself, so onClickConfirm reads the
                // selection straight from binding.recyclerView.models.
                model.isChecked = !model.isChecked
                // Only the tapped cell rebinds, which reapplies its colours from the flipped flag.
                notifyItemChanged(modelPosition)
            }
        }

        (binding.recyclerView.layoutManager as GridLayoutManager).spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                // Label rows return 4 so they fill a whole row, and item cells return 1; a
                // negative position such as -1 falls back to 1 instead of asking the adapter.
                override fun getSpanSize(position: Int): Int {
                    if (position < 0) return 1
                    return when (binding.recyclerView.adapter!!.getItemViewType(position)) {
                        R.layout.fishing_ground_add_option_label_layout -> 4
                        else -> 1
                    }
                }
            }
    }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        appBarView?.let {
            it.setup {
                setPageTitle("选择钓场类型")
                setBarVisibleAndColor(true)
                //右边详细文本信息
                rightTextView.setVisibility(View.VISIBLE)
                rightTextView.setTextColor(ColorUtils2.parseColor("#333333"))
                rightTextView.text = "确定"
                ViewClickHelper.setClickListener(rightTextView) { onClickConfirm() }
            }
        }
        // The label row comes first, followed by the pond types in config order.
        val list = mutableListOf<Any>()

        list.add(Pair("钓场类型", "（可多选）"))

        AppInitConfig.getConfig().pond_conf.add_conf.pond_type.forEach {
            // A type starts checked when its key is one of the keys passed in.
            list.add(CheckedItem(it, checkedFishKeys.contains(it.key)))
        }

        // The adapter has to exist before models is assigned on the next line, so setup runs
        // first.
        initRv()
        binding.recyclerView.models = list
    }

    /**
     * Reads the checked flags straight from the adapter's current models and joins their keys in
     * list order, e.g. checked keys a and c give "a,c".
     */
    private fun onClickConfirm() {
        binding.recyclerView.models?.filterIsInstance<CheckedItem<*>>()?.filter {
            it.isChecked
        }?.joinToString(",") {
            (it as CheckedItem<PondConfigModel.Item>).data.key
        }.orEmpty().let {
            // When nothing is checked, no result is set and the screen stays open.
            if (it.isEmpty()) return@let
            val intent = Intent()
            intent.putExtra("pond_type", it)
            setResult(RESULT_OK, intent)
            finish()
        }
    }
}
