package web.bridge

import android.webkit.WebView
import com.just.agentweb.IAgentWebSettings

/** Settings the app's H5 pages need: JavaScript, DOM storage, page-width layout, unscaled text. */
class WebSettingsConfig : IAgentWebSettings {

    override fun toSetting(webView: WebView): IAgentWebSettings {
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            textZoom = 100
        }
        return this
    }
}
