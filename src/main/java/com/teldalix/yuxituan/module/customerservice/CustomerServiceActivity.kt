/*
 * Hosts a customer-service chat page in an AgentWeb view and lets the native input bar send text
 * or one picked image to the staff service. onPageViewCreated builds the web view, the bridge, the
 * keyboard padding and the input listeners, and loadData then loads the chat page. Each send goes
 * through submitRequest, which on a positive result code clears the input and calls the page's
 * FE.getNewMessage so the page fetches the new message. mAgentWeb is shared by these methods and
 * must be set in onPageViewCreated before any of them runs.
 */
package com.teldalix.yuxituan.module.customerservice

import android.os.Bundle
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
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
import app.webview.SmartWebLayout
import app.webview.WebErrorStateController
import web.bridge.BridgeSetup
import web.bridge.WebSettingsConfig
import feedback.StaffServiceRepository
import util.ViewClickHelper
import appinfo.AppInfo
import app.network.ErrorHandler
import request.RequestBuilder2
import rx.RxSchedulers
import io.reactivex.rxjava3.core.Observable

@Route(path = "/app/customer_service")
class CustomerServiceActivity : BaseWebViewActivity<FeedbackBinding>() {

    /**
     * Assigned in onPageViewCreated; reading it earlier throws because it is lateinit.
     */
    lateinit var mAgentWeb: AgentWeb
    lateinit var mRefreshLayout: SmartRefreshLayout

    /**
     * An empty function name reloads the staff service page. Any other name is called as a function
     * of the current page.
     */
    override fun executeJsCall(funcName: String) {
        if (TextUtils.isEmpty(funcName)) {
            loadStaffService()
        } else {
            mAgentWeb.getJsAccessEntrace().quickCallJs(funcName)
        }
    }

    fun loadStaffService() {
        val params = HashMap<String, String>().apply {
            remove("need_login")
            remove("url")
        }
        val url = RequestBuilder2.create("/webview/help/staffservice").addParams(params).build().requestUrl
        LogUtils.d(url)
        // History is cleared before loading, so going back does not return to pages shown before
        // this reload.
        mAgentWeb.getWebCreator().getWebView().clearHistory()
        mAgentWeb.getUrlLoader().loadUrl(url)
    }

    fun pickImage() {

        // Asks for at most one image. Only the first result's path is sent, and cancelling does
        // nothing.
        PictureSelectorHelper.pickImagesWithPermission(
            this@CustomerServiceActivity,
            1,
            null,
            object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                    result?.firstOrNull()?.also { sendImage(it.availablePath) }
                }

                override fun onCancel() = Unit
            })
    }

    fun sendText(text: String) {
        // Blank or whitespace-only text is dropped without sending a request.
        if (text.isBlank()) {
            return
        }
        submitRequest(StaffServiceRepository.sendText(text))
    }

    fun sendImage(imagePath: String) {
        submitRequest(StaffServiceRepository.uploadImage(imagePath))
    }

    fun submitRequest(
        request: Observable<HttpResult>,
    ) {
        request
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : LoadingObserver<HttpResult>(this@CustomerServiceActivity) {
                override fun onSuccess(t: HttpResult) {
                    // Only a code above zero counts as success. Zero or a negative code shows the
                    // server message and keeps the typed text so it can be sent again.
                    if (t.code > 0) {
                        binding.inputEdit.text?.clear()
                        executeJsCall("FE.getNewMessage")
                    } else {
                        ToastUtils.showLong(t.message)
                    }
                }

                override fun onFailure(e: Throwable) {
                    ToastUtils.showLong(ErrorHandler.toUserMessage(e))
                    // The stack trace is printed only in debug builds; the user always sees the
                    // message from ErrorHandler.
                    if (AppInfo.isDebug()) {
                        e.printStackTrace()
                    }
                }

            })
    }

    override fun loadData() {
        super.loadData()

        loadStaffService()
    }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        super.onPageViewCreated(savedInstanceState)
        ARouter.getInstance().inject(this)

        val webLayout = SmartWebLayout(this)
        mRefreshLayout = webLayout.layout
        // Pull-to-refresh is turned off; the page is reloaded through executeJsCall with an empty
        // name instead.
        mRefreshLayout.setEnableRefresh(false)

        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.container, FrameLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件
            .closeIndicator()
            .setAgentWebUIController(WebErrorStateController(multiStateView))
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setAgentWebWebSettings(WebSettingsConfig())
            .setWebLayout(webLayout)
            .interceptUnkownUrl()//拦截找不到相关页面的Scheme
            .createAgentWeb()
            .ready()
            .go(null)

        val webView = webLayout.webView

        BridgeSetup.setupBridge(
            webView,
            appBarView,
            multiStateView
        )

        // The bottom padding follows the keyboard height. This lifts the input bar above the
        // keyboard and drops back to zero when the keyboard hides.
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            binding.replayContainer.setPadding(0, 0, 0, height)
        }

        binding.inputEdit.setOnEditorActionListener { tv, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendText(binding.inputEdit.text.toString())
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }


        ViewClickHelper.setClickListener(binding.expandIcon) {
            pickImage()
        }
    }

    override val agentWeb: AgentWeb
        get() = mAgentWeb


}
