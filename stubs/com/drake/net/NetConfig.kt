// Stand-in for Net (com.github.liangjingkanji:Net, not served): only what this project calls.
package com.drake.net

import android.app.ProgressDialog
import com.drake.net.convert.NetConverter
import com.drake.net.interfaces.NetDialogFactory
import okhttp3.OkHttpClient

object NetConfig {
    var host: String = ""
    var debug = false
    var logTag = "NET_LOG"
    var okHttpClient: OkHttpClient = OkHttpClient()
    var converter: NetConverter = NetConverter
    var dialogFactory: NetDialogFactory = NetDialogFactory { ProgressDialog(it).apply { setMessage("加载中") } }

    fun initialize(host: String = "", config: OkHttpClient.Builder.() -> Unit = {}) {
        this.host = host
        okHttpClient = OkHttpClient.Builder().apply(config).build()
    }
}
