/*
 * Shared base for web pages hosted in AgentWeb, tying the WebView's lifecycle to the activity and
 * answering bridge callbacks from page scripts. A page event records a JS function name, and
 * onResume runs it through the subclass's executeJsCall once the multi-state view has reached
 * CONTENT. Reload and refresh requests pass an empty name, which the subclass treats as a page
 * reload.
 */
package com.teldalix.yuxituan.module.webview

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.just.agentweb.AgentWeb
import app.jsbridge.handler.BooleanHandler
import com.teldalix.yuxituan.thirdparty.jsbridge.model.JsNavBtnConfig
import com.ixvatec.scaffold.stateview.ViewState
import com.melviza.base.pageV2.BaseV2Activity
import app.jsbridge.handler.JsNavBtnBridgeHandler
import app.jsbridge.handler.NavBtnHandlerCallback
import app.jsbridge.handler.PageEventListener
import com.teldalix.yuxituan.thirdparty.jsbridge.handler.JsReloadHandler
import app.stateview.StateChangeListener
import webpage.AgentWebRegistry
import webpage.IPageRefresh

abstract class BaseWebViewActivity<VB : ViewBinding> : BaseV2Activity<VB>(),
    NavBtnHandlerCallback, JsReloadHandler.ReloadCallback,
    PageEventListener, BooleanHandler.BooleanResultListener, IPageRefresh {

    abstract val agentWeb: AgentWeb

    var jsCallPending = false
    /**
     * Set once the state view first shows CONTENT and never cleared, so every later resume may run
     * the pending call.
     */
    private var contentReady = false
    var pendingFuncName: String = ""

    abstract fun executeJsCall(funcName: String)

    override fun onPageViewCreated(bundle: Bundle?) {
        multiStateView?.setStateChangeListener(object : StateChangeListener {
            override fun onStateChanged(
                viewState: ViewState,
                stateView: View,
                payload: Any?
            ) {
                if (viewState == ViewState.CONTENT) {
                    contentReady = true
                }
            }
        })
    }

    override fun onResult(result: Boolean) {}

    override fun onNavBtnCallback(btnInfo: JsNavBtnConfig) {
        JsNavBtnBridgeHandler.bindRightButton(appBarView, btnInfo)
    }

    /**
     * Only stores the name; the call itself waits for the next onResume.
     */
    override fun onPageEvent(funcName: String) {
        jsCallPending = true
        pendingFuncName = funcName
    }

    override fun reloadPage() {
        executeJsCall("")
    }

    override fun onPageRefresh() {
        executeJsCall("")
    }

    override fun onResume() {
        AgentWebRegistry.onResume(agentWeb)
        super.onResume()
        // Run the requested JS function once the page content has been shown
        if (jsCallPending && contentReady) {
            executeJsCall(pendingFuncName)
        }
    }

    override fun onPause() {
        AgentWebRegistry.onPause(agentWeb)
        super.onPause()
    }

    override fun onDestroy() {
        AgentWebRegistry.onDestroy(agentWeb)
        super.onDestroy()
    }
}
