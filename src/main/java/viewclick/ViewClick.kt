package viewclick

import android.view.View
import util.ViewClickHelper

/** view.onClick { } : a debounced click listener, see util.ViewClickHelper. */
fun View?.onClick(listener: (View) -> Unit) = ViewClickHelper.setClickListener(this, listener = listener)

fun View?.onClick(interval: Long, listener: (View) -> Unit) = ViewClickHelper.setClickListener(this, interval, listener)
