// Stand-in for smallbuer JsBridge (com.smallbuer.jsbridge.core, not served): only what this project calls.
package com.smallbuer.jsbridge.core;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The global handler table every bridge web view looks page calls up in. */
public final class Bridge {
    static final Map<String, BridgeHandler> handlers = new ConcurrentHashMap<>();
    private static boolean log;

    private Bridge() {
    }

    public static void registerHandler(String handlerName, BridgeHandler handler) {
        handlers.put(handlerName, handler);
    }

    public static void openLog() {
        log = true;
    }

    static void log(String message) {
        if (log) Log.d("JsBridge", message);
    }
}
