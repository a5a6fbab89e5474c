/*
 * Passes the bridge string unchanged to a context that implements JsCallback. Other contexts drop
 * it.
 */
package app.jsbridge.handler

import android.content.Context
import com.smallbuer.jsbridge.core.CallBackFunction

/**
 * 将 H5 传来的数据交给当前页面
 */
class JsCallHandler : JsBridgeHandler() {

    override fun handleString(context: Context, data: String, callBackFunction: CallBackFunction) {
        if (context is JsCallback) {
            context.onCallBack(data)
        }
    }
}
