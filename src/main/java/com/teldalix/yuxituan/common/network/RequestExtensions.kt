/*
 * Sends an UploadRequestConfig through the Drake Net library and wraps each step's outcome in a
 * Kotlin Result, in three layers. asResponse checks login and retries failed sends. asHttpResult
 * parses the response into an HttpResult and shows toasts as showErrorTips and showSuccessfulTips
 * allow. asDataJsonObject also rejects negative codes. showToast and showResultToast turn outcomes
 * into toast messages.
 */
package com.teldalix.yuxituan.common.network

import android.text.TextUtils
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.request.BaseRequest
import com.drake.net.utils.withIO
import com.drake.tooltip.toast
import com.google.gson.JsonObject
import com.melviza.base.network.DYException
import com.melviza.base.network.HttpResult
import app.network.UploadRequestConfig
import kotlinx.coroutines.CoroutineScope
import login.UserSession
import okhttp3.Response

private typealias ConfigBlock = (BaseRequest.() -> Unit)?

suspend fun UploadRequestConfig.asDataJsonObject(scope: CoroutineScope, requestBlock: ConfigBlock = null): Result<JsonObject> {
    val httpResult = asHttpResult(scope,requestBlock)
    if (httpResult.isFailure) return Result.failure(httpResult.exceptionOrNull()!!)
    val result = httpResult.getOrThrow()
    // A negative code counts as failure and carries the server message; zero or any positive code
    // passes result.data through.
    if (result.code < 0) return Result.failure(DYException(result.message))
    return Result.success(result.data)
}


suspend fun UploadRequestConfig.asHttpResult(scope: CoroutineScope, requestBlock: ConfigBlock = null): Result<HttpResult> {
    val responseResult = asResponse(scope,requestBlock)
    if (responseResult.isFailure) {
        if (showErrorTips) showToast(responseResult.exceptionOrNull())
        return Result.failure(responseResult.exceptionOrNull()!!)
    }
    return runCatching{
        // Parsing runs on the IO dispatcher, and any exception from it is replaced below by one
        // fixed DYException, so the original cause is dropped.
        withIO { HttpResult().apply { parseWithoutTryCatch(responseResult.getOrThrow()) } }
    }.let { result ->
        if (result.isFailure){
            val failure = DYException("数据解析异常")
            if (showErrorTips) showToast(failure)
            return@let Result.failure(failure)
        }else {
            if (showSuccessfulTips) showToast(result.getOrThrow().message)
            return@let result
        }
    }
}

/**真正动手的家伙*/
suspend fun UploadRequestConfig.asResponse(scope: CoroutineScope, requestBlock: ConfigBlock = null): Result<Response> {
    // A request that needs login is not sent without a token; the login screen opens instead.
    if (needLogin && token.isNullOrEmpty()) {
        UserSession.navigateToLogin()
        return Result.failure(DYException("请先登录"))
    }
    var result = sendOnce(scope, requestBlock)
    // A transport failure is sent again up to retryCount times.
    repeat(retryCount) { if (result.isFailure) result = sendOnce(scope, requestBlock) }
    return result
}

private suspend fun UploadRequestConfig.sendOnce(scope: CoroutineScope, requestBlock: ConfigBlock): Result<Response> {
    // 1 为 GET，其余按 POST 提交，并带上请求参数
    if (requestMethod != 1) {
        val deferred = scope.Post<Response>(requestUrl) {
            setHeader("User-Agent", userAgent)
            // Only the POST branch adds requestParams; GET sends just the URL and header.
            for (entity in requestParams) {
                param(entity.key, entity.value)
            }
            // requestBlock runs after the defaults, so it can override the User-Agent or the
            // params.
            requestBlock?.invoke(this)
        }
        return runCatching { deferred.await() }
    }
    val deferred = scope.Get<Response>(requestUrl) {
        setHeader("User-Agent", userAgent)
        requestBlock?.invoke(this)
    }
    return runCatching { deferred.await() }
}

fun showToast(msg: Any?){
    // Any Throwable shows the same generic text whatever its message; empty strings, null and
    // other types show nothing.
    if (msg is Throwable) {
        toast("服务或网络异常")
    } else if (msg is String && !TextUtils.isEmpty(msg)) {
        toast(msg)
    }
}

/**目前通过传入网络请求结果以展示Toast*/
internal fun showResultToast(httpResult: Result<HttpResult>?) {
    if (httpResult != null) {
        if (httpResult.isSuccess) {
            toast(httpResult.getOrThrow().message)
        } else {
            // Unlike showToast, this shows the exception's own message and falls back to generic
            // text only when it is null.
            val msg = (httpResult.exceptionOrNull()?.message ?: "服务或网络异常")
            toast(msg)
        }
    }
}
