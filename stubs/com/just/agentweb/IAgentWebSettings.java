// Stand-in for AgentWeb (com.just.agentweb, not served): only what this project calls.
package com.just.agentweb;

import android.webkit.WebView;

/** Applies settings to a web view; AgentWeb calls it once the web view exists. */
public interface IAgentWebSettings {
    IAgentWebSettings toSetting(WebView webView);
}
