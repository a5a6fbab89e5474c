/*
 * Drives a multi-state view from page loading: a main-frame error switches it to ERROR, and
 * showing the main frame switches it back to CONTENT.
 */
package app.webview;

import android.webkit.WebView;

import com.just.agentweb.AgentWebUIControllerImplBase;
import com.ixvatec.scaffold.stateview.ViewState;

import app.stateview.MultiStateView;

public class WebErrorStateController extends AgentWebUIControllerImplBase {

    public final MultiStateView stateHost;

    public WebErrorStateController(MultiStateView stateHost) {
        this.stateHost = stateHost;
    }

    @Override
    public void onMainFrameError(WebView view, int errorCode, String description, String failingUrl) {
        // A null host is ignored, and setState is called only when the state actually changes, so
        // repeated error callbacks do not set it again.
        if (stateHost != null && stateHost.getState() != ViewState.ERROR) {
            stateHost.setState(ViewState.ERROR);
        }
    }

    @Override
    public void onShowMainFrame() {
        if (stateHost != null && stateHost.getState() != ViewState.CONTENT) {
            stateHost.setState(ViewState.CONTENT);
        }
    }

}
