/*
 * Transparent drawable with a 7dp intrinsic height, used as the vertical gap between divided
 * LinearLayout children.
 */
package com.teldalix.yuxituan.module.toolbox.weather.detail

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import util.DensityUtils

class SpacerHeightDrawable : ColorDrawable(Color.TRANSPARENT) {

    override fun getIntrinsicHeight(): Int {
        return DensityUtils.dp2px(7f)
    }
}
