/*
 * Passes the raw bridge string to ClickActionExecutor.handleUrl and sends no reply through the
 * callback.
 */
package app.jsbridge.handler

import android.content.Context
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.smallbuer.jsbridge.core.CallBackFunction

/**
 * 点击事件处理器
 */
class ClickActionHandler : JsBridgeHandler() {

    override fun handleString(context: Context, s: String, callBackFunction: CallBackFunction) {
        ClickActionExecutor.handleUrl(s)
    }
}
