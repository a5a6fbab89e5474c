/*
 * Forwards the raw bridge string to AnalyticsTracker.track and sends no reply to the web side.
 */
package app.jsbridge.handler

import android.content.Context
import analytics.AnalyticsTracker
import com.smallbuer.jsbridge.core.CallBackFunction

/**
 * 原生动作处理器
 */
class NativeActionHandler : JsBridgeHandler() {

    override fun handleString(context: Context, s: String, callBackFunction: CallBackFunction) {
        AnalyticsTracker.track(s)
    }
}
