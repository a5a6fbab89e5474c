/*
 * Runs blocking OkHttp calls behind Rx observables and a multipart builder, registering each
 * running call under its URL in one shared map so cancel can abort it from another thread.
 * GetRequest reads text or streams a file to disk; FormRequest posts fields and files
 * synchronously.
 */
package app.network

import com.drake.net.NetConfig
import io.reactivex.rxjava3.core.Observable
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import progress.DownloadProgress
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

/** Plain HTTP on the app's OkHttp client: text GETs, file downloads and multipart form posts. */
object HttpClient {
    /**
     * One entry per URL: a second call to the same URL replaces the first, so cancel reaches only
     * the latest.
     */
    private val calls = ConcurrentHashMap<String, Call>()

    @JvmStatic
    fun get(url: String) = GetRequest(url)

    @JvmStatic
    fun postForm(url: String) = FormRequest(url)

    /** Cancels a running download of this URL. */
    @JvmStatic
    fun cancel(url: String) {
        calls.remove(url)?.cancel()
    }

    /**
     * The response comes back open and the registration ends once headers arrive, so the caller
     * must close it and cancel can no longer stop its body read.
     */
    private fun execute(url: String, request: Request): Response {
        val call = NetConfig.okHttpClient.newCall(request)
        calls[url] = call
        try {
            return call.execute()
        } finally {
            // The two-argument remove drops the entry only if it still holds this call, so a newer
            // call for the same URL stays cancelable.
            calls.remove(url, call)
        }
    }

    /**
     * Unlike execute, the call stays registered while block reads the body, so cancel during a
     * download aborts the stream.
     */
    private fun <T> executeAndUse(url: String, request: Request, block: (Response) -> T): T {
        val call = NetConfig.okHttpClient.newCall(request)
        calls[url] = call
        try {
            return call.execute().use(block)
        } finally {
            calls.remove(url, call)
        }
    }

    class GetRequest(private val url: String) {
        /** The body as text; a non-2xx answer is an error. */
        fun asObservable(): Observable<String> = Observable.fromCallable {
            execute(url, Request.Builder().url(url).build()).use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                response.body!!.string()
            }
        }

        /** Saves the body to path (via a temp file) and emits the path. */
        @JvmOverloads
        fun downloadTo(path: String, progress: ((DownloadProgress) -> Unit)? = null): Observable<String> = Observable.fromCallable {
            executeAndUse(url, Request.Builder().url(url).build()) { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                val body = response.body!!
                // contentLength is -1 when the length is unknown, and then no progress is
                // reported.
                val total = body.contentLength()
                val target = File(path)
                target.parentFile?.mkdirs()
                // Bytes land in path.tmp first, so path only ever holds a finished file; a failed
                // download leaves the temp file behind.
                val temp = File("$path.tmp")
                val start = System.currentTimeMillis()
                var done = 0L
                body.byteStream().use { input ->
                    temp.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            output.write(buffer, 0, n)
                            done += n
                            if (progress != null && total > 0) {
                                // Elapsed time floors at 1 ms so the speed never divides by zero:
                                // 5000 of 10000 bytes after 2.5 s reports 50 percent at 2000 bytes
                                // per second.
                                val seconds = ((System.currentTimeMillis() - start) / 1000.0).coerceAtLeast(0.001)
                                progress(DownloadProgress((done * 100 / total).toInt(), (done / seconds).toLong()))
                            }
                        }
                    }
                }
                if (!temp.renameTo(target)) throw IOException("cannot write $path")
                path
            }
        }
    }

    class FormRequest(private val url: String) {
        private val headers = LinkedHashMap<String, String>()
        private val body = MultipartBody.Builder().setType(MultipartBody.FORM)

        fun addHeader(name: String, value: String) = apply { headers[name] = value }

        fun addFile(name: String, file: File) = apply {
            body.addFormDataPart(name, file.name, file.asRequestBody("application/octet-stream".toMediaTypeOrNull()))
        }

        fun addAll(params: Map<String, String?>) = apply {
            for ((key, value) in params) body.addFormDataPart(key, value.orEmpty())
        }

        /**
         * Runs synchronously on the caller's thread, and the caller must close the returned
         * response.
         */
        fun execute(): Response {
            val request = Request.Builder().url(url).post(body.build())
            for ((name, value) in headers) request.header(name, value)
            return execute(url, request.build())
        }
    }
}
