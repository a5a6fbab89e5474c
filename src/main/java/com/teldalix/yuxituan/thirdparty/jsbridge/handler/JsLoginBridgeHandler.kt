/*
 * Handles a login bridge call by passing LoginManager.runIfLoggedIn a block that writes a debug
 * log line.
 */
package com.teldalix.yuxituan.thirdparty.jsbridge.handler

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.smallbuer.jsbridge.core.CallBackFunction
import app.jsbridge.handler.JsBridgeHandler
import app.login.LoginManager

class JsLoginBridgeHandler : JsBridgeHandler() {
    override fun handleString(context: Context, s: String, callBackFunction: CallBackFunction) {
        LoginManager.runIfLoggedIn {
            LogUtils.d("doLogin")
        }
    }
}
