/*
 * Runs an HTTP request for a web page and returns the outcome as JSON. The bridge string is parsed
 * into JsRequestParams, and the login check may stop the call. The data field becomes a string
 * map, and the response reaches the page through HttpCallbackObserver.
 */
package app.jsbridge.handler

import android.content.Context
import com.teldalix.yuxituan.thirdparty.jsbridge.model.JsRequestParams
import com.smallbuer.jsbridge.core.CallBackFunction
import com.melviza.base.common.LoadingObserver
import com.melviza.base.network.HttpResult
import login.UserSession
import api.ApiCall
import rx.RxSchedulers
import com.blankj.utilcode.util.GsonUtils

/**
 * HTTP 请求处理器
 */
class HttpRequestHandler : JsBridgeHandler() {

    override fun handleString(context: Context, response: String, callBackFunction: CallBackFunction) {
        // Unparsable input ends the call with no reply to the page.
        val params = runCatching { GsonUtils.fromJson(response, JsRequestParams::class.java) }
            .getOrNull() ?: return
        
        // 检查登录状态
        if (params.needLogin && !UserSession.isLoggedIn()) {
            // The request is dropped after redirecting, so the page gets no reply.
            UserSession.navigateToLogin()
            return
        }
        
        // 解析请求参数
        val dataMap = hashMapOf<String, String>().apply {
            // A malformed data field leaves the map empty instead of cancelling the request. For
            // example, {"a":"1"} gives a=1.
            runCatching {
                val mapType = GsonUtils.getMapType(String::class.java, String::class.java)
                val parsed = GsonUtils.fromJson<Map<String, String>>(params.data, mapType)
                putAll(parsed)
            }
        }
        
        // 发起请求
        val requestObservable = if ("GET".equals(params.httpMethod, ignoreCase = true)) {
            // Any method other than GET, matched in any case, is sent as POST. This includes a
            // missing method.
            ApiCall.get(params.url, dataMap)
        } else {
            ApiCall.post(params.url, dataMap)
        }
        
        requestObservable.toObservable()
            .compose(RxSchedulers.io())
            .compose(RxSchedulers.mainThread())
            .subscribe(HttpCallbackObserver(callBackFunction))
    }

    /**
     * HTTP 请求回调观察者
     */
    internal class HttpCallbackObserver(
        private val callBackFunction: CallBackFunction
    ) : LoadingObserver<HttpResult>() {
        
        override fun onFailure(e: Throwable) {
            // Every failure gets this same fixed JSON, so the page cannot tell the causes apart.
            callBackFunction.onCallBack("{\"fail\": \"fail\"}")
        }
        
        override fun onSuccess(httpResult: HttpResult) {
            val result = HttpResult().apply {
                data = httpResult.data
                code = httpResult.code
                message = httpResult.message
            }
            callBackFunction.onCallBack(GsonUtils.toJson(result))
        }
    }
}
