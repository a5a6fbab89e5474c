// Stand-in for AgentWeb (com.just.agentweb, not served): only what this project calls.
package com.just.agentweb;

import android.webkit.WebView;

/** Told by AgentWeb's web view client when the main frame fails to load and when it shows again. */
public class AgentWebUIControllerImplBase {
    public void onMainFrameError(WebView view, int errorCode, String description, String failingUrl) {
    }

    public void onShowMainFrame() {
    }
}
