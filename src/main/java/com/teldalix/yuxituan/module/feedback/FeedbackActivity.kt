/*
 * Hosts the feedback conversation as a web page and lets the user reply from a native input bar,
 * either with text or with a single image. The page URL is built from the routed params, and each
 * reply is submitted through FeedbackRepository. On success the input is cleared and the page's
 * JavaScript is asked to fetch new messages. A keyboard listener pads the input area so it stays
 * above the soft keyboard.
 */
package com.teldalix.yuxituan.module.feedback

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import app.webview.SmartWebLayout
import app.webview.WebErrorStateController
import appinfo.AppInfo
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.just.agentweb.AgentWeb
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.teldalix.yuxituan.common.pictureselector.PictureSelectorHelper
import com.teldalix.yuxituan.databinding.FeedbackBinding
import com.teldalix.yuxituan.module.webview.BaseWebViewActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.melviza.base.common.LoadingObserver
import com.melviza.base.network.HttpResult
import app.feedback.FeedbackRepository
import app.network.ErrorHandler
import request.RequestBuilder2
import io.reactivex.rxjava3.core.Observable
import kotlin.jvm.JvmField
import rx.RxSchedulers
import viewclick.onClick
import web.bridge.BridgeSetup
import web.bridge.WebSettingsConfig

@Route(path = "/app/feedback")
class FeedbackActivity : BaseWebViewActivity<FeedbackBinding>() {

    /**
     * Filled by ARouter's inject call from the route's "params" extra; it is read both for the
     * page URL and for every submission.
     */
    @Autowired(name = "params")
    @JvmField
    var params = hashMapOf<String, String>()

    lateinit var mAgentWeb: AgentWeb
    lateinit var mRefreshLayout: SmartRefreshLayout

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        super.onPageViewCreated(savedInstanceState)
        ARouter.getInstance().inject(this)
        val refreshWebLayout = SmartWebLayout(this)
        // Pull-to-refresh is turned off, so the page reloads only through loadFeedbackUrl.
        mRefreshLayout = refreshWebLayout.layout.also {
            it.setEnableRefresh(false)
        }
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.container, FrameLayout.LayoutParams(-1, -1))
            .closeIndicator()
            .setAgentWebUIController(WebErrorStateController(multiStateView))
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setAgentWebWebSettings(WebSettingsConfig())
            .setWebLayout(refreshWebLayout)
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready()
            .go(null)
        // Connects the web view's JavaScript bridge to the app bar and the multi-state view.
        BridgeSetup.setupBridge(refreshWebLayout.webView, appBarView, multiStateView)

        KeyboardUtils.registerSoftInputChangedListener(this) {
            onKeyboardHeightChanged(it)
        }

        // Returning true consumes the send action; any other action returns false and falls
        // through to default handling.
        binding.inputEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendMessage(binding.inputEdit.text.toString())
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        binding.expandIcon.onClick {
            onPickClick(it)
        }

    }

    private fun onPickClick(it: View) {
        pickImages()
    }

    private fun onKeyboardHeightChanged(height: Int) {
        // Bottom padding equal to the keyboard height lifts the reply bar above the keyboard, and
        // a height of zero when the keyboard hides restores the layout.
        binding.replayContainer.setPadding(0, 0, 0, height)
    }

    override val agentWeb: AgentWeb
        get() = mAgentWeb

    override fun executeJsCall(funcName: String) {
        // An empty function name reloads the feedback page
        if (TextUtils.isEmpty(funcName)) {
            loadFeedbackUrl()
            return
        }
        // The name is passed unchanged to quickCallJs, for example "FE.getNewMessage" after a
        // successful send.
        mAgentWeb.jsAccessEntrace.quickCallJs(funcName)
    }

    private fun loadFeedbackUrl() {
        // Works on a copy so removing keys leaves params intact for later submissions; params of
        // url, need_login and id=7 produce a query with only id=7.
        val query = HashMap<String, String>()
        query.putAll(params)
        query.remove("need_login")
        query.remove("url")
        val url = RequestBuilder2.create("/webview/user/feedbacks")
            .addParams(query)
            .build()
            .requestUrl
        LogUtils.d(url)
        // History is cleared so back navigation does not return to earlier loads of the page.
        mAgentWeb.webCreator.webView.clearHistory()
        mAgentWeb.urlLoader.loadUrl(url)
    }

    override fun loadData() {
        super.loadData()
        loadFeedbackUrl()
    }

    private fun pickImages() {
        PictureSelectorHelper.pickImagesWithPermission(
            this, 1, null, object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                    // Only the first returned item is uploaded; a null or empty result does
                    // nothing.
                    result?.firstOrNull()?.let { uploadImage(it.availablePath) }
                }

                override fun onCancel() {
                }

            }
        )
    }

    private fun uploadImage(uri: String) {
        val request = FeedbackRepository.submitWithImage(params, uri)
        submitRequest(request)
    }

    private fun sendMessage(content: String) {
        // Blank text is dropped without a request, and the input is left as it is.
        if (content.isBlank()) {
            return
        }
        val request = FeedbackRepository.submitFeedback(params, content)
        submitRequest(request)
    }

    private fun submitRequest(request: Observable<HttpResult>) {
        request.compose(RxSchedulers.applySchedulers())
            .subscribe(object : LoadingObserver<HttpResult>(this) {
                override fun onSuccess(data: HttpResult) {
                    // A positive code counts as success; any other code shows the server message
                    // and keeps the typed text in the input.
                    if (data.code > 0) {
                        binding.inputEdit.text?.clear()
                        executeJsCall("FE.getNewMessage")
                    } else {
                        ToastUtils.showLong(data.message)
                    }
                }

                // Errors are shown to the user as a readable message, and stack traces print only
                // in debug builds.
                override fun onFailure(e: Throwable) {
                    ToastUtils.showLong(ErrorHandler.toUserMessage(e))
                    if (AppInfo.isDebug()) {
                        e.printStackTrace()
                    }
                }

            })
    }

}
