/*
 * Caps the measured height by swapping the parent's height spec for an AT_MOST spec of maxHeight
 * before normal measuring.
 */
package com.melviza.base.widget.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A RecyclerView that grows with its items up to maxHeight px (0 = no limit). */
class MaxHeightRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {
    var maxHeight: Int = 0
        set(value) {
            field = value
            requestLayout()
        }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // AT_MOST lets short content stay short: with maxHeight 600, content of 400 measures 400,
        // and content of 900 measures 600 and scrolls.
        val spec = if (maxHeight > 0) View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST) else heightSpec
        super.onMeasure(widthSpec, spec)
    }
}
