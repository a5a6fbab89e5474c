// Stand-in for smallbuer JsBridge (com.smallbuer.jsbridge.core, not served): only what this project calls.
package com.smallbuer.jsbridge.core;

import android.content.Context;

/** Serves one handler name; data is the JSON text the page sent, context the web view's. */
public abstract class BridgeHandler {
    public abstract void handler(Context context, String data, CallBackFunction function);
}
