package app.network

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.SPUtils
import appinfo.AppInfo

/**
 * Where the app API lives, the params every request carries and the signed-in user's token.
 * The base URL is the one setting for the API host: the system property [BASE_URL_PROPERTY],
 * else [DEFAULT_BASE_URL] (this machine's loopback).
 */
object UserStore {
    const val BASE_URL_PROPERTY = "app.api.base_url"
    const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/"
    private const val TOKEN_KEY = "user_token"

    /** The type (1 = H5, 2 = API, as the callers pass) selects nothing yet: all share one host. */
    @JvmStatic
    fun getBaseUrl(type: Int): String {
        val url = System.getProperty(BASE_URL_PROPERTY).orEmpty().ifEmpty { DEFAULT_BASE_URL }
        return if (url.endsWith("/")) url else "$url/"
    }

    @JvmStatic
    fun getCommonParams(): Map<String, String> = hashMapOf(
        "platform" to "android",
        "client_version" to AppUtils.getAppVersionName().orEmpty(),
        "device_id" to runCatching { DeviceUtils.getAndroidID() }.getOrDefault(""),
        "timestamp" to (System.currentTimeMillis() / 1000).toString(),
        "lon_lat" to AppInfo.pointLonlat(),
    )

    @JvmStatic
    var token: String
        get() = SPUtils.getInstance().getString(TOKEN_KEY, "")
        set(value) = SPUtils.getInstance().put(TOKEN_KEY, value)
}
