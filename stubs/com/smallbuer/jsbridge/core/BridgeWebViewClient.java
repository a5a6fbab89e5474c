// Stand-in for smallbuer JsBridge (com.smallbuer.jsbridge.core, not served): only what this project calls.
package com.smallbuer.jsbridge.core;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Injects the bridge script when a page finishes and lets an interceptor take over URLs. */
public class BridgeWebViewClient extends WebViewClient {
    public interface IUrlLoadingInterceptor {
        boolean shouldIntercept(String url);

        void onIntercept(String url);
    }

    private final BridgeTiny bridge;
    private IUrlLoadingInterceptor interceptor;

    public BridgeWebViewClient(BridgeWebView webView, BridgeTiny bridge) {
        this.bridge = bridge;
    }

    public void setUrlLoadingInterceptor(IUrlLoadingInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        if (interceptor != null && interceptor.shouldIntercept(url)) {
            interceptor.onIntercept(url);
            return true;
        }
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        bridge.injectJs(view);
    }
}
