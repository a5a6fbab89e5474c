/*
 * Immutable navigation button settings; title, scheme and color are all required non-null strings.
 */
package com.teldalix.yuxituan.thirdparty.jsbridge.model

import androidx.annotation.Keep

@Keep
data class JsNavBtnConfig(
    val title: String,
    val scheme: String,
    val color: String,
)
