// Stand-in for Tooltip (com.github.liangjingkanji:Tooltip, not served): only what this project calls.
package com.drake.tooltip.interfaces

import android.content.Context
import android.widget.Toast

/** Creates the toast for a message; the companion is the default, a plain system toast. */
interface ToastFactory {
    fun onCreate(context: Context, message: CharSequence, duration: Int, tag: Any?): Toast?

    companion object DEFAULT : ToastFactory {
        override fun onCreate(context: Context, message: CharSequence, duration: Int, tag: Any?): Toast? =
            Toast.makeText(context, message, duration)
    }
}
