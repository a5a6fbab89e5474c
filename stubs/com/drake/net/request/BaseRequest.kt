// Stand-in for Net (com.github.liangjingkanji:Net, not served): only what this project calls.
package com.drake.net.request

import com.drake.net.NetConfig
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException
import java.net.URLConnection

abstract class BaseRequest {
    protected var httpUrl: HttpUrl.Builder = HttpUrl.Builder()
    val okHttpRequest = Request.Builder()
    private var downloadDir: File? = null
    private var downloadFileName: String? = null
    private var downloadTempFile = false
    private var downloadConflictRename = false

    /**
     * A relative path is joined to NetConfig.host here, as Net does in setPath, whereas Net's own
     * setUrl takes the string as a complete URL.
     */
    fun setUrl(url: String) {
        httpUrl = (if (url.startsWith("http")) url else NetConfig.host.trimEnd('/') + "/" + url.trimStart('/'))
            .toHttpUrl().newBuilder()
    }

    fun setHeader(name: String, value: String?) {
        if (value == null) okHttpRequest.removeHeader(name) else okHttpRequest.header(name, value)
    }

    fun addHeader(name: String, value: String) { okHttpRequest.addHeader(name, value) }

    abstract fun param(name: String, value: String?)

    fun setDownloadDir(dir: File) { downloadDir = dir }
    fun setDownloadFileName(name: String?) { downloadFileName = name }
    fun setDownloadTempFile(enabled: Boolean = true) { downloadTempFile = enabled }
    fun setDownloadFileNameConflict(enabled: Boolean = true) { downloadConflictRename = enabled }

    abstract fun buildRequest(): Request

    /** Runs the built call; a File result downloads the body, other types go through NetConfig.converter. */
    @Suppress("UNCHECKED_CAST")
    fun <R> convert(type: Class<R>, response: Response): R {
        if (type != File::class.java) return NetConfig.converter.onConvert<R>(type, response) as R
        if (!response.isSuccessful) response.close().also { throw IOException("HTTP ${response.code} ${response.request.url}") }
        val dir = downloadDir ?: File(System.getProperty("java.io.tmpdir") ?: ".")
        dir.mkdirs()
        val name = downloadFileName ?: response.request.url.pathSegments.lastOrNull()?.ifEmpty { null } ?: "download"
        var file = File(dir, name)
        if (downloadConflictRename) {
            var i = 1
            while (file.exists()) file = File(dir, name.substringBeforeLast('.') + "_" + i++ + name.substring(name.substringBeforeLast('.').length))
        }
        val target = if (downloadTempFile) File(dir, file.name + ".net-download") else file
        response.body!!.byteStream().use { input -> target.outputStream().use { input.copyTo(it) } }
        if (target != file && !target.renameTo(file)) throw IOException("rename $target failed")
        return file as R
    }
}

class UrlRequest : BaseRequest() {
    override fun param(name: String, value: String?) { httpUrl.setQueryParameter(name, value) }
    override fun buildRequest() = okHttpRequest.url(httpUrl.build()).get().build()
}

class BodyRequest : BaseRequest() {
    private val form = FormBody.Builder()
    private var parts: MultipartBody.Builder? = null
    override fun param(name: String, value: String?) { if (value != null) form.add(name, value) }
    /** A file turns the body into multipart/form-data; the plain params go along as parts. */
    fun param(name: String, file: File?) {
        if (file == null) return
        val type = (URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream").toMediaType()
        parts = (parts ?: MultipartBody.Builder().setType(MultipartBody.FORM)).addFormDataPart(name, file.name, file.asRequestBody(type))
    }
    override fun buildRequest(): Request {
        val body = form.build()
        val multipart = parts ?: return okHttpRequest.url(httpUrl.build()).post(body).build()
        for (i in 0 until body.size) multipart.addFormDataPart(body.name(i), body.value(i))
        return okHttpRequest.url(httpUrl.build()).post(multipart.build()).build()
    }
}
