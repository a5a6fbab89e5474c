/*
 * Full-screen web page opened through the router, whose parameters choose the URL, its query
 * values and the title bar style. onPageViewCreated injects params, builds the SmartWebLayout,
 * optionally strips the title bar, then creates AgentWeb inside binding.container and wires the JS
 * bridge. Initial loading, pull-to-refresh and bridge reload requests all go through
 * loadCurrentUrl, which rebuilds the URL from params. When the title bar floats over the page,
 * scrolling feeds a 0 to 1 alpha that blends its background, back icon and text colours.
 */
package com.teldalix.yuxituan.module.webview

import android.animation.ArgbEvaluator
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.just.agentweb.AgentWeb
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.TuangouFragmentLayoutBinding
import com.teldalix.yuxituan.view.ScrollBridgeWebView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import util.DensityUtils
import api.ApiCall
import kotlin.jvm.JvmField
import kotlin.math.min
import app.webview.SmartWebLayout
import app.webview.WebErrorStateController
import web.bridge.BridgeSetup
import web.bridge.WebSettingsConfig

@Route(path = "/app/webview")
class WebViewActivity : BaseWebViewActivity<TuangouFragmentLayoutBinding>(), OnRefreshListener {

    /**
     * Filled by ARouter.inject from the "params" extra; the keys read here are url, need_login,
     * reload, hide_nav and hide_title.
     */
    @Autowired(name = "params")
    @JvmField
    var params: HashMap<String, String> = hashMapOf()

    override lateinit var agentWeb: AgentWeb
    lateinit var refreshLayout: SmartRefreshLayout
    private var titleBarRootLayout: View? = null
    private lateinit var webViewContainer: ConstraintLayout

    private val argbEvaluator = ArgbEvaluator()
    /**
     * Scroll offset in pixels at which the floating title bar becomes fully opaque.
     */
    private val scrollDistance = DensityUtils.dp2px(120f)

    //  标题设计颜色
    private var pageTitleColor = Color.WHITE

    // An empty name reloads the page, otherwise the named JS function is called
    override fun executeJsCall(funcName: String) {
        if (TextUtils.isEmpty(funcName)) {
            loadCurrentUrl()
        } else {
            agentWeb.jsAccessEntrace.quickCallJs(funcName)
        }
    }

