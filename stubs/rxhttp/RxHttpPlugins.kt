// Stand-in for RxHttp (not served): only what this project calls; it keeps the client it is given.
package rxhttp

import okhttp3.OkHttpClient

object RxHttpPlugins {
    var okHttpClient: OkHttpClient? = null
        private set
    var debug = false
        private set

    fun init(client: OkHttpClient) = apply { okHttpClient = client }

    fun setDebug(debug: Boolean, segmentPrint: Boolean) = apply { this.debug = debug }
}
