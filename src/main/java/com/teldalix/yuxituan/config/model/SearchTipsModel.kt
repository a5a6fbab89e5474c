package com.teldalix.yuxituan.config.model

import androidx.annotation.Keep

/**
 * 搜索提示配置
 */
@Keep
data class SearchTipsModel(
    val article_default_search_tips: String = "",
    val home_search_tips: String = "",
    val default_search_tips_array: List<String> = emptyList(),//默认搜索数组
    val default_search_tips_time: Int = 0
)
