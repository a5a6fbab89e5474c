/*
 * Request parameters with no default values, so every string and every flag must be supplied when
 * it is constructed.
 */
package com.teldalix.yuxituan.thirdparty.jsbridge.model

import androidx.annotation.Keep

@Keep
data class JsRequestParams(
    val url: String,
    val data: String,
    val domain: String,
    val httpMethod: String,
    val shouldXAuth: Boolean,
    val success: String,
    val needLogin: Boolean,
    val showLoading: Boolean
)
