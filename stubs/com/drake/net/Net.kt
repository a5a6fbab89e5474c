// Stand-in for Net (com.github.liangjingkanji:Net, not served): only what this project calls.
package com.drake.net

import android.util.Log
import com.drake.net.request.BaseRequest
import com.drake.net.request.BodyRequest
import com.drake.net.request.UrlRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * M::class.java keeps no type arguments, so Get<List<Model>> hands the converter a bare List; Net
 * passes the full generic type to its converter.
 */
inline fun <reified M> CoroutineScope.Get(
    path: String,
    noinline block: (UrlRequest.() -> Unit)? = null
): Deferred<M> = request(UrlRequest(), path, M::class.java, block)

inline fun <reified M> CoroutineScope.Post(
    path: String,
    noinline block: (BodyRequest.() -> Unit)? = null
): Deferred<M> = request(BodyRequest(), path, M::class.java, block)

/** Failure stays in the Deferred (seen at await) instead of cancelling the calling scope; cancelling the scope cancels the call. */
@PublishedApi
internal fun <R : BaseRequest, M> CoroutineScope.request(request: R, path: String, type: Class<M>, block: (R.() -> Unit)?): Deferred<M> {
    val supervisor = SupervisorJob(coroutineContext[Job])
    return async(Dispatchers.IO + supervisor) {
        request.setUrl(path)
        block?.invoke(request)
        val built = request.buildRequest()
        if (NetConfig.debug) Log.d(NetConfig.logTag, "${built.method} ${built.url}")
        val call = NetConfig.okHttpClient.newCall(built)
        val response = suspendCancellableCoroutine<Response> { cont ->
            cont.invokeOnCancellation { call.cancel() }
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) = cont.resumeWithException(e)
                override fun onResponse(call: Call, response: Response) = cont.resume(response)
            })
        }
        request.convert(type, response)
    }.also { it.invokeOnCompletion { supervisor.complete() } }
}
