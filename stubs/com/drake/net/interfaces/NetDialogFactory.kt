// Stand-in for Net (com.github.liangjingkanji:Net, not served): only what this project calls.
package com.drake.net.interfaces

import android.app.Dialog
import androidx.fragment.app.FragmentActivity

fun interface NetDialogFactory {
    fun onCreate(activity: FragmentActivity): Dialog
}
