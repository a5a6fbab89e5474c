/*
 * Shows a web page in AgentWeb, building its URL from the route parameters and reloading it on
 * pull-to-refresh or on an empty bridge call. When hide_nav is "2", the page fills the screen
 * under the title bar, which fades from transparent to white as the page scrolls. The page sends a
 * timing config through onCallBack, which shows the award view and binds GroupBrowseAwardTimer to
 * it. The timer follows the activity's resume, pause and destroy. Once rewarded, finger action 0
 * slides the award view halfway, and any other action puts it back two seconds later.
 */
package com.teldalix.yuxituan.module.article.award

import android.animation.ArgbEvaluator
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.just.agentweb.AgentWeb
import com.teldalix.yuxituan.databinding.GroupDetailLayoutBinding
import com.teldalix.yuxituan.module.article.award.config.TimingConfig
import com.teldalix.yuxituan.module.webview.BaseWebViewActivity
import com.teldalix.yuxituan.view.ScrollBridgeWebView
import app.award.GroupBrowseAwardTimer
import app.jsbridge.handler.JsCallback
import app.webview.WebErrorStateController
import util.DensityUtils
import com.blankj.utilcode.util.GsonUtils
import request.RequestBuilder2
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import ext.hide
import ext.show
import web.bridge.BridgeSetup
import web.bridge.WebSettingsConfig

