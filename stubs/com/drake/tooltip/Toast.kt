// Stand-in for Tooltip (com.github.liangjingkanji:Tooltip, not served): only what this project calls.
package com.drake.tooltip

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.blankj.utilcode.util.Utils

private var lastToast: Toast? = null

private fun show(msg: CharSequence?, duration: Int) {
    if (msg.isNullOrEmpty()) return
    Handler(Looper.getMainLooper()).post {
        lastToast?.cancel()
        lastToast = Toast.makeText(Utils.getApp(), msg, duration).apply { show() }
    }
}

fun toast(msg: CharSequence?) = show(msg, Toast.LENGTH_SHORT)

fun longToast(msg: CharSequence?) = show(msg, Toast.LENGTH_LONG)
