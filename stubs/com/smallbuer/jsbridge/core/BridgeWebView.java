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

    /** Takes the room it is given, as the system web view does with a page in it (Robolectric's web view measures nothing). */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(0, widthSpec), getDefaultSize(0, heightSpec));
    }

    /** Keeps the frame it is laid out in, as the system web view does (Robolectric's keeps none). */
    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        super.setFrame(l, t, r, b);
        boolean changed = getLeft() != l || getTop() != t || getRight() != r || getBottom() != b;
        setLeft(l);
        setTop(t);
        setRight(r);
        setBottom(b);
        return changed;
    }

    public BridgeWebViewClient getBridgeWebViewClient() {
        return bridgeWebViewClient;
    }

    public void callHandler(String handlerName, String data, CallBackFunction callback) {
        bridge.callHandler(handlerName, data, callback);
    }
}
