/*
 * Compound view that pairs an icon with a label, both set from XML attributes. The icon resource
 * is required, the icon's square size defaults to 44dp and the label color defaults to white;
 * setText and setImageRes change them afterwards.
 */
package com.teldalix.yuxituan.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.res.getResourceIdOrThrow
import com.teldalix.yuxituan.R

/**
 *
 * describe：短视频操作窗口
 *
 */
class DzkVideoActionView : FrameLayout {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        View.inflate(context, R.layout.video_action_view_layout, this)
        // The inflated layout must contain both ids, because a missing one throws here.
        tabName = findViewById(R.id.tv_tab_name)!!
        tabIcon = findViewById(R.id.tv_tab_icon)!!
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.DzkVideoActionView,
            0,
            0
        )
        // This throws if the image attribute is absent, so every XML use must set it.
        tabIcon.setImageResource(a.getResourceIdOrThrow(R.styleable.DzkVideoActionView_image))
        val size = a.getDimensionPixelOffset(
            R.styleable.DzkVideoActionView_image_layout_height, util.DensityUtils.dp2px(
                44F))
        // The cast requires the icon's parent in the inflated layout to be a LinearLayout. Width
        // and height get the same size, which keeps the icon square.
        val lp = tabIcon.layoutParams as LinearLayout.LayoutParams
        lp.width = size
        lp.height = size
        tabIcon.layoutParams = lp
        tabName.setTextColor(a.getColor(R.styleable.DzkVideoActionView_text_color, Color.WHITE))
        a.recycle()
    }

    private val tabName: TextView
    private val tabIcon: ImageView


    fun setText(text: String) {
        tabName.text = text
    }

    fun setImageRes(@DrawableRes resId: Int) {
        tabIcon.setImageResource(resId)
    }

}
