/*
 * Share content; every field has a default, so it can be built with empty strings and a price of
 * zero.
 */
package com.teldalix.yuxituan.thirdparty.jsbridge.model

import androidx.annotation.Keep

@Keep
data class JsWxShareModel(
    val title: String = "",
    val thumb: String = "",
    val price: Int = 0,
    val prize_price_text: String = "",
    val qrcode: String = "",
)
