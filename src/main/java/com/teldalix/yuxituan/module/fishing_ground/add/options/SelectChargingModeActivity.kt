/*
 * Shows a four-column grid of fee options built from the pond config, preselects the one matching
 * the incoming "price_type" and "price" extras, and returns the chosen option when the title bar's
 * confirm text is tapped. The config list is flattened into one model list: a Pair per fee group
 * becomes a full-width label row, followed by a CheckedItem per option. Clicks mutate isChecked
 * and the item names in that shared list in place, then redraw the grid. returnSelection reads the
 * first checked item back out of the same list. The grid and adapter are set up in initRv before
 * the list is assigned.
 */
package com.teldalix.yuxituan.module.fishing_ground.add.options

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import viewclick.onClick
import com.blankj.utilcode.util.SpanUtils
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.gson.reflect.TypeToken
import com.kongzue.dialogx.dialogs.InputDialog
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.config.AppInitConfig
import com.teldalix.yuxituan.config.model.PondConfigModel
import com.teldalix.yuxituan.databinding.FishingGroundAddOptionItemLayoutBinding
import com.teldalix.yuxituan.databinding.FishingGroundAddOptionLabelLayoutBinding
import com.teldalix.yuxituan.databinding.RvLayoutBinding
import com.melviza.base.pageV2.BaseV2Activity
import util.DensityUtils
import zc.CheckedItem
import com.blankj.utilcode.util.GsonUtils
import utils.toColor

class SelectChargingModeActivity : BaseV2Activity<RvLayoutBinding>() {

    /**
     * Read lazily from the launching intent, defaulting to an empty string when the extra is
     * absent.
     */
    private val checkedPriceType : String by lazy {
        intent.getStringExtra("price_type") ?: ""
    }

    private val checkedPrice : String by lazy {
        intent.getStringExtra("price") ?: ""
    }

