package hi

import app.network.UserStore
import http.UserAgentProvider
import okhttp3.Interceptor
import okhttp3.Response

/** Sends the signed-in user's token (header "token") with every request to the app API host. */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = UserAgentProvider.getToken()
        if (token.isEmpty() || !request.url.toString().startsWith(UserStore.getBaseUrl(2))) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("token", token).build())
    }
}
