// Stand-in for smallbuer JsBridge (com.smallbuer.jsbridge.core, not served): only what this project calls.
package com.smallbuer.jsbridge.core;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Connects a web view's page to the handlers in {@link Bridge}. The page calls
 * WebViewJavascriptBridge.callHandler(name, data, callback): data goes to the handler as JSON text,
 * the handler's result comes back to callback as a string. App calls to page handlers (registered
 * with WebViewJavascriptBridge.registerHandler(name, function(data, reply))) go the other way.
 */
public class BridgeTiny {
    private static final String NATIVE = "BridgeNative";
    private static final String SCRIPT = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var n=window." + NATIVE + ",cbs={},hs={},seq=0;"
            + "window.WebViewJavascriptBridge={"
            + "callHandler:function(name,data,cb){if(typeof data=='function'){cb=data;data=null;}"
            + "var id='';if(cb){id='cb_'+(++seq);cbs[id]=cb;}"
            + "n.send(name,JSON.stringify(data===undefined?null:data),id);},"
            + "registerHandler:function(name,fn){hs[name]=fn;},"
            + "_reply:function(id,data){var f=cbs[id];delete cbs[id];if(f)f(data);},"
            + "_handle:function(name,data,id){var r=function(v){if(id)n.reply(id,v==null?'':typeof v=='string'?v:JSON.stringify(v));};"
            + "if(hs[name])hs[name](data,r);else r('');}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');document.dispatchEvent(e);})();";

    private final WebView webView;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, CallBackFunction> callbacks = new HashMap<>();
    private int seq;

    public BridgeTiny(WebView webView) {
        this.webView = webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new Native(), NATIVE);
        if (webView instanceof BridgeWebView) ((BridgeWebView) webView).bridge = this;
    }

    /** Defines WebViewJavascriptBridge in the loaded page (once per page). */
    public void injectJs(WebView view) {
        view.evaluateJavascript(SCRIPT, null);
    }

    /** Calls the page's handler handlerName with data; its reply goes to callback. */
    public void callHandler(String handlerName, String data, CallBackFunction callback) {
        String id = "";
        if (callback != null) {
            id = "native_" + (++seq);
            callbacks.put(id, callback);
        }
        webView.evaluateJavascript("window.WebViewJavascriptBridge&&WebViewJavascriptBridge._handle("
                + JSONObject.quote(handlerName) + "," + JSONObject.quote(data) + "," + JSONObject.quote(id) + ")", null);
    }

    /** The JavaScript interface; its calls arrive off the main thread and are handled on it. */
    private final class Native {
        @JavascriptInterface
        public void send(String handlerName, String data, String callbackId) {
            main.post(() -> {
                Bridge.log("page -> " + handlerName + " " + data);
                BridgeHandler handler = Bridge.handlers.get(handlerName);
                if (handler == null) return;
                handler.handler(webView.getContext(), data, result -> {
                    if (callbackId == null || callbackId.isEmpty()) return;
                    main.post(() -> webView.evaluateJavascript("WebViewJavascriptBridge._reply("
                            + JSONObject.quote(callbackId) + "," + JSONObject.quote(result) + ")", null));
                });
            });
        }

        @JavascriptInterface
        public void reply(String callbackId, String data) {
            main.post(() -> {
                CallBackFunction callback = callbacks.remove(callbackId);
                if (callback != null) callback.onCallBack(data);
            });
        }
    }
}
