/*
 * Shows a filter button and a sort bar, and merges both into one parameter map for the host. The
 * filter popup writes into selectedFilters and the sort bar writes into popupParams. Each change
 * rebuilds the merged map in onSelectionChanged and passes it to onFilterChanged.
 */
package com.teldalix.yuxituan.view.fishing_ground

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.FishingGroundFilterLayoutBinding
import utils.toColor
import analytics.AnalyticsTracker
import viewclick.onClick

class FishingGroundFilterView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    
    private val binding: FishingGroundFilterLayoutBinding
    var onFilterChanged: ((HashMap<String, String>) -> Unit)? = null
    
    // 存储筛选条件和排序参数
    private val selectedFilters = HashMap<String, String>()
    private val popupParams = HashMap<String, String>()
    
    init {
        // Inflated without attaching, so the returned view is the layout root that bind expects.
        // addView then attaches it once.
        val rootView = LayoutInflater.from(context).inflate(R.layout.fishing_ground_filter_layout, this, false)
        binding = FishingGroundFilterLayoutBinding.bind(rootView)
        addView(binding.root)
        
        initView()
    }
    
    private fun initView() {
        // 筛选
        binding.llFilter.onClick {
            AnalyticsTracker.track("pond__screen")
            // The popup gets the current selections. On confirm, the map is replaced wholesale, so
            // keys missing from params are dropped, and isDefault picks the highlight colour.
            val popup = FishingGroundListFilterPopup(context, selectedFilters).apply {
                confirmListener = { params, isDefault ->
                    // 更新筛选条件
                    selectedFilters.clear()
                    selectedFilters.putAll(params)
                    // 更新UI
                    updateColors(isDefault)
                    // 通知筛选条件变化
                    onSelectionChanged()
                    
                }
            }
            popup.showPopupWindow()
        }
        
        // 排序
        binding.sortView.callback = { params -> 
                popupParams.clear()
                popupParams.putAll(params)
                onSelectionChanged()
        }
    }
    
    private fun onSelectionChanged() {
        // Nothing is built while no listener is set, and changes made before onFilterChanged is
        // assigned are not replayed later.
        onFilterChanged?.let { callback ->
            // 合并所有参数
            val resultParams = HashMap<String, String>()
            
            // 添加排序参数
            resultParams.putAll(popupParams)
            
            // 添加区域代码
            resultParams["area_code"] = selectedFilters["area_code"] ?: ""
            
            // 构建filt_value参数
            val filterKeys = listOf("pond_type", "price_type", "fish")
            // Only these three keys go into filt_value, in this fixed order, and missing keys are
            // skipped. For example, pond_type=2 and fish=5 give "pond_type:2|fish:5", and no
            // filters give an empty string. area_code is always present and is empty when unset.
            val filtValues = filterKeys
                .filter { selectedFilters.containsKey(it) }
                .map { "$it:${selectedFilters[it]}" }
            resultParams["filt_value"] = filtValues.joinToString("|") { it }
            
            // 触发回调
            callback(resultParams)
        }
    }
    
    fun reset() {
        // 重置筛选条件与排序选中状态
        selectedFilters.clear()
        // The sort bar reselects its first item without firing its callback. No listener is
        // notified, and popupParams keeps the last sort params until the next tap.
        binding.sortView.resetToDefault()
        updateColors(true)
    }
 
    private fun updateColors(isDefault: Boolean) {
        if (isDefault) {
            binding.ivFilter.setColorFilter("#666666".toColor())
            binding.tvFilter.setTextColor("#666666".toColor())
        } else {
            binding.ivFilter.setColorFilter("#FC5758".toColor())
            binding.tvFilter.setTextColor("#FC5758".toColor())
        }
    }
}
