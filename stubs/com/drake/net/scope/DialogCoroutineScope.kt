// Stand-in for Net (com.github.liangjingkanji:Net, not served): only what this project calls.
package com.drake.net.scope

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.drake.net.NetConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.cancel

/** Shows [dialog] (or one from NetConfig.dialogFactory) while the block runs; cancelling the dialog cancels the scope. */
class DialogCoroutineScope(
    val activity: FragmentActivity,
    dialog: Dialog?,
    val cancelable: Boolean,
    dispatcher: CoroutineDispatcher
) : NetCoroutineScope(activity, dispatcher = dispatcher) {
    val dialog: Dialog = dialog ?: NetConfig.dialogFactory.onCreate(activity)

    override fun start() {
        activity.runOnUiThread {
            dialog.setCancelable(cancelable)
            dialog.setOnCancelListener { cancel() }
            if (!activity.isFinishing) dialog.show()
        }
    }

    override fun onFinally(e: Throwable?) {
        super.onFinally(e)
        activity.runOnUiThread { if (dialog.isShowing) dialog.dismiss() }
    }
}
