/*
 * Payment request whose defaults give an empty payId and an empty JsonObject.
 */
package com.teldalix.yuxituan.thirdparty.jsbridge.model

import androidx.annotation.Keep
import com.google.gson.JsonObject

@Keep
data class JsPayConfig(
    val payId: String = "",
    val payData: JsonObject = JsonObject()
)
