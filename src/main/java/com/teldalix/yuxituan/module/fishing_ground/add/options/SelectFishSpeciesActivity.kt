/*
 * Shows the fish species from the app's pond config as a four-column multi-select grid,
 * pre-checking species whose keys arrive in the "fishs" extra, and returns the chosen keys
 * comma-joined in a "fishs" extra. onPageViewCreated builds the model list (one header Pair, then
 * a CheckedItem per species), calls initRv to set up the adapter, and only then assigns the
 * models. Taps flip isChecked on the model itself, and the confirm button reads those flags back
 * before finishing with RESULT_OK.
 */
package com.teldalix.yuxituan.module.fishing_ground.add.options

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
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
import utils.toColor
import viewclick.onClick
import density.dp
import zc.CheckedItem

class SelectFishSpeciesActivity :
    BaseV2Activity<RvLayoutBinding>() {

    /**
     * Keys are matched by exact string, so an extra of "a,b" yields ["a", "b"] with no trimming of
     * spaces.
     */
    private val checkedFishKeys by lazy {
        intent.getStringExtra("fishs").orEmpty().split(",")
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initRv() {
        // Four columns; the span lookup below makes the header row fill all four.
        binding.recyclerView.grid(4).setup {

            // The adapter picks the layout from the model's class, so the Pair header and the
            // CheckedItem species rows each get their own view type.
            addType<Pair<String, String>>(R.layout.fishing_ground_add_option_label_layout)
            addType<CheckedItem<PondConfigModel.Item>>(R.layout.fishing_ground_add_option_item_layout)

            onBind {
                when (itemViewType) {

                    R.layout.fishing_ground_add_option_label_layout -> getBinding<FishingGroundAddOptionLabelLayoutBinding>().apply {
                        val (title, desc) = getModel<Pair<String, String>>()
                        SpanUtils.with(tvLabel)
                            .append(title)
                            .setFontSize(16f.dp, false)
                            .setForegroundColor("#333333".toColor())
                            .append(desc)
                            .setFontSize(12f.dp, false)
                            .setForegroundColor("#999999".toColor())
                            .create()
                    }

                    R.layout.fishing_ground_add_option_item_layout -> getBinding<FishingGroundAddOptionItemLayoutBinding>().apply {
                        val item = getModel<CheckedItem<PondConfigModel.Item>>()
                        tvItem.text = item.data.name
                        // Background and text colours are set on every bind because rows are
                        // recycled and must not keep a previous item's checked look.
                        tvItem.shapeBuilder!!.setShapeSolidColor((if (item.isChecked) "#FC5758" else "#F6F6F6").toColor())
                            .into(tvItem)
                        tvItem.setTextColor((if (item.isChecked) "#FFFFFF" else "#666666").toColor())
                    }

                }
            }

            // The flag is toggled on the shared model and only that row is rebound; onClickConfirm
            // later reads the same flags.
            onFastClick(R.id.tv_item) {
                getModel<CheckedItem<PondConfigModel.Item>>().let {
                    it.isChecked = !it.isChecked
                    notifyItemChanged(modelPosition)
                }
            }

        }.apply {
            // Label rows take the full width of the grid
            (binding.recyclerView.layoutManager as GridLayoutManager).setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // A negative position gets span 1 without asking the adapter for a view type.
                    if (position < 0) return 1
                    return if (binding.recyclerView.adapter!!.getItemViewType(position) == R.layout.fishing_ground_add_option_label_layout) 4 else 1
                }
            })
        }
    }

    private fun onClickConfirm() {
        // filterIsInstance drops the header Pair; if the species with keys "a" and "c" are
        // checked, the result is "a,c".
        val finalFishs = binding.recyclerView.models?.filterIsInstance<CheckedItem<PondConfigModel.Item>>()?.filter { it.isChecked }?.joinToString(separator = ",") {
            it.data.key
        } ?: ""
        // With nothing selected, no result is set and the page stays open.
        if (finalFishs.isEmpty()) return
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("fishs", finalFishs)
        })
        finish()
    }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        appBarView?.setup {
            setPageTitle("选择所含鱼种")
            backImageView.isVisible = true
            rightTextView.apply {
                isVisible = true
                setTextColor("#333333".toColor())
                text = "确定"
                onClick {
                    onClickConfirm()
                }
            }
        }

        val addConfig = AppInitConfig.getConfig().pond_conf.add_conf

        mutableListOf<Any>().apply {
            add("鱼种" to "（可多选）")
            addAll(addConfig.fishs.map {
                CheckedItem(it, it.key in checkedFishKeys)
            })
        }.let {
            // initRv must run before the models are assigned, because setup is what attaches the
            // adapter that the models are handed to.
            initRv()
            binding.recyclerView.models = it
        }
    }

}
