package com.teldalix.yuxituan.config.model

import androidx.annotation.Keep

/**
 * 启动界面广告
 */
@Keep
data class SplashAdModel(
    val start_time: Float = 0f,//广告开始的时间
    val end_time: Float = 0f,//广告结束的时间
    val status: Int = 0,//广告状态
    val show_time: Int = 0,//显示时间
    val img: String = "",//广告图片
    val scheme: String = ""//广告scheme
)