@Route(path = "/app/group/webview")
class GroupDetailWebViewActivity : BaseWebViewActivity<GroupDetailLayoutBinding>(),
    JsCallback, OnRefreshListener {

    /**
     * Filled by ARouter.inject in onPageViewCreated. The keys read here are hide_nav, id and url.
     */
    @JvmField
    @Autowired(name = "params")
    var requestParams: HashMap<String, String> = HashMap()

    lateinit var webView: ScrollBridgeWebView

    override lateinit var agentWeb: AgentWeb
    private var titleBarRootLayout: View? = null

    private val argbEvaluator = ArgbEvaluator()
    /**
     * This is 120 dp in pixels, the scroll offset at which the title bar becomes fully opaque.
     */
    private val scrollThreshold = DensityUtils.dp2px(120F)

    private lateinit var dragView: GroupBrowseAwardTimer
    /**
     * Holds the pending reset, so a new finger action can cancel the previous one before posting
     * its own.
     */
    private var delayedRunnable: Runnable? = null
    private val handler = Handler(Looper.getMainLooper())

    override fun loadData() {
        super.loadData()
        loadRequestUrl()
    }

    override fun onDestroy() {
        super.onDestroy()
        dragView.stop()
    }

    override fun onResume() {
        super.onResume()
        dragView.startIfEligible()
    }

    override fun onPause() {
        super.onPause()
        dragView.pause()
    }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        super.onPageViewCreated(savedInstanceState)
        // Injection must come before requestParams is read below; otherwise the map is still
        // empty.
        ARouter.getInstance().inject(this)
        webView = ScrollBridgeWebView(this)
        binding.refreshLayout.setOnRefreshListener(this)

        // Only the exact string "2" hides the navigation. A missing key or any other value keeps
        // it.
        val hideNav = requestParams["hide_nav"] == "2"

        applyHideNav(hideNav)
        dragView = GroupBrowseAwardTimer()
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.container, FrameLayout.LayoutParams(-1, -1))
            .closeIndicator()
            .setAgentWebUIController(WebErrorStateController(multiStateView))
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setAgentWebWebSettings(WebSettingsConfig())
            .setWebView(webView)
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready()
            .go(null)
        BridgeSetup.setupBridge(webView, appBarView, multiStateView)

        // The scroll fade is attached only when the title bar has been laid over the page.
        if (hideNav) {
            setScrollListener(webView)
        }
        setupFingerListener()
    }

    override fun onCallBack(countDownString: String) {
        if (TextUtils.isEmpty(countDownString)) {
            binding.groupDetailAwardDrag.hide()
            return
        }
        binding.groupDetailAwardDrag.show()
        // A non-empty string is parsed as JSON into TimingConfig, and the route's id is passed to
        // the timer with it.
        val timingConfig = GsonUtils.fromJson(countDownString, TimingConfig::class.java)
        dragView.bind(timingConfig, binding.groupDetailAwardDrag, requestParams["id"])
    }

    /**
     * An empty name reloads the whole page from the route parameters. Any other name is called as
     * a JavaScript function with no arguments.
     */
    override fun executeJsCall(funcName: String) {
        if (TextUtils.isEmpty(funcName)) {
            loadRequestUrl()
        } else {
            agentWeb.jsAccessEntrace.quickCallJs(funcName)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        executeJsCall("")
        // The refresh is finished at once, so the spinner stops without waiting for the page to
        // load.
        refreshLayout.finishRefresh()
    }

    private fun setupFingerListener() {
        webView.setOnFingerActionCallBack(object : ScrollBridgeWebView.FingerActionCallBack {
            override fun onFingerAction(action: Int) {
                if (dragView.rewarded) {
                    // Action 0 does not cancel a pending reset, so a reset posted earlier can
                    // still run after the halfway slide.
                    if (action == 0) {
                        binding.groupDetailAwardDrag.slideHalfway()
                    } else {
                        // Put the award view back 2 seconds after any other finger action
                        delayedRunnable?.let {
                            handler.removeCallbacks(it)
                        }
                        delayedRunnable = Runnable {
                            binding.groupDetailAwardDrag.resetPosition()
                        }
                        // For example, two actions 1.5 s apart give a single reset, 2 s after the
                        // second action.
                        handler.postDelayed(delayedRunnable!!, 2 * 1000)
                    }
                }
            }
        })
    }


    private fun applyHideNav(hide: Boolean) {
        if (hide && appBarView != null) {
            // Let the page fill the whole screen and lay the title bar over it
            val rootLayout = binding.root.parent as ConstraintLayout
            val constraintSet = ConstraintSet()
            constraintSet.clone(rootLayout)
            constraintSet.apply {
                // A size of 0 means "match constraints", and id 0 is the parent, so the content
                // spans the whole root.
                constrainWidth(binding.root.id, 0)
                constrainHeight(binding.root.id, 0)
                connect(binding.root.id, ConstraintSet.END, 0, ConstraintSet.END)
                connect(binding.root.id, ConstraintSet.START, 0, ConstraintSet.START)
                connect(binding.root.id, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM)
                connect(binding.root.id, ConstraintSet.TOP, 0, ConstraintSet.TOP)
                applyTo(rootLayout)
            }
            // Removing and re-adding the first child moves it to the end of the child list, so it
            // draws on top of the content.
            val nativeHeader = rootLayout.getChildAt(0)
            rootLayout.removeView(nativeHeader)
            rootLayout.addView(nativeHeader)

            // The app bar's own background is cleared, so only the faded color set on
            // titleBarRootLayout shows.
            appBarView?.contentView?.setBackgroundColor(Color.TRANSPARENT)
            titleBarRootLayout = nativeHeader
            // Starts fully transparent, matching a page scrolled to the top.
            updateTitleBarAlpha(0f)
        }
    }

    private fun setScrollListener(bridgeWebView: ScrollBridgeWebView) {
        bridgeWebView.customScrollChangedListener = object :
            ScrollBridgeWebView.ScrollChangedListener {
            override fun onScrollChanged2(sl: Int, st: Int, oldl: Int, oldt: Int) {
                // For example, if the threshold were 360 px, st = 180 would give alpha 0.5, and
                // any st of 360 or more stays at 1.
                val alpha = Math.min(1f, st * 1f / scrollThreshold)
                updateTitleBarAlpha(alpha)
            }
        }
    }

    private fun loadRequestUrl() {
        val params: HashMap<String, String> = HashMap()
        params.putAll(requestParams)
        // These keys are removed only from the copy, so url still serves as the base address while
        // the remaining entries become query parameters.
        params.remove("need_login")
        params.remove("url")
        val url = RequestBuilder2.create(requestParams["url"]).addParams(params).build().requestUrl
        // Earlier pages are dropped from this web view's history before the reload.
        agentWeb.webCreator.webView.clearHistory()
        agentWeb.urlLoader.loadUrl(url)
    }

    // Fades the title bar from transparent to white and its icons from white to black
    private fun updateTitleBarAlpha(alpha: Float) {
        titleBarRootLayout?.run {
            // The last alpha is cached in the view's tag, so scroll events with an unchanged value
            // skip the recoloring. A missing tag reads as -1, which no alpha in 0..1 matches.
            if ((tag ?: -1f) as Float == alpha) return
            tag = alpha
            // ArgbEvaluator interpolates each ARGB channel between the two colors by the alpha
            // fraction.
            setBackgroundColor(
                argbEvaluator.evaluate(
                    alpha, Color.TRANSPARENT, Color.WHITE
                ) as Int
            )
            appBarView?.run {
                backImageView?.setColorFilter(
                    argbEvaluator.evaluate(
                        alpha, Color.WHITE, Color.BLACK
                    ) as Int
                )
                val color = argbEvaluator.evaluate(alpha, Color.WHITE, Color.BLACK) as Int
                pageTitleView.setTextColor(color)
                rightTextView.setTextColor(color)
            }
        }
    }

    /**
     * Turns pull-to-refresh on or off according to the received flag.
     */
    override fun onResult(t: Boolean) {
        binding.refreshLayout.setEnableRefresh(t)
    }
}
