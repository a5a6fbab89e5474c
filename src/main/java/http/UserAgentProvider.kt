/*
 * Builds the User-Agent string, exposes the stored token, and encodes or splits URL query strings.
 */
package http

import android.net.Uri
import app.network.UserStore
import com.blankj.utilcode.util.AppUtils
import java.net.URLEncoder

/** The User-Agent the app sends, the token, and URL helpers for query strings. */
object UserAgentProvider {
    /**
     * Joins the system http.agent, which is empty when unset, with the package name and version;
     * trim drops the leading space when http.agent is empty.
     */
    @JvmStatic
    fun getUserAgent(): String =
        "${System.getProperty("http.agent").orEmpty()} ${AppUtils.getAppPackageName()}/${AppUtils.getAppVersionName()}".trim()

    @JvmStatic
    fun getToken(): String = UserStore.token

    @JvmStatic
    fun encodeParams(params: Map<String, String?>, charset: String): String =
        params.entries.joinToString("&") { "${URLEncoder.encode(it.key, charset)}=${URLEncoder.encode(it.value.orEmpty(), charset)}" }

    /** The URL without its query. */
    @JvmStatic
    fun getBaseUrl(url: String): String = url.substringBefore('?')

    /**
     * A query value that comes back null is stored as an empty string, so every name in the query
     * gets an entry.
     */
    @JvmStatic
    fun getParamsFromUrl(url: String): HashMap<String, String> {
        val uri = Uri.parse(url)
        val params = HashMap<String, String>()
        for (name in uri.queryParameterNames) params[name] = uri.getQueryParameter(name).orEmpty()
        return params
    }
}
