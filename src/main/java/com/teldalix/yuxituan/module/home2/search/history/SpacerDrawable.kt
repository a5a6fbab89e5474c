/*
 * A transparent 15dp square whose size sets the Flexbox decoration's gap between rows.
 */
package com.teldalix.yuxituan.module.home2.search.history

import android.graphics.drawable.ColorDrawable
import util.DensityUtils

class SpacerDrawable : ColorDrawable(0) {
    override fun getIntrinsicHeight(): Int = DensityUtils.dp2px(15f)
    override fun getIntrinsicWidth(): Int = DensityUtils.dp2px(15f)
}
