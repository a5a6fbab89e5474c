/*
 * Mutable jump request holder; type and scheme both start as null.
 */
package com.teldalix.yuxituan.thirdparty.jsbridge.model

import androidx.annotation.Keep

@Keep
class JsJumpConfig {
    var type: String? = null
    var scheme: String? = null
}
