// Stand-in for smallbuer JsBridge (com.smallbuer.jsbridge.core, not served): only what this project calls.
package com.smallbuer.jsbridge.core;

/** Sends a handler's result back to the page (or a page's reply back to the app). */
public interface CallBackFunction {
    void onCallBack(String data);
}
