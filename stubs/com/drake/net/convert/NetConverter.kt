// Stand-in for Net (com.github.liangjingkanji:Net, not served): only what this project calls.
package com.drake.net.convert

import okhttp3.Response
import java.io.IOException
import java.lang.reflect.Type

interface NetConverter {
    fun <R> onConvert(succeed: Type, response: Response): R?

    /** Default: the raw [Response], or the body as String / ByteArray for a 2xx response. */
    companion object DEFAULT : NetConverter {
        @Suppress("UNCHECKED_CAST")
        override fun <R> onConvert(succeed: Type, response: Response): R? {
            if (succeed == Response::class.java) return response as R
            if (!response.isSuccessful) response.close().also { throw IOException("HTTP ${response.code} ${response.request.url}") }
            return when (succeed) {
                String::class.java -> response.body?.string() as R
                ByteArray::class.java -> response.body?.bytes() as R
                else -> throw IOException("No converter for $succeed")
            }
        }
    }
}
