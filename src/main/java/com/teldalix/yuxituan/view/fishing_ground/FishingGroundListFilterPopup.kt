/*
 * Shows a bottom-anchored popup where the user picks fishing-ground filters in four groups: pond
 * type, fee type, fish species and area. The choices sit in a four-column grid that starts from a
 * map of comma-separated keys. onViewCreated builds one flat model list of group titles
 * (full-width strings) and FilterItem cells, checking entries found in filterParams and storing
 * each group's first key in currentParams as that group's default. Taps go through
 * onFilterItemClick, reset restores the defaults, and confirm joins the checked keys back into
 * strings, tells the listener whether they match the defaults, and dismisses.
 */
package com.teldalix.yuxituan.view.fishing_ground

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.AppConstants
import com.teldalix.yuxituan.config.AppInitConfig
import com.teldalix.yuxituan.config.model.PondConfigModel
import com.teldalix.yuxituan.databinding.FishingGroundFilterCateLayoutBinding
import com.teldalix.yuxituan.databinding.FishingGroundFilterItemLayoutBinding
import com.teldalix.yuxituan.databinding.FishingGroundFilterPopupLayoutBinding
import viewclick.onClick
import navigation.FishingPondNavigator
import region.RegionLookup
import util.DensityUtils
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * filterParams is only read: grouped values are comma-separated keys, while the area value is one
 * key compared as a whole.
 */
