/*
 * A transparent drawable whose only effect is its 10dp intrinsic width, which the fragment below
 * uses as spacing between date tabs.
 */
package com.teldalix.yuxituan.module.toolbox.weather.detail

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.blankj.utilcode.util.SizeUtils

/**
 * 垂直分割线
 */
class FishingIndexDividerDrawable : ColorDrawable(Color.TRANSPARENT) {

    override fun getIntrinsicWidth(): Int {
        return SizeUtils.dp2px(10f)
    }
}
