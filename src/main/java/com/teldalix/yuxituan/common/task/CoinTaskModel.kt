package com.teldalix.yuxituan.common.task

import androidx.annotation.Keep

/**
 * 任务内容数据
 */
@Keep
class CoinTaskModel(
    val btn_img: String = "",
    val icon: String = "",
    val title: String = "",
    val sub_title: String = "",
    val scheme: String = ""
)
