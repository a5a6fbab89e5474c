// Stand-in for Net (com.github.liangjingkanji:Net, not served): only what this project calls.
package com.drake.net.okhttp

import com.drake.net.NetConfig
import com.drake.net.interfaces.NetDialogFactory
import okhttp3.OkHttpClient
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager

fun OkHttpClient.Builder.setDebug(debug: Boolean, tag: String = NetConfig.logTag) = apply {
    NetConfig.debug = debug
    NetConfig.logTag = tag
}

fun OkHttpClient.Builder.setDialogFactory(dialogFactory: NetDialogFactory) = apply {
    NetConfig.dialogFactory = dialogFactory
}

/** Accepts every server certificate and host name. */
fun OkHttpClient.Builder.trustSSLCertificate() = apply {
    val trustAll = object : X509TrustManager {
        override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {}
        override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {}
        override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
    }
    val context = SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustAll), null) }
    sslSocketFactory(context.socketFactory, trustAll)
    hostnameVerifier { _, _ -> true }
}
