/*
 * Implemented by a page that takes H5 nav button configs from JsNavBtnBridgeHandler.
 */
package app.jsbridge.handler

import com.teldalix.yuxituan.thirdparty.jsbridge.model.JsNavBtnConfig

interface NavBtnHandlerCallback {

    fun onNavBtnCallback(data: JsNavBtnConfig)
}
