package com.teldalix.yuxituan.common.network

import com.melviza.base.network.DYException
import com.melviza.base.network.HttpResult

/** The envelope of a finished request; a failed request rethrows, a code of zero or below throws its message. */
fun Result<HttpResult?>.checkResult(): HttpResult {
    val result = getOrThrow() ?: throw DYException("服务或网络异常")
    if (result.code <= 0) throw DYException(result.message)
    return result
}
