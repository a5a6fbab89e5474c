package com.teldalix.yuxituan

import android.content.Intent
import android.webkit.WebView
import apiserver.ApiServer
import app.network.UserStore
import com.google.gson.Gson
import com.teldalix.yuxituan.module.webview.WebViewActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A web page of the app calls a registered bridge handler as its script would, and gets the reply. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class WebBridgeTest {

    @After
    fun stopServer() {
        settle()
        ApiServer.stop()
        System.clearProperty(UserStore.BASE_URL_PROPERTY)
    }

    @Test
    fun pageRequestThroughTheBridgeIsAnswered() {
        startApp()
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java)
            .putExtra("params", hashMapOf("url" to "html/pond/intro"))
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val webView = activity.window.decorView.findView<WebView>()!!

        // what the page's WebViewJavascriptBridge.callHandler('jsRequest', JSON.stringify({...}), cb) hands the app
        val request = """{"url":"v2/pond/detail","httpMethod":"GET","data":"{\"id\":\"1\"}"}"""
        val native = shadowOf(webView).getJavascriptInterface("BridgeNative")!!
        val send = native.javaClass.getMethod("send", String::class.java, String::class.java, String::class.java)
        send.isAccessible = true
        send.invoke(native, "jsRequest", Gson().toJson(request), "cb_1")

        val reply = { shadowOf(webView).lastEvaluatedJavascript.orEmpty() }
        waitFor { reply().startsWith("WebViewJavascriptBridge._reply(\"cb_1\"") }
        // the handler's reply, the pond's envelope, goes back to the page's callback
        assertTrue(reply(), reply().startsWith("WebViewJavascriptBridge._reply(\"cb_1\"") && reply().contains("西溪野钓湾"))
    }
}
