// Stand-in for smallbuer JsBridge (com.smallbuer.jsbridge.core, not served): only what this project calls.
package com.smallbuer.jsbridge.core;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** A web view with a bridge of its own; it remembers the last BridgeWebViewClient set on it. */
public class BridgeWebView extends WebView {
    BridgeTiny bridge;
    private BridgeWebViewClient bridgeWebViewClient;

    public BridgeWebView(Context context) {
        this(context, null);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClient(new BridgeWebViewClient(this, new BridgeTiny(this)));
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        super.setWebViewClient(client);
        if (client instanceof BridgeWebViewClient) bridgeWebViewClient = (BridgeWebViewClient) client;
    }

    public BridgeWebViewClient getBridgeWebViewClient() {
        return bridgeWebViewClient;
    }

    public void callHandler(String handlerName, String data, CallBackFunction callback) {
        bridge.callHandler(handlerName, data, callback);
    }
}
