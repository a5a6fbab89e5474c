/*
 * Displays a winner number as a row of separate cells, one inflated layout per character. setData
 * clears the old cells first, so repeated calls replace the row instead of appending to it. An
 * empty string leaves the row empty, and "1024" yields four cells.
 */
package com.teldalix.yuxituan.module.evaluate.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.teldalix.yuxituan.databinding.EvaluateWinnerNumberLayoutBinding

class WinnerNumberView(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
    }

    fun setData(winnerNumber: String) {
        removeAllViews()
        if (TextUtils.isEmpty(winnerNumber)) {
            return
        }
        for (i in winnerNumber.indices) {
            val char = winnerNumber[i]
            // Inflated without attaching to this view, so the explicit addView adds each cell
            // exactly once.
            EvaluateWinnerNumberLayoutBinding.inflate(LayoutInflater.from(context), this, false).also {
                it.numberView.text = char.toString()
                addView(it.root)
            }
        }
    }
}
