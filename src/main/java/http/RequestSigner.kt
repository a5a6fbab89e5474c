package http

import com.blankj.utilcode.util.EncryptUtils

/** Signs a request: MD5 over method, path and the params sorted by key, with the app's own salt. */
object RequestSigner {
    private const val SALT = "local-request-salt"

    @JvmStatic
    fun sign(method: String, url: String, params: Map<String, String>): Map<String, String> {
        val signed = HashMap(params)
        val text = params.toSortedMap().entries.joinToString("&") { "${it.key}=${it.value}" }
        signed["sign"] = EncryptUtils.encryptMD5ToString("$method&${url.substringBefore('?')}&$text&$SALT").lowercase()
        return signed
    }
}
