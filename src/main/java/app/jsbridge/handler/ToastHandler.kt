/*
 * Shows the raw bridge string as a long toast and sends no reply to the web side.
 */
package app.jsbridge.handler

import android.content.Context
import com.blankj.utilcode.util.ToastUtils
import com.smallbuer.jsbridge.core.CallBackFunction

/**
 * Toast 提示处理器
 */
class ToastHandler : JsBridgeHandler() {

    override fun handleString(context: Context, s: String, callBackFunction: CallBackFunction) {
        ToastUtils.showLong(s)
    }
}
