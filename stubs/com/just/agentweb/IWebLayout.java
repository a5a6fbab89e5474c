// Stand-in for AgentWeb (com.just.agentweb, not served): only what this project calls.
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

/** A ready-made layout that holds the web view; AgentWeb adds getLayout() to its parent. */
public interface IWebLayout<T extends WebView, V extends ViewGroup> {
    V getLayout();

    T getWebView();
}
