/*
 * Builds a horizontal, vertically centred row of a prefix label and a text label from one layout.
 * Both labels are styled from the RequiredFieldTextView XML attributes once, at construction.
 */
package com.teldalix.yuxituan.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.teldalix.yuxituan.R
import utils.ColorUtils2

class RequiredFieldTextView(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context, attrs) {

    private val tvText by lazy { findViewById<TextView>(R.id.tv_text)!! }
    private val tvPrefix by lazy { findViewById<TextView>(R.id.tv_prefix)!! }

    init {
        // The layout must be inflated before the lazy lookups below first run, or their
        // findViewById calls return null and the !! throws.
        inflate(context, R.layout.view_required_field_text_layout, this)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Attributes are read by their position in the styleable array. When an attribute is
        // absent, the text falls back to black with null text, and the prefix to a fixed hex
        // colour.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RequiredFieldTextView, 0, 0)
        tvText.setTextColor(typedArray.getColor(2, Color.BLACK))
        tvText.text = typedArray.getString(3)
        tvPrefix.setTextColor(typedArray.getColor(0, ColorUtils2.parseColor("#FC5758")))
        typedArray.recycle()
    }
}
