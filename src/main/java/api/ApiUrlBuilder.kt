/*
 * Wraps one RequestBuilder2 for a full URL: the chained setters configure it, then build asks it
 * for the collected params and folds them into an UploadRequestConfig that ApiCall.request can
 * run.
 */
package api

import app.network.UploadRequestConfig
import http.UserAgentProvider
import request.RequestBuilder2

/** Builds a request for a full URL (not an API path), with RequestBuilder2's params and signing. */
class ApiUrlBuilder private constructor(private val url: String) {
    private val builder = RequestBuilder2(url)

    fun setMode(method: Int) = apply { builder.setMethod(method) }

    fun setOptions(signRequest: Boolean, includeDefaults: Boolean) = apply { builder.setSignFlags(signRequest, includeDefaults) }

    fun setParams(params: Map<String, String>) = apply { builder.addParams(params) }

    fun build(): UploadRequestConfig {
        val query = builder.collectParams(url)
        return UploadRequestConfig().apply {
            requestMethod = builder.method
            requestUrl = if (query.isEmpty()) url else url + "?" + UserAgentProvider.encodeParams(query, "utf-8")
            // For POST the query is still added, and builder.params also become the form body that
            // ApiCall.request sends.
            if (builder.method == 2) requestParams = builder.params
        }
    }

    companion object {
        @JvmStatic
        fun create(url: String) = ApiUrlBuilder(url)
    }
}
