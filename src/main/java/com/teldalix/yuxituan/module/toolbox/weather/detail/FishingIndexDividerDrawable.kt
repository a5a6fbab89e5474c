package com.teldalix.yuxituan.module.toolbox.weather.detail

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import mi.c_2

/**
 * 垂直分割线
 */
class FishingIndexDividerDrawable : ColorDrawable(Color.TRANSPARENT) {

    /**
     * Transparent divider, so only this width shows, as the gap between tabs.
     */
    override fun getIntrinsicWidth(): Int {
        return c_2.b(10f)
    }
}
