/*
 * Shows the group index web page in an AgentWeb view inside a pull-to-refresh layout. The URL is
 * built from the one-time "tabParams" map, the page-params map and the navbar height. On each
 * resume the page is either reloaded fully, when new tabParams arrived, or left to the view model
 * to decide on a timed refresh. The view model's web timestamp is reset whenever the multi-state
 * view reaches content. The privacy popup is offered on every resume; if it is denied, the current
 * tab is reloaded or the activity is closed.
 */
package com.teldalix.yuxituan.module.group

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.just.agentweb.AgentWeb
import com.teldalix.yuxituan.MainActivity
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.TuangouFragmentLayoutBinding
import com.teldalix.yuxituan.thirdparty.jsbridge.model.JsNavBtnConfig
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.ixvatec.scaffold.stateview.ViewState
import com.melviza.base.pageV2.BaseV2Fragment
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX
import app.jsbridge.handler.JsNavBtnBridgeHandler
import app.jsbridge.handler.NavBtnHandlerCallback
import app.webview.SmartWebLayout
import app.webview.WebErrorStateController
import web.bridge.BridgeSetup
import web.bridge.WebSettingsConfig
import util.DensityUtils
import webpage.AgentWebRegistry
import webpage.IPageRefresh
import app.stateview.StateChangeListener
import request.RequestBuilder2

class GroupIndexFragment : BaseV2Fragment<TuangouFragmentLayoutBinding>(), OnRefreshListener,
    NavBtnHandlerCallback,
    IPageRefresh {

    private val viewModel: GroupIndexViewModel by viewModels()
    private var mAgentWeb: AgentWeb? = null
    private var mRefreshLayout: SmartRefreshLayout? = null

    private fun loadWebPage() {
        val urlParams = HashMap<String, String>()
        val schemeParams = getSchemeParams()
        if (schemeParams != null) {
            urlParams.putAll(schemeParams)
        }

        // Added after the scheme params, so a key in both maps, such as window_target, takes this
        // map's value.
        val itemPageParams = arguments?.getSerializable(GroupIndexActivity.PAGE_PARAMS_KEY) as HashMap<String, String>?
        if (itemPageParams != null) {
            urlParams.putAll(itemPageParams)
        }

        // Both terms are in pixels, and the sum is converted to dp before it is sent as
        // navbar_height.
        val navbarHeightPx = UltimateBarX.getStatusBarHeight() + Utils.getApp().resources.getDimension(R.dimen.title_bar_height)
        val h5Url = RequestBuilder2.create("/webview/group/index")
            .addParam("navbar_height", DensityUtils.px2dp(navbarHeightPx).toString())
            .addParams(urlParams)
            .build().requestUrl
        LogUtils.d(h5Url)
        // History is cleared before each full load, so the WebView's back history does not hold
        // earlier loads.
        mAgentWeb?.webCreator?.webView?.clearHistory()
        mAgentWeb?.urlLoader?.loadUrl(h5Url)
    }

    /**
     * By default the "tabParams" entry is removed from the arguments, so one set of router params
     * drives only one load; pass false to look at it without consuming it.
     */
    private fun getSchemeParams(getAndRemove: Boolean = true): HashMap<String, String>? {
        val args = arguments ?: return null
        val params = args.getSerializable("tabParams") as HashMap<String, String>?
        if (params != null && getAndRemove) {
            args.remove("tabParams")
        }
        return params
    }

    override fun loadData() {
        loadWebPage()
    }

    override fun onCreateAppBarView(): View? = null

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        val smartWebLayout = SmartWebLayout(activity)
        mRefreshLayout = smartWebLayout.layout
        // A pull gesture calls onRefresh below, which rebuilds and reloads the URL.
        mRefreshLayout!!.setOnRefreshListener(this)

        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.container, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            .closeIndicator()
            .setAgentWebUIController(WebErrorStateController(multiStateView))
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setAgentWebWebSettings(WebSettingsConfig())
            .setWebLayout(smartWebLayout)
            .createAgentWeb()
            .ready()
            .go(null)

        val webView = smartWebLayout.webView
        // The bridge is bound to the same WebView that smartWebLayout supplies to AgentWeb.
        BridgeSetup.setupBridge(webView, appBarView, multiStateView)

        multiStateView?.setStateChangeListener(object : StateChangeListener {
            override fun onStateChanged(viewState: ViewState, contentView: View, argument: Any?) {
                // Marking on CONTENT restarts the view model's JS-reload timer from the last load
                // that succeeded.
                if (viewState === ViewState.CONTENT) {
                    viewModel.markWebRefreshed()
                }
            }
        })
    }

    override fun onDestroyView() {
        // AgentWeb is released before the fragment view is torn down.
        AgentWebRegistry.onDestroy(mAgentWeb)
        super.onDestroyView()
    }

    override fun onPause() {
        AgentWebRegistry.onPause(mAgentWeb)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        AgentWebRegistry.onResume(mAgentWeb)
        // This only looks at the entry; loadWebPage then removes it, so the next resume goes to
        // the timed-refresh branch unless new params are set.
        if (getSchemeParams(false) != null) {
            loadWebPage()
        } else {
            val webView = mAgentWeb?.webCreator?.webView
            if (webView != null) {
                viewModel.refreshIfNeeded(webView, this)
            }
        }
        // show returns at once if a popup is already open or the user has confirmed it before.
        GroupIndexPrivacyPopup.show(requireActivity()) {
            onPrivacyDenied()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadWebPage()
        // The refresh indicator is closed as soon as the load starts, without waiting for the page
        // to finish.
        mRefreshLayout?.finishRefresh(true)
    }

    override fun onNavBtnCallback(btnInfo: JsNavBtnConfig) {
        JsNavBtnBridgeHandler.bindRightButton(appBarView, btnInfo)
    }

    private fun onPrivacyDenied() {
        // Inside MainActivity the denial reloads the current tab; in any other host the activity
        // is closed.
        if (activity is MainActivity) {
            (activity as MainActivity).reloadCurrentTab()
        } else {
            requireActivity().finish()
        }
    }

    override fun onPageRefresh() {
        // A refresh runs only while content is showing; autoRefresh triggers onRefresh, which
        // calls loadWebPage.
        if (multiStateView?.state == ViewState.CONTENT) {
            mRefreshLayout?.autoRefresh()
        }
    }
}
