// Stand-in for AgentWeb (com.just.agentweb, not served): only what this project calls.
package com.just.agentweb;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import org.json.JSONObject;

/**
 * Hosts a web view in a parent view. The web creator, URL loader, JS access entrance and
 * lifecycle that the library hands out as separate objects are all this object here.
 */
public class AgentWeb {
    public enum SecurityType { DEFAULT_CHECK, STRICT_CHECK }

    private final WebView webView;
    private final View root;

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.requireActivity());
    }

    AgentWeb(AgentBuilder b) {
        if (b.webLayout != null) {
            webView = b.webLayout.getWebView();
            root = b.webLayout.getLayout();
        } else {
            webView = b.webView != null ? b.webView : new HostedWebView(b.activity);
            root = webView;
        }
        if (b.parent != null) b.parent.addView(root, b.params);
        if (b.securityType == SecurityType.STRICT_CHECK) {
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
            webView.removeJavascriptInterface("accessibility");
            webView.removeJavascriptInterface("accessibilityTraversal");
        }
        if (b.settings != null) b.settings.toSetting(webView);
        webView.setWebViewClient(new Client(b.activity, b.controller, b.interceptUnknownUrl));
        // The stub always installs a plain WebChromeClient, and its builder has no setter for one.
        // The library instead installs its own chrome client, which among other things drives the
        // progress indicator.
        webView.setWebChromeClient(new WebChromeClient());
    }

    /** The web view the library makes: it takes the room it is given and keeps its frame, as the system web view does (Robolectric's measures nothing). */
    private static final class HostedWebView extends WebView {
        HostedWebView(android.content.Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            setMeasuredDimension(getDefaultSize(0, widthSpec), getDefaultSize(0, heightSpec));
        }

        @Override
        protected boolean setFrame(int l, int t, int r, int b) {
            boolean changed = getLeft() != l || getTop() != t || getRight() != r || getBottom() != b;
            super.setFrame(l, t, r, b);
            setLeft(l);
            setTop(t);
            setRight(r);
            setBottom(b);
            return changed;
        }
    }

    /**
     * This does nothing, because the constructor has already made, attached and set up the web
     * view. In the library, createAgentWeb returns a PreAgentWeb, and that object's ready() does
     * this setup.
     */
    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        loadUrl(url);
        return this;
    }

    public AgentWeb getWebCreator() {
        return this;
    }

    public WebView getWebView() {
        return webView;
    }

    public AgentWeb getUrlLoader() {
        return this;
    }

    public void loadUrl(String url) {
        if (url != null && !url.isEmpty()) webView.loadUrl(url);
    }

    public AgentWeb getJsAccessEntrace() {
        return this;
    }

    /** Calls the page's global function method with the params as JS strings. */
    public void quickCallJs(String method, String... params) {
        StringBuilder js = new StringBuilder(method).append('(');
        for (int i = 0; i < params.length; i++) js.append(i > 0 ? "," : "").append(JSONObject.quote(params[i]));
        webView.evaluateJavascript(js.append(')').toString(), null);
    }

    public AgentWeb getWebLifeCycle() {
        return this;
    }

    public void onPause() {
        webView.onPause();
    }

    public void onResume() {
        webView.onResume();
    }

    public void onDestroy() {
        webView.stopLoading();
        if (root.getParent() instanceof ViewGroup) ((ViewGroup) root.getParent()).removeView(root);
        webView.destroy();
    }

    public static class AgentBuilder {
        final Activity activity;
        ViewGroup parent;
        ViewGroup.LayoutParams params;
        AgentWebUIControllerImplBase controller;
        SecurityType securityType = SecurityType.DEFAULT_CHECK;
        IAgentWebSettings settings;
        IWebLayout<?, ?> webLayout;
        WebView webView;
        boolean interceptUnknownUrl;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            this.parent = parent;
            this.params = params;
            return this;
        }

        /** No progress indicator is drawn. */
        public AgentBuilder closeIndicator() {
            return this;
        }

        public AgentBuilder setAgentWebUIController(AgentWebUIControllerImplBase controller) {
            this.controller = controller;
            return this;
        }

        public AgentBuilder setSecurityType(SecurityType type) {
            this.securityType = type;
            return this;
        }

        public AgentBuilder setAgentWebWebSettings(IAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        public AgentBuilder setWebLayout(IWebLayout<?, ?> webLayout) {
            this.webLayout = webLayout;
            return this;
        }

        public AgentBuilder setWebView(WebView webView) {
            this.webView = webView;
            return this;
        }

        /** Links with a scheme no app handles are dropped instead of loaded into an error page. */
        public AgentBuilder interceptUnkownUrl() {
            this.interceptUnknownUrl = true;
            return this;
        }

        public AgentWeb createAgentWeb() {
            return new AgentWeb(this);
        }
    }

    /** Opens non-http links in other apps and reports main-frame errors to the UI controller. */
    private static final class Client extends WebViewClient {
        private final Activity activity;
        private final AgentWebUIControllerImplBase ui;
        private final boolean intercept;
        private boolean failed;

        Client(Activity activity, AgentWebUIControllerImplBase ui, boolean intercept) {
            this.activity = activity;
            this.ui = ui;
            this.intercept = intercept;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String scheme = request.getUrl().getScheme();
            if ("http".equals(scheme) || "https".equals(scheme)) return false;
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, request.getUrl()));
                return true;
            } catch (ActivityNotFoundException e) {
                return intercept;
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            failed = false;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (!request.isForMainFrame()) return;
            failed = true;
            if (ui != null) ui.onMainFrameError(view, error.getErrorCode(), String.valueOf(error.getDescription()), request.getUrl().toString());
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (!failed && ui != null) ui.onShowMainFrame();
        }
    }
}
