package com.teldalix.yuxituan.config.model

import androidx.annotation.Keep

/**
 * 跳转scheme配置
 */
@Keep
class SchemeConfigModel(
    val feedback: String = "",//反馈
    val index_checkin: String = "",//签到
    val index_message: String = ""//首页消息
)
