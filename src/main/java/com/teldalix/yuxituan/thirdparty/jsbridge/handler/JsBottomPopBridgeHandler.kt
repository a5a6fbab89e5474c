/*
 * Handles a web bottom-pop bridge call by parsing the JSON payload into a string map and asking
 * HomePopupManager for a new-user coupon popup of type BOTTOM_POP.
 */
package com.teldalix.yuxituan.thirdparty.jsbridge.handler

import android.content.Context
import com.teldalix.yuxituan.module.home.popup.HomePopupManager
import com.smallbuer.jsbridge.core.CallBackFunction
import com.blankj.utilcode.util.GsonUtils
import app.jsbridge.handler.JsBridgeHandler
import ui.Dismissible

class JsBottomPopBridgeHandler : JsBridgeHandler() {
    @Suppress("UNCHECKED_CAST")
    override fun handleString(context: Context, s: String, callBackFunction: CallBackFunction) {
        // Malformed JSON or a failed cast is caught here, so no popup is requested.
        runCatching {
            GsonUtils.fromJson(s, GsonUtils.getMapType(String::class.java, String::class.java)) as Map<String, String>
        }.onSuccess {
            // A missing "type" key becomes an empty string, and the callback dismisses the context
            // only if it is Dismissible.
            HomePopupManager.requestNewUserCoupon(it["type"].orEmpty(), HomePopupManager.Type.BOTTOM_POP) {
                (context as? Dismissible)?.dismiss()
            }
        }
    }
}
