/*
 * Passes the raw H5 page event string to a context that implements PageEventListener. Other
 * contexts ignore it, and the bridge callback is never called.
 */
package app.jsbridge.handler

import android.content.Context
import com.smallbuer.jsbridge.core.CallBackFunction

/**
 * H5页面事件
 */
class PageEventHandler : JsBridgeHandler() {

    override fun handleString(
        context: Context,
        data: String,
        callBackFunction: CallBackFunction
    ) {
        if (context is PageEventListener) {
            context.onPageEvent(data)
        }
    }
}
