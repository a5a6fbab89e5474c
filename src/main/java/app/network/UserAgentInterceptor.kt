/*
 * OkHttp interceptor that rebuilds every outgoing request with one User-Agent header taken from
 * UserAgentProvider, then passes it down the chain.
 */
package app.network

import http.UserAgentProvider
import okhttp3.Interceptor
import okhttp3.Response

/**
 * UserAgent 拦截器
 */
class UserAgentInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
            .newBuilder()
            .removeHeader("User-Agent")
            .header("User-Agent", UserAgentProvider.getUserAgent())
            .build()
        return chain.proceed(request)
    }
}
