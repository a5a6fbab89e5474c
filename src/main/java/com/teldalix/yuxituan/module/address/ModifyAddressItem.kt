/*
 * A labelled input row whose title, hint, initial text and length limit come from XML attributes,
 * which are read before the row layout is inflated and applied once it is attached. Callers read
 * the trimmed text through inputString and fill it through setValue.
 */
package com.teldalix.yuxituan.module.address

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.RelativeLayout
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.AddressModifyItemBinding

class ModifyAddressItem constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {
    var title: String? = ""
    var content: String? = ""
    var hint: String? = ""
    var maxLength = 1000

    val binding: AddressModifyItemBinding

    init {
        // Must run before applyAttributes, which copies these fields into the views.
        readAttributes(context, attrs)
        // Inflated without a parent, so the layout params of the root in XML are dropped and
        // addView attaches it with default ones.
        binding =
            AddressModifyItemBinding.bind(LayoutInflater.from(context).inflate(R.layout.address_modify_item, null, false))
        addView(binding.root)
        applyAttributes()
    }

    fun applyAttributes() {
        binding.tvName.text = title
        binding.etContent.hint = hint
        binding.etContent.setText(content)
        binding.etContent.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        // Replaces any existing filters on the field with only this length cap.
        binding.etContent.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
    }

    fun readAttributes(context: Context, attrs: AttributeSet?) {
        // Values are read by index into the styleable array; a missing attribute gives null text,
        // and maxLength falls back to 1000.
        val array = context.obtainStyledAttributes(attrs, R.styleable.ModifyAddressItemView)
        title = array.getString(3)
        hint = array.getString(0)
        content = array.getString(2)
        maxLength = array.getInt(1, 1000)
        array.recycle()
    }

    /**
     * Trimmed on every read, so leading and trailing spaces never reach callers.
     */
    val inputString: String
        get() = binding.etContent.text.toString().trim()

    val editText: EditText
        get() = binding.etContent

    fun setValue(value: String?) {
        binding.etContent.setText(value)
    }

}