class FishingGroundListFilterPopup(
    context: Context, private val filterParams: HashMap<String, String>
) : BasePopupWindow(context) {

    private lateinit var binding: FishingGroundFilterPopupLayoutBinding

    /**
     * Splits on commas and drops empty pieces, so a missing key or "" gives an empty list and
     * "a,,b" gives [a, b]; the list is mutable so the caller can add a default.
     */
    private fun getFilterValues(key: String): MutableList<String> {
        return (filterParams[key] ?: "").split(",").filter { it.isNotEmpty() }.toMutableList()
    }

    companion object {
        /**
         * Tags each FilterItem with its group; click, reset and confirm pick a group's members by
         * this value.
         */
        const val TYPE_POND = 1
        const val TYPE_PRICE = 2
        const val TYPE_FISH = 3
        const val TYPE_AREA = 4

        /**
         * Used both to read filterParams and to build the map passed to confirmListener.
         */
        const val KEY_POND_TYPE = "pond_type"
        const val KEY_PRICE_TYPE = "price_type"
        const val KEY_FISH = "fish"
        const val KEY_AREA_CODE = "area_code"
    }

    /**
     * Filled only in onViewCreated with each group's default key; resetFilters and the isSame flag
     * compare against it, not against filterParams.
     */
    private val currentParams = hashMapOf<String, String>()

    /**
     * isSame is true when the confirmed map equals currentParams, meaning every group is back to
     * its default.
     */
    var confirmListener: ((params: HashMap<String, String>, isSame: Boolean) -> Unit)? =
        null


    init {
        setPopupGravity(Gravity.BOTTOM)
        setContentView(R.layout.fishing_ground_filter_popup_layout)
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = FishingGroundFilterPopupLayoutBinding.bind(contentView)
        // Caps the grid at 60% of screen height, e.g. 1200 px on a 2000 px screen.
        binding.recyclerView.maxHeight = (AppConstants.screenHeight * 0.6f).toInt()

        binding.ivClose.onClick {
            dismiss()
        }
        binding.btnReset.onClick {
            resetFilters()
        }

        binding.btnConfirm.onClick {
            onClickConfirm()
        }

        // The span lookup below returns 4 for title rows, so it must match this column count.
        val rv = binding.recyclerView.grid(4)
            .divider {
                setDivider(DensityUtils.dp2px(15f))
            }

        // category titles take the whole row
        (rv.layoutManager as GridLayoutManager).setSpanSizeLookup(object :
            GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                if (position != RecyclerView.NO_POSITION) {
                    // View types here are the layout ids registered with addType, so a title row
                    // fills all 4 columns and each filter cell takes 1.
                    if (binding.recyclerView.adapter!!.getItemViewType(position) == R.layout.fishing_ground_filter_cate_layout) {
                        return 4
                    }
                }
                return 1
            }
        })

        val adapter = rv.setup {
            addType<String>(R.layout.fishing_ground_filter_cate_layout)
            addType<FilterItem>(R.layout.fishing_ground_filter_item_layout)
            onBind {
                getBindingOrNull<FishingGroundFilterCateLayoutBinding>()?.let {
                    it.tvCate.text = getModel()
                }

                getBindingOrNull<FishingGroundFilterItemLayoutBinding>()?.let {
                    val filterItem = getModel<FilterItem>()
                    it.tvItem.text = filterItem.data.name
                    // Checked cells get a red fill and stroke with white text, unchecked ones grey
                    // with dark grey text; shapeBuilder is dereferenced with !!.
                    it.tvItem.shapeBuilder!!.setShapeSolidColor(
                        Color.parseColor(if (filterItem.checked) "#FC5758" else "#EEEEEE")
                    ).setShapeStrokeColor(
                        Color.parseColor(if (filterItem.checked) "#FC5758" else "#EEEEEE")
                    ).into(it.tvItem)
                    it.tvItem.setTextColor(Color.parseColor(if (filterItem.checked) "#FFFFFF" else "#666666"))
                }
            }
            onClick(R.id.tv_item) { v ->
                val filterItem = getModel<FilterItem>()
                onFilterItemClick(filterItem)
            }
        }

        val list = ArrayList<Any>()
        val searchConf = AppInitConfig.getConfig().pond_conf.search_conf
        list.add("钓场类型")
        val pondTypes = getFilterValues(KEY_POND_TYPE)
        // With no incoming value, the group's first entry is preselected; its key becomes the
        // default either way, and an empty config leaves this key out of currentParams.
        searchConf.types.getOrNull(0)?.also {
            if (pondTypes.isEmpty()) {
                pondTypes.add(it.key)
            }
            currentParams[KEY_POND_TYPE] = it.key
        }
        for (it in searchConf.types) {
            list.add(FilterItem(pondTypes.contains(it.key), it, TYPE_POND))
        }

        list.add("收费类型")
        val priceTypes = getFilterValues(KEY_PRICE_TYPE)
        searchConf.fee_type.getOrNull(0)?.also {
            if (priceTypes.isEmpty()) {
                priceTypes.add(it.key)
            }
            currentParams[KEY_PRICE_TYPE] = it.key
        }
        for (it in searchConf.fee_type) {
            list.add(FilterItem(priceTypes.contains(it.key), it, TYPE_PRICE))
        }


        list.add("鱼种")
        val fishTypes = getFilterValues(KEY_FISH)
        searchConf.fish.getOrNull(0)?.also {
            if (fishTypes.isEmpty()) {
                fishTypes.add(it.key)
            }
            currentParams[KEY_FISH] = it.key
        }
        for (it in searchConf.fish) {
            list.add(FilterItem(fishTypes.contains(it.key), it, TYPE_FISH))
        }

        list.add("区域")
        // "" is the key of the "全部" entry added at index 0 below, so that entry is the area
        // default.
        currentParams[KEY_AREA_CODE] = ""
        // Without a saved address the area lookup runs with an empty city code.
        val cityCode =
            FishingPondNavigator.getSavedAddress()?.cityCode ?: ""
        list.addAll(RegionLookup.queryAreas(cityCode).map {
            PondConfigModel.Item(key = it.code, name = it.name)
        }.toMutableList().apply {
            add(0, PondConfigModel.Item(key = "", name = "全部"))
        }.map {
            // A missing or empty area param checks "全部"; a code not in the list leaves no area
            // entry checked.
            FilterItem(
                (filterParams[KEY_AREA_CODE] ?: "") == it.key, it, TYPE_AREA
            )
        })

        adapter.models = list
    }

    /**
     * Not a data class, so == in onFilterItemClick compares identity, and checked is changed in
     * place on the models the adapter shows.
     */
    class FilterItem(
        var checked: Boolean, val data: PondConfigModel.Item, val type: Int
    )

    private fun onFilterItemClick(filterItem: FilterItem) {
        val list = binding.recyclerView.models!!
        /**
         * The models also hold title strings; this keeps only the tapped group's cells, in display
         * order.
         */
        val filterList = list.filterIsInstance<FilterItem>().filter { it.type == filterItem.type }
        when (filterItem.type) {
            // Area is single choice: only the tapped entry ends up checked, and tapping the
            // checked one keeps it checked.
            TYPE_AREA -> {
                filterList.forEach {
                    it.checked = it == filterItem
                }
            }

            else -> {
                // Tapping the first entry clears the rest and checks it alone.
                if (filterItem == filterList[0]) {
                    for ((idx, it) in filterList.withIndex()) {
                        it.checked = idx == 0
                    }
                } else {
                    // The count includes the first entry: with A first and checked, tapping B
                    // gives count 2, so A is unchecked; tapping B again gives count 0, so A is
                    // checked again.
                    filterItem.checked = !filterItem.checked
                    val count = filterList.filter { it.checked }.size
                    filterList[0].checked = count == 0
                }
            }
        }

        /**
         * Several cells can change at once, so the whole adapter is rebound.
         */
        binding.recyclerView.bindingAdapter.notifyDataSetChanged()
        AppInitConfig.getConfig().pond_conf.search_conf.fee_type
    }

    /**
     * Sets each cell to checked only if its key equals its group's default, which for area is
     * "全部"; a group with no stored default compares against null and ends fully unchecked.
     */
    private fun resetFilters() {
        val list = binding.recyclerView.models!!
        val filterList = list.filterIsInstance<FilterItem>()
        filterList.forEach {
            when (it.type) {
                TYPE_POND -> {
                    it.checked = it.data.key == currentParams[KEY_POND_TYPE]
                }

                TYPE_PRICE -> {
                    it.checked = it.data.key == currentParams[KEY_PRICE_TYPE]
                }

                TYPE_FISH -> {
                    it.checked = it.data.key == currentParams[KEY_FISH]
                }

                TYPE_AREA -> {
                    it.checked = it.data.key == currentParams[KEY_AREA_CODE]
                }

                else -> {
                    it.checked = false
                }
            }
        }
        binding.recyclerView.bindingAdapter.notifyDataSetChanged()
    }


    /**
     * Keys are joined in display order, e.g. checked B and C give "B,C"; a group with nothing
     * checked gives "".
     */
    private fun onClickConfirm() {
        val params = hashMapOf<String, String>()
        val list = binding.recyclerView.models!!

        params[KEY_POND_TYPE] = list.filterIsInstance<FilterItem>()
            .filter { it.type == TYPE_POND && it.checked }
            .joinToString(separator = ",") { it.data.key }

        params[KEY_PRICE_TYPE] = list.filterIsInstance<FilterItem>()
            .filter { it.type == TYPE_PRICE && it.checked }
            .joinToString(separator = ",") { it.data.key }

        params[KEY_FISH] = list.filterIsInstance<FilterItem>()
            .filter { it.type == TYPE_FISH && it.checked }
            .joinToString(separator = ",") { it.data.key }

        // Area sends a single key, the checked area entry's key, or the empty "全部" key when no
        // area entry is checked.
        params[KEY_AREA_CODE] = list.filterIsInstance<FilterItem>()
            .firstOrNull { it.type == TYPE_AREA && it.checked }?.data?.key ?: ""

        // params always holds all four keys, so if a group had no config and no currentParams
        // entry, the maps differ and isSame is false.
        confirmListener?.invoke(
            params, params == currentParams
        )
        // Dismisses after the listener runs, whether or not anything changed.
        dismiss()
    }
}
