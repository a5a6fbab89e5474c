package web.bridge

import android.graphics.Bitmap
import android.webkit.WebView
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.smallbuer.jsbridge.core.BridgeTiny
import com.smallbuer.jsbridge.core.BridgeWebView
import com.smallbuer.jsbridge.core.BridgeWebViewClient
import com.ixvatec.scaffold.stateview.ViewState
import app.stateview.MultiStateView
import com.melviza.base.view.TitleBar as PageTitleSetter

object BridgeSetup {

    /**
     * Attaches a [BridgeTiny] to a BridgeWebView and installs the web view client and the URL interceptor.
     *
     * @param webView the WebView to configure
     * @param titleSetter receives the page title once a page has finished loading; pass null to skip
     * @param stateView switched to loading while a page loads and to content when it has finished; pass null to skip
     */
    fun setupBridge(
        webView: BridgeWebView,
        titleSetter: PageTitleSetter? = null,
        stateView: MultiStateView? = null,
    ) {
        val bridge = BridgeTiny(webView)

        webView.webViewClient = object : BridgeWebViewClient(webView, bridge) {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // The title is set only when a titleSetter exists, the URL is non-empty, and the
                // page reports a non-empty title; a null title fails the check.
                if (titleSetter != null && url.isNotEmpty() && view.title?.isNotEmpty() == true) {
                    // A title that is the URL or a part of it, as a web view reports for a page
                    // without a title, is taken as no real title
                    if (url.contains(view.title!!)) {
                        titleSetter.setPageTitle("")
                    } else {
                        titleSetter.setPageTitle(view.title)
                    }
                }
                // Calls FE.ready after every page finish, but only when the page defines it as a
                // function, so pages without it are unaffected.
                view.loadUrl("javascript:if(typeof FE.ready == 'function') FE.ready()")
                stateView?.state = ViewState.CONTENT
            }

            // Each page start switches back to loading, including redirects and in-page navigation
            // that start a new load.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                stateView?.state = ViewState.LOADING
            }

        }
        // URLs with the sampleapp scheme are handed to the native click action handler instead of
        // being loaded in the WebView.
        webView.bridgeWebViewClient.setUrlLoadingInterceptor(object : BridgeWebViewClient.IUrlLoadingInterceptor {
            override fun shouldIntercept(url: String?): Boolean = url?.startsWith("sampleapp://") == true
            override fun onIntercept(url: String) {
                ClickActionExecutor.handleUrl(url)
            }
        })
    }
}
