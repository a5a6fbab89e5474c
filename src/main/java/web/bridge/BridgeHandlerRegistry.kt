/*
 * Registers, by name, the native handlers that web pages in bridge web views can call through the
 * JavaScript bridge. Each call to registerHandlers creates one new handler instance per name. In
 * debug builds, bridge logging is opened before any handler is registered.
 */
package web.bridge

import com.teldalix.yuxituan.thirdparty.jsbridge.handler.JsBottomPopBridgeHandler
import com.teldalix.yuxituan.thirdparty.jsbridge.handler.JsLoginBridgeHandler
import com.teldalix.yuxituan.thirdparty.jsbridge.handler.JsReloadHandler
import com.teldalix.yuxituan.thirdparty.jsbridge.handler.JsSharePhotosHandler
import com.smallbuer.jsbridge.core.Bridge
import app.jsbridge.handler.AddressHandler
import app.jsbridge.handler.AddressPickerHandler
import app.jsbridge.handler.BooleanHandler
import app.jsbridge.handler.ClickActionHandler
import app.jsbridge.handler.HttpRequestHandler
import app.jsbridge.handler.JsCallHandler
import app.jsbridge.handler.JsNavBtnBridgeHandler
import app.jsbridge.handler.JumpHandler
import app.jsbridge.handler.NativeActionHandler
import app.jsbridge.handler.PageEventHandler
import app.jsbridge.handler.PayHandler
import app.jsbridge.handler.PushNoticeHandler
import app.jsbridge.handler.ScreenInfoHandler
import app.jsbridge.handler.ShowBigImageHandler
import app.jsbridge.handler.TipsHandler
import app.jsbridge.handler.ToastHandler
import appinfo.AppInfo

object BridgeHandlerRegistry {

    fun registerHandlers() {
        // openLog is called only when AppInfo.isDebug() returns true, so release builds skip it.
        if (AppInfo.isDebug()) {
            Bridge.openLog()
        }

        // The string is the name that page JavaScript calls. Several names map to handlers whose
        // class names differ, for example jsCountDown to JsCallHandler, jsShare to
        // ClickActionHandler and jsUmAnalytics to NativeActionHandler. When tracing a call from a
        // page, go by the name in this list.
        Bridge.registerHandler("jsBottomPop", JsBottomPopBridgeHandler())
        Bridge.registerHandler("jsRequest", HttpRequestHandler())
        Bridge.registerHandler("jsCommonParams", ScreenInfoHandler())
        Bridge.registerHandler("jsToast", ToastHandler())
        Bridge.registerHandler("jsJump", JumpHandler())
        Bridge.registerHandler("jsNavBtn", JsNavBtnBridgeHandler())
        Bridge.registerHandler("jsPopViewShow", TipsHandler())
        Bridge.registerHandler("jsSelectAddress", AddressHandler())
        Bridge.registerHandler("jsEditAddress", AddressPickerHandler())
        // jsNeedReload and jsReload are separate names with separate handlers, so pages must use
        // the exact one they mean.
        Bridge.registerHandler("jsNeedReload", PageEventHandler())
        Bridge.registerHandler("jsReload", JsReloadHandler())
        Bridge.registerHandler("jsCountDown", JsCallHandler())
        Bridge.registerHandler("jsShare", ClickActionHandler())
        Bridge.registerHandler("jsPay", PayHandler())
        Bridge.registerHandler("jsShowBigImg", ShowBigImageHandler())
        Bridge.registerHandler("jsUmAnalytics", NativeActionHandler())
        Bridge.registerHandler("jsLogin", JsLoginBridgeHandler())
        Bridge.registerHandler("jsCheckPushAuth", PushNoticeHandler())
        Bridge.registerHandler("jsSetEnableRefresh", BooleanHandler())
        Bridge.registerHandler("jsSharePhotos", JsSharePhotosHandler())
    }
}
