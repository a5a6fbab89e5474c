package com.teldalix.yuxituan.module.home.popup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable

import density.dp

/**
 * Transparent spacer used as the divider between digit cells.
 */
class DividerDrawable : ColorDrawable(Color.TRANSPARENT) {

    /**
     * A transparent ColorDrawable has no size of its own, so the width set here is what makes the
     * gap between cells.
     */
    override fun getIntrinsicWidth(): Int {
        return 2.5f.dp
    }

}
