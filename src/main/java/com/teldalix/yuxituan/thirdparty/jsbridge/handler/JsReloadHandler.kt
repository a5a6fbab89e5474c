package com.teldalix.yuxituan.thirdparty.jsbridge.handler

import android.content.Context
import com.smallbuer.jsbridge.core.CallBackFunction
import app.jsbridge.handler.JsBridgeHandler

/**
 * H5 asks the page to reload itself.
 */
class JsReloadHandler : JsBridgeHandler() {

    override fun handleString(context: Context, s: String, callBackFunction: CallBackFunction) {
        // Only contexts implementing ReloadCallback reload; the payload is ignored and no reply is sent.
        if (context is ReloadCallback) {
            context.reloadPage()
        }
    }

    /**
     * Implemented by a page context that can reload its content.
     */
    interface ReloadCallback {
        fun reloadPage()
    }
}
