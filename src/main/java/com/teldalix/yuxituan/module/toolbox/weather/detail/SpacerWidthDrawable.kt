/*
 * Transparent drawable with a 5dp intrinsic width, so a LinearLayout divider becomes an empty
 * horizontal gap.
 */
package com.teldalix.yuxituan.module.toolbox.weather.detail

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import util.DensityUtils

class SpacerWidthDrawable : ColorDrawable(Color.TRANSPARENT) {
    override fun getIntrinsicWidth(): Int {
        return DensityUtils.dp2px(5f)
    }

}
