package com.teldalix.yuxituan.config.model

import androidx.annotation.Keep

/**
 * 返利类型
 */
@Keep
data class RebateTypeModel(
    val id: Int = 0,
    val type: String = "",//类型
    val name: String = ""//名称
)
