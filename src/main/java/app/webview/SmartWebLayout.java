/*
 * Inflates a pull-to-refresh layout wrapping a JS-bridge web view and hands both to the web view
 * framework through IWebLayout, so the page sits inside the refresh container. All lookups happen
 * once in the constructor, and the getters return those same instances.
 */
package app.webview;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.just.agentweb.IWebLayout;
import com.teldalix.yuxituan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.smallbuer.jsbridge.core.BridgeWebView;

import org.jetbrains.annotations.NotNull;

public class SmartWebLayout implements IWebLayout<BridgeWebView, SmartRefreshLayout> {

    public SmartRefreshLayout layout;

    public BridgeWebView webView;

    public ConstraintLayout container;

    public SmartWebLayout(Activity activity) {
        // Inflated with a null parent, so the root gets no layout params from a parent. The cast
        // needs the layout's root to be a SmartRefreshLayout.
        layout = (SmartRefreshLayout) activity.getLayoutInflater().inflate(R.layout.smart_refersh_webview_layout, null);
        webView = layout.findViewById(R.id.bridge_webview);
        container = layout.findViewById(R.id.rl_webview_container);
    }

    @NonNull
    @Override
    public SmartRefreshLayout getLayout() {
        return layout;
    }

    @NotNull
    @Override
    public BridgeWebView getWebView() {
        return webView;
    }

    public ConstraintLayout getContainer() {
        return container;
    }

}
