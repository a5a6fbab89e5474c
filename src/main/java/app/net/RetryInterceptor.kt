package app.net

import androidx.annotation.IntRange
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.closeQuietly

/**
 * The default retry count is `3`. The [retryCount] is how many *retries* should happen after an initial failure.
 */
class RetryInterceptor(
    @IntRange(from = 1)
    var retryCount: Int = 3
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response = chain.proceed(request)
        var tryCount = 0
        // With retryCount 3 a persistently failing request is sent 4 times, and the fourth
        // response is returned even if unsuccessful.
        while (!response.isSuccessful && tryCount < retryCount) {
            tryCount++
            response.closeQuietly()
            response = chain.proceed(request)
        }
        return response
    }
}
