package com.teldalix.yuxituan.module.home2.search.history

import android.graphics.drawable.ColorDrawable
import density.DensityUtils

/**
 * A transparent color whose only role is to give flexbox items a 15dp gap on each axis.
 */
class SpacerDrawable : ColorDrawable(0) {
    override fun getIntrinsicHeight(): Int = DensityUtils.dpToPx(15f)
    override fun getIntrinsicWidth(): Int = DensityUtils.dpToPx(15f)
}
