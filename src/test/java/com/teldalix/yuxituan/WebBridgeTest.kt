package com.teldalix.yuxituan

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import apiserver.ApiServer
import app.network.UserStore
import com.google.gson.Gson
import com.teldalix.yuxituan.common.init.AppInit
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
import java.time.Duration

/** A web page of the app calls a registered bridge handler as its script would, and gets the reply. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class WebBridgeTest {

    @After
    fun stopServer() {
        ApiServer.stop()
        System.clearProperty(UserStore.BASE_URL_PROPERTY)
    }

    private fun View.findWebView(): WebView? = this as? WebView
        ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).findWebView() } }

    @Test
    fun pageRequestThroughTheBridgeIsAnswered() {
        ApiServer.start()
        AppInit.start()
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java)
            .putExtra("params", hashMapOf("url" to "html/pond/intro"))
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val webView = activity.window.decorView.findWebView()!!

        // what the page's WebViewJavascriptBridge.callHandler('jsRequest', JSON.stringify({...}), cb) hands the app
        val request = """{"url":"v2/pond/detail","httpMethod":"GET","data":"{\"id\":\"1\"}"}"""
        val native = shadowOf(webView).getJavascriptInterface("BridgeNative")!!
        val send = native.javaClass.getMethod("send", String::class.java, String::class.java, String::class.java)
        send.isAccessible = true
        send.invoke(native, "jsRequest", Gson().toJson(request), "cb_1")

        val reply = { shadowOf(webView).lastEvaluatedJavascript.orEmpty() }
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (reply().startsWith("WebViewJavascriptBridge._reply(\"cb_1\"")) break
            Thread.sleep(10)
        }
        // the handler's reply, the pond's envelope, goes back to the page's callback
        assertTrue(reply(), reply().startsWith("WebViewJavascriptBridge._reply(\"cb_1\"") && reply().contains("西溪野钓湾"))
    }
}
