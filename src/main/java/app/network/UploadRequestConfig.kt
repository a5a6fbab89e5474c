package app.network

import http.UserAgentProvider

/** A built request: method (1 = GET, 2 = POST), full URL with query, body params, token, cache flags, toast flags. */
class UploadRequestConfig {
    var requestMethod: Int = 1
    var requestUrl: String = ""
    var requestParams: Map<String, String> = HashMap()
    var token: String? = null
    var useCache = false
    var saveCache = false
    var showErrorTips = true
    var showSuccessfulTips = false
    var needLogin = false
    var retryCount = 0
    val userAgent: String get() = UserAgentProvider.getUserAgent()

    fun setCache(useCache: Boolean, saveCache: Boolean) {
        this.useCache = useCache
        this.saveCache = saveCache
    }
}
