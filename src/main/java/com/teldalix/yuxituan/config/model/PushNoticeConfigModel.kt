package com.teldalix.yuxituan.config.model

import androidx.annotation.Keep

/**
 * 推送通知配置
 */
@Keep
data class PushNoticeConfigModel(
    val pop_time: Float = 0f,//弹出时间
    val pop_img: String = ""//图片
)
