/*
 * Header data whose fields all default to empty strings, so it can be built with no arguments.
 */
package com.teldalix.yuxituan.module.evaluate.bean

import androidx.annotation.Keep

@Keep
data class EvaluateHeaderBean(
    val img: String = "",
    val more_scheme: String = "",
    val more_text: String = ""
)
