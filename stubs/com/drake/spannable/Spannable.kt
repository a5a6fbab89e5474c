// Stand-in for Spannable (com.github.liangjingkanji:spannable, not served): only what this project calls.
package com.drake.spannable

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned

/** Appends [text] carrying [what] (one span, or a List/Array of spans); a SpannableStringBuilder receiver is appended in place. */
fun CharSequence.addSpan(text: CharSequence, what: Any? = null, flags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE): CharSequence {
    val builder = this as? SpannableStringBuilder ?: SpannableStringBuilder(this)
    val start = builder.length
    builder.append(text)
    applySpans(builder, what, start, builder.length, flags)
    return builder
}

/** Sets [what] over the whole text. */
fun CharSequence.setSpan(what: Any?, flags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE): CharSequence {
    val spannable = this as? Spannable ?: SpannableStringBuilder(this)
    applySpans(spannable, what, 0, spannable.length, flags)
    return spannable
}

private fun applySpans(spannable: Spannable, what: Any?, start: Int, end: Int, flags: Int) {
    when (what) {
        null -> {}
        is List<*> -> what.forEach { applySpans(spannable, it, start, end, flags) }
        is Array<*> -> what.forEach { applySpans(spannable, it, start, end, flags) }
        else -> spannable.setSpan(what, start, end, flags)
    }
}
