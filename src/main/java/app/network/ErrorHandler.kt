/*
 * Maps a throwable to display text: a DYException's own message, otherwise one fixed fallback
 * string.
 */
package app.network

import com.melviza.base.network.DYException

/**
 * 异常错误统一处理
 */
object ErrorHandler {
    fun toUserMessage(e: Throwable?): String {
        val msg =
            if (e != null && e is DYException) e.message!! else "服务或网络异常"
        return msg
    }
}
