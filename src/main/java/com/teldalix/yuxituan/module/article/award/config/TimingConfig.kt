package com.teldalix.yuxituan.module.article.award.config

import androidx.annotation.Keep

/**
 * 攻略详情页定时奖励配置
 */
@Keep
class TimingConfig(
    val animation: Int = 0,
    val timing_title: String = "",   // 奖励标题
    val timing_desc: String = "",   // 描述
    val timing_scheme_url: String = "",   // 奖励跳转schema
    val timing_total_seconds: Int = 0,   // 最高阅读时间：秒
    val user_read_time: Int = 0  // 当前用户已读时间：秒
) {
}
