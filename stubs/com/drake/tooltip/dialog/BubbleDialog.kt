// Stand-in for Tooltip (com.github.liangjingkanji:Tooltip, not served): only what this project calls.
package com.drake.tooltip.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** Small rounded loading dialog: a spinner above a title. */
class BubbleDialog @JvmOverloads constructor(context: Context, private var title: String = "加载中") : Dialog(context) {
    private val titleView = TextView(context).apply { setTextColor(Color.WHITE); text = title }

    init {
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(pad, pad, pad, pad)
            background = GradientDrawable().apply { setColor(0xCC000000.toInt()); cornerRadius = pad / 2f }
            addView(ProgressBar(context))
            addView(titleView)
        })
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setDimAmount(0f)
    }

    fun updateTitle(title: String) {
        this.title = title
        titleView.post { titleView.text = title }
    }
}