    /**
     * Stretches the page's container over the whole parent ConstraintLayout and removes that
     * parent's first child as the title bar; mode "2" reattaches it on top of the WebView, while
     * any other mode leaves it detached.
     */
    private fun hideTitleBar(hide: Boolean, hideMode: String) {
        if (hide && appBarView != null) {
            // Assumes the content sits two levels below a ConstraintLayout; any other hierarchy
            // makes this cast throw.
            val currentLayout = (binding.root.parent.parent as ConstraintLayout)
            val containerFrame = binding.root.parent as ViewGroup
            val fragmentContainerId = containerFrame.id
            val sSet = ConstraintSet()
            sSet.clone(currentLayout)
            // A size of 0 means match-constraint, so with all four edges tied to the parent the
            // container fills it, including the space the title bar used.
            sSet.constrainWidth(fragmentContainerId, 0)
            sSet.constrainHeight(fragmentContainerId, 0)
            sSet.connect(fragmentContainerId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            sSet.connect(fragmentContainerId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            sSet.connect(fragmentContainerId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            sSet.connect(fragmentContainerId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            sSet.applyTo(currentLayout)
            val titleLayout = currentLayout.getChildAt(0)
            currentLayout.removeView(titleLayout)
            if (hideMode == "2") {
                //仅隐藏页面标题，
                //  1.将标题栏提升到WebView
                //  2.用来控制标题栏Alpha变化
                webViewContainer.addView(titleLayout)
                titleBarRootLayout = titleLayout
            }
            appBarView?.contentView?.setBackgroundColor(Color.TRANSPARENT)
            updateTitleBarAlpha(0f)
        }
    }

    private fun loadCurrentUrl() {
        val urlParamsMap = HashMap<String, String>()
        urlParamsMap.putAll(params)
        // These keys are control flags rather than query values, so only the remaining entries are
        // appended to the url taken from params.
        urlParamsMap.remove("need_login")
        urlParamsMap.remove("reload")
        urlParamsMap.remove("url")
        val url = ApiCall.buildUrl(params["url"], urlParamsMap)
        LogUtils.e(url)
        // Drops the WebView's back history before each fresh load.
        agentWeb.webCreator.webView.clearHistory()
        agentWeb.urlLoader.loadUrl(url)
    }

    private fun updateTitleBarAlpha(alpha: Float) {
        if (titleBarRootLayout != null) {
            // The last alpha is cached in the view's tag, with an unset tag read as -1f, so
            // repeated scroll events at the same value skip the recolour; nothing happens unless
            // mode "2" has set titleBarRootLayout.
            if (((titleBarRootLayout!!.tag ?: -1f) as Float) == alpha) {
                return
            }
            titleBarRootLayout!!.tag = alpha
            titleBarRootLayout!!.setBackgroundColor(
                argbEvaluator.evaluate(
                    alpha,
                    Color.TRANSPARENT,
                    Color.WHITE
                ) as Int
            )
            appBarView?.let {
                it.backImageView.apply {
                    if ((tag ?: -1f) != alpha) {
                        // The gray icon is shown while the bar is mostly transparent, below 0.5.
                        setImageResource(
                            if (alpha < 0.5f) R.mipmap.title_bar_gray_back
                            else R.mipmap.title_bar_back
                        )
                        tag = alpha
                    }
                }
                // At alpha 0 the text keeps pageTitleColor (white, or transparent when hide_title
                // is "2"), at 1 it is black, with a blend in between.
                val textColor =
                    argbEvaluator.evaluate(
                        alpha,
                        pageTitleColor,
                        Color.BLACK
                    ) as Int
                it.pageTitleView.setTextColor(textColor)
                it.rightTextView.setTextColor(textColor)
            }
        }
    }

    /**
     * The boolean result from BooleanHandler turns pull-to-refresh on or off.
     */
    override fun onResult(result: Boolean) {
        refreshLayout.setEnableRefresh(result)
    }

    override fun loadData() {
        super.loadData()
        loadCurrentUrl()
    }

    override fun onPageViewCreated(bundle: Bundle?) {
        super.onPageViewCreated(bundle)
        // Injection has to come before params is read below, and webViewContainer has to be set
        // before hideTitleBar, because mode "2" adds the title bar into it.
        ARouter.getInstance().inject(this)
        val smartWebLayout = SmartWebLayout(this)
        this.webViewContainer = smartWebLayout.container
        val hideTitleBarMode = params["hide_nav"] ?: ""
        // Mode "3" removes the title bar entirely; mode "2" floats it over the page.
        val hideTitleBar = hideTitleBarMode == "2"
                || hideTitleBarMode == "3"
        hideTitleBar(hideTitleBar, hideTitleBarMode)
        if (params["hide_title"] == "2") {
            pageTitleColor = Color.TRANSPARENT
            appBarView?.pageTitleView?.setTextColor(pageTitleColor)
        }
        refreshLayout = smartWebLayout.layout
        refreshLayout.setOnRefreshListener(this)
        // The WebView lives in SmartWebLayout, placed inside binding.container, and the UI
        // controller reports load errors to multiStateView.
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.container, FrameLayout.LayoutParams(-1, -1))
            .closeIndicator()
            .setAgentWebUIController(WebErrorStateController(multiStateView))
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setAgentWebWebSettings(WebSettingsConfig())
            .setWebLayout(smartWebLayout)
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready()
            .go(null)
        val bridgeWebView = smartWebLayout.webView
        BridgeSetup.setupBridge(bridgeWebView, appBarView, multiStateView)
        // Both modes get the scroll listener, but alpha changes only show in mode "2".
        if (hideTitleBar) {
            val view = smartWebLayout.webView as? ScrollBridgeWebView
            view?.let {
                bindScrollListener(it)
            }
        }
    }

    private fun bindScrollListener(scrollBridgeWebView: ScrollBridgeWebView) {
        scrollBridgeWebView.customScrollChangedListener = object : ScrollBridgeWebView.ScrollChangedListener {
            override fun onScrollChanged2(l: Int, t: Int, oldl: Int, oldt: Int) {
                // With a scrollDistance of 360 px, t of 180 gives 0.5, and any offset past 360 is
                // clamped to 1.
                updateTitleBarAlpha(min(1f, t * 1f / scrollDistance))
            }
        }
    }

    /**
     * Reloads and ends the indicator at once as successful, without waiting for the page to finish
     * loading.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadCurrentUrl()
        this.refreshLayout.finishRefresh(true)
    }
}
