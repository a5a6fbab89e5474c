/*
 * Numeric edit text capped at codeLength digits; its text watcher passes the whole code to the
 * registered listener whenever the text reaches that length.
 */
package com.teldalix.yuxituan.module.login.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** Numeric SMS code field that reports the code once all digits are entered. */
class VerifyCodeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Shared by the length filter and the watcher, so input never exceeds 4 digits and the
     * listener fires at exactly 4.
     */
    private val codeLength = 4
    /**
     * Null until setOnAllFilledListener runs, so codes completed earlier go unreported.
     */
    private var onAllFilled: ((String) -> Unit)? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(codeLength))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Fires again after any edit back to 4 digits, e.g. deleting one and retyping it.
                if (s != null && s.length == codeLength) onAllFilled?.invoke(s.toString())
            }
        })
    }

    fun setOnAllFilledListener(listener: (String) -> Unit) {
        onAllFilled = listener
    }
}