    /**
     * Display name that custom tiles fall back to whenever they are not holding an entered amount.
     */
    val customLabel = "自定义"
    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        appBarView?.setup {
            this.setPageTitle("选择收费方式")
            this.setBarVisibleAndColor(true)
            val text = getRightTextView()
            text.visibility = View.VISIBLE
            text.setTextColor("#333333".toColor())
            text.text = "确定"
            text.onClick {
                returnSelection()
            }
        }
        // 收费方式
        val items = mutableListOf<Any>()
        // Round-tripping through JSON gives fresh FeeType objects, so setting item keys and names
        // below does not alter the config instance.
        val feeTypes = GsonUtils.getGson().fromJson<List<PondConfigModel.AddConf.FeeType>>(
            GsonUtils.toJson(
                AppInitConfig.getInitConfig().pond_conf.add_conf.fee_type
            ),
            object : TypeToken<List<PondConfigModel.AddConf.FeeType>>() {}.type
        )
        feeTypes.forEach {
            items.add(Pair(it.title, it.sub_title))
            it.items.forEach { feeType ->
                feeType.key = it.key
                // Checked only when both the group key and the option name equal the incoming
                // extras.
                items.add(CheckedItem(feeType, feeType.key == checkedPriceType && feeType.name == checkedPrice))
            }
        }
        // 没有预设选项被选中时，回显自定义金额
        if (items.filterIsInstance<CheckedItem<*>>().count { it.isChecked } == 0) {
            items.forEach { item ->
                if (item is CheckedItem<*> &&
                    (item.data as PondConfigModel.Item).type == "custom" &&
                    (item.data as PondConfigModel.Item).key == checkedPriceType
                ) {
                    (item.data as PondConfigModel.Item).name = checkedPrice
                    item.isChecked = true
                }
            }
        }
        initRv()
        binding.recyclerView.models = items
    }

    fun findUnitByKey(key: String): String {
        // Empty when no fee group has this key.
        return AppInitConfig.getConfig().pond_conf.add_conf.fee_type.find { it.key == key }?.unit ?: ""
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initRv() {
        // Four columns; label rows are widened by the span lookup at the end of this method.
        binding.recyclerView.grid(4).setup {
            addType<Pair<String, String>>(R.layout.fishing_ground_add_option_label_layout)
            addType<CheckedItem<PondConfigModel.Item>>(R.layout.fishing_ground_add_option_item_layout)
            onBind {
                when (itemViewType) {
                    R.layout.fishing_ground_add_option_item_layout -> {
                        val viewBinding = getBinding<FishingGroundAddOptionItemLayoutBinding>()
                        val model = getModel<CheckedItem<PondConfigModel.Item>>()
                        viewBinding.tvItem.text = model.data.name
                        // Only the fill colour changes with the checked state; the shape itself
                        // comes from the item layout.
                        viewBinding.tvItem.shapeBuilder!!.setShapeSolidColor(
                            // 背景
                            (if (model.isChecked) "#FC5758" else "#F6F6F6").toColor()
                        ).into(
                            viewBinding.tvItem
                        )
                        viewBinding.tvItem.setTextColor(
                            // 文字颜色
                            (if (model.isChecked) "#FFFFFF" else "#666666").toColor()
                        )
                    }

                    R.layout.fishing_ground_add_option_label_layout -> {
                        val viewBinding = getBinding<FishingGroundAddOptionLabelLayoutBinding>()
                        val model = getModel<Pair<String, String>>()
                        SpanUtils.with(viewBinding.tvLabel)
                            .append(model.first).setFontSize(DensityUtils.dp2px(16.0f), false)
                            .setForegroundColor("#333333".toColor())
                            .append(model.second).setFontSize(DensityUtils.dp2px(12.0f), false)
                            .setForegroundColor("#999999".toColor())
                            .create()
                    }
                }
            }
            onClick(R.id.tv_item) {
                val model = getModel<CheckedItem<PondConfigModel.Item>>()
                // Preset tap: exactly the tapped preset (same key and name) becomes checked. Every
                // other item, custom tiles included, is unchecked.
                if (model.data.type == "normal") {
                    // 取消其它选中态
                    binding.recyclerView.models?.forEach { item ->
                        if (item is CheckedItem<*>) {
                            // Normal items are matched by group key and name, so only the tapped
                            // preset is checked.
                            item.isChecked = model.data.key == (item.data as PondConfigModel.Item).key &&
                                    model.data.name == (item.data as PondConfigModel.Item).name
                            // Custom tiles drop any entered amount and show the label again.
                            if ((item.data as PondConfigModel.Item).type == "custom") {
                                (item.data as PondConfigModel.Item).name = customLabel
                            }
                        }
                    }
                    notifyDataSetChanged()
                } else {
                    // The current name without its unit prefills the input. For example, with unit
                    // "/h" and name "30/h", the field shows "30".
                    val unit = findUnitByKey(model.data.key)
                    val checkedPriceTItemValue = model.data.name.replace(unit, "")
                    val messageDialog = InputDialog("请输入金额", "", "确定", "取消").setOkButtonClickListener { _, _, inputStr ->
                        binding.recyclerView.models?.forEach { item ->
                            if (item is CheckedItem<*>) {
                                // Only custom tiles of the tapped group are checked. Confirming an
                                // empty input unchecks every item, presets included.
                                item.isChecked = (item.data as PondConfigModel.Item).key == model.data.key &&
                                        (item.data as PondConfigModel.Item).type == model.data.type &&
                                        inputStr.isNotEmpty()
                                if ((item.data as PondConfigModel.Item).type == "custom") {
                                    (item.data as PondConfigModel.Item).name = customLabel
                                }

                                // The entered text plus the group unit becomes the tile name, so
                                // "30" becomes "30/h". returnSelection later sends that back as
                                // the price.
                                if (item.isChecked) {
                                    (item.data as PondConfigModel.Item).name = inputStr + unit
                                }
                            }
                        }
                        notifyDataSetChanged()
                        return@setOkButtonClickListener false
                    }.show()
                    // The input view is reached after show() so the keyboard type and prefill can
                    // be applied to it.
                    val dialogImpl = messageDialog.dialogImpl

                    dialogImpl.txtInput.also {
                        // Groups with a unit accept digits only. Groups without a unit take free
                        // text.
                        if (unit.isNotEmpty()) {
                            it.inputType = InputType.TYPE_CLASS_NUMBER
                        }
                        // A tile still showing the label gets an empty field instead of the label
                        // text.
                        if (model.data.name != customLabel) {
                            it.setText(checkedPriceTItemValue)
                        }
                    }
                }
            }

        }
        val layoutManager = binding.recyclerView.layoutManager as GridLayoutManager
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Label rows take all four spans and options take one. Negative positions fall
                // back to one.
                return if (position < 0) 1 else if (binding.recyclerView.adapter!!.getItemViewType(
                        position
                    ) == R.layout.fishing_ground_add_option_label_layout
                ) 4 else 1
            }

        }

    }

    private fun returnSelection() {
        var priceType = ""
        var priceInt = ""
        // The first checked item is used; the click handlers check at most one tile per tap.
        binding.recyclerView.models?.filterIsInstance<CheckedItem<PondConfigModel.Item>>()
            ?.firstOrNull {
                it.isChecked
            }?.data?.also {
                priceType = it.key
                priceInt = it.name
            }
        // With nothing checked, or a checked item whose key is empty, the page stays open and sets
        // no result.
        if (priceType.isEmpty())
            return
        val intent = Intent()
        // The result uses the same extra names this page reads, so the caller can pass them back
        // in to restore the selection.
        intent.putExtra("price_type", priceType)
        intent.putExtra("price", priceInt)
        setResult(RESULT_OK, intent)
        finish()
    }
}
