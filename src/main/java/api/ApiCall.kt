/*
 * Turns API paths and form maps into built requests and runs them on the shared OkHttp client as
 * Rx Singles. get and post differ only in the method number, and every call ends in
 * request(config), which does the network work only when subscribed.
 */
package api

import app.network.UploadRequestConfig
import com.drake.net.NetConfig
import com.melviza.base.network.DYException
import com.melviza.base.network.HttpResult
import io.reactivex.rxjava3.core.Single
import okhttp3.FormBody
import okhttp3.Request
import request.RequestBuilder2
import java.io.IOException

/** Rx calls to the app API: each emits the parsed envelope when subscribed. */
object ApiCall {
    @JvmStatic
    fun get(path: String?, params: Map<out String?, String?>?): Single<HttpResult> =
        request(RequestBuilder2.create(path.orEmpty()).setMethod(1).addParams(form(params)).build())

    @JvmStatic
    fun post(path: String?, params: Map<out String?, String?>?): Single<HttpResult> =
        request(RequestBuilder2.create(path.orEmpty()).setMethod(2).addParams(form(params)).build())

    /** A POST, as the path+params callers send their forms. */
    @JvmStatic
    fun request(path: String?, params: Map<out String?, String?>?): Single<HttpResult> = post(path, params)

    /** The full signed GET URL of an API path, for pages opened in a WebView. */
    @JvmStatic
    fun buildUrl(path: String?, params: Map<out String?, String?>?): String =
        RequestBuilder2.create(path.orEmpty()).addParams(form(params)).build().requestUrl

    /**
     * A null map gives an empty form, and null keys or values become empty strings; if two null
     * keys collapse to the same empty key, the later entry wins.
     */
    private fun form(params: Map<out String?, String?>?): Map<String, String> =
        params.orEmpty().entries.associate { it.key.orEmpty() to it.value.orEmpty() }

    /**
     * The retry repeats only IOException failures, such as a non-2xx status: with retryCount 2 a
     * call runs at most three times.
     */
    @JvmStatic
    fun request(config: UploadRequestConfig): Single<HttpResult> = Single.fromCallable {
        val builder = Request.Builder().url(config.requestUrl).header("User-Agent", config.userAgent)
        // Only method 2 gets a form body; any other method leaves the OkHttp builder at its GET
        // default.
        if (config.requestMethod == 2) {
            val form = FormBody.Builder()
            for ((key, value) in config.requestParams) form.add(key, value)
            builder.post(form.build())
        }
        NetConfig.okHttpClient.newCall(builder.build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            try {
                HttpResult().parseWithoutTryCatch(response)
            } catch (e: Exception) {
                throw DYException("数据解析异常")
            }
        }
    }.retry(config.retryCount.toLong()) { it is IOException }
}
