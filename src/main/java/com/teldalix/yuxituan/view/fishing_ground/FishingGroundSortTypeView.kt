/*
 * Builds a horizontally scrolling row of pill-shaped sort options from the app config and
 * highlights the chosen one. populateItems creates one ShapeTextView per configured sort item and
 * selects the first. selectItem recolours every item and logs the selected item's analytics event.
 * Unless told to skip, it maps the item's label back to a config key, stores it as order_type and
 * hands the map to callback. resetToDefault reuses selectItem in its skip mode.
 */
package com.teldalix.yuxituan.view.fishing_ground

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import com.allen.library.shape.ShapeTextView
import com.teldalix.yuxituan.config.AppInitConfig
import com.teldalix.yuxituan.config.model.PondConfigModel
import utils.toColor
import analytics.AnalyticsTracker
import viewclick.onClick
import density.dp
import density.dp2pxFloat

class FishingGroundSortTypeView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    
    // 定义视图高度，圆角半径取其一半
    private val itemHeight = 28f.dp
    private val container: LinearLayout
    var callback: ((HashMap<String, String>) -> Unit)? = null
    private val selectedParams = HashMap<String, String>()
    
    init {
        val scrollView = HorizontalScrollView(context).apply {
            isFillViewport = true
            overScrollMode = OVER_SCROLL_NEVER
            isHorizontalScrollBarEnabled = false
        }
        
        container = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            // The transparent divider only contributes its 20dp intrinsic width, spacing items
            // apart without drawing anything. SHOW_DIVIDER_MIDDLE leaves no gap before the first
            // item or after the last.
            dividerDrawable = DividerDrawable()
            showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        }
        
        scrollView.addView(container, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
        addView(scrollView, LayoutParams(LayoutParams.MATCH_PARENT, itemHeight))
        
        // callback is still null while init runs, so this first selection fills selectedParams but
        // notifies no listener.
        populateItems()
    }
    
    private fun createItemView(itemModel: PondConfigModel.Item): ShapeTextView {
        return ShapeTextView(context).apply {
            // 设置背景形状
            shapeBuilder!!.setShapeSolidColor("#EEEEEE".toColor())
                .setShapeCornersRadius(itemHeight/2f)
                .into(this)
            
            gravity = Gravity.CENTER
            setPadding(9f.dp,0,9f.dp,0)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 12f.dp2pxFloat())
            text = itemModel.name
        }
    }
    private fun populateItems() {
        // 准备排序选项数据
        val sortItems = AppInitConfig.getConfig().pond_conf.search_conf.sort
        
        container.removeAllViews()
        sortItems.forEach { itemModel ->
            val view = createItemView(itemModel)
            
            view.onClick { selectItem(view) }
            
            // 创建布局参数时使用预定义的高度常量
            container.addView(view, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                itemHeight
            ))
        }
        
        if (container.getChildCount() > 0) {
            val firstItem = container.getChildAt(0)
            selectItem(firstItem)
        }
    }
    
    // 选中项颜色更新逻辑
    private fun selectItem(view: View,isSkipParam : Boolean = false) {
        for (i in 0 until container.childCount) {
            val child = container.getChildAt(i)
            // The cast holds because populateItems adds only ShapeTextViews. The builder must be
            // reapplied with into for the new solid colour to show.
            val textView = child as ShapeTextView
            val builder = textView.shapeBuilder!!
            if (view == child) {
                // 选中项：红色背景 + 白色文字
                builder.setShapeSolidColor("#FC5758".toColor())
                textView.setTextColor(Color.WHITE)
            } else {
                // 未选中项：灰色背景 + 灰色文字
                builder.setShapeSolidColor("#EEEEEE".toColor())
                textView.setTextColor("#666666".toColor())
            }
            builder.into(child)
            
            // 查找对应的排序项
            val sortItems = AppInitConfig.getConfig().pond_conf.search_conf.sort
            // Config items are matched by display text, so when names repeat the first match wins.
            // The event is tracked even in skip mode, which includes resetToDefault.
            val selectedItem = sortItems.find { it.name == textView.text.toString() }
            
            // 如果找到了对应的排序项，则记录埋点参数
            if (view == child) selectedItem?.let {
                AnalyticsTracker.track(it.umeng_stats_param)
            }
        }
        if (isSkipParam.not()) {
            // 存储选中的排序类型
            selectedParams.clear()
            val selectedText = (view as TextView).text.toString()
            // If no config name matches the label, order_type is left out and callback still
            // receives an empty map.
            val sortKey = AppInitConfig.getConfig().pond_conf.search_conf.sort.find { it.name == selectedText }?.key
            sortKey?.let { selectedParams["order_type"] = it }
            callback?.invoke(selectedParams)
        }
    }

    /**
     * Clears the stored key and highlights the first item without invoking callback, so
     * selectedParams stays empty until the next tap.
     */
    fun resetToDefault() {
        selectedParams.clear()
        if (container.getChildCount() > 0) {
            val firstItem = container.getChildAt(0)
            selectItem(firstItem,true)
        }
    }
    
    private class DividerDrawable : ColorDrawable(Color.TRANSPARENT) {
        override fun getIntrinsicWidth(): Int {
            return 20f.dp
        }
    }
}
