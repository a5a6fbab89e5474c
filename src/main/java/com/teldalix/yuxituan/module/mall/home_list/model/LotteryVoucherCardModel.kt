package com.teldalix.yuxituan.module.mall.home_list.model

import androidx.annotation.Keep

/**
 * 抽奖券卡片数据模型
 */
@Keep
data class LotteryVoucherCardModel(
    val type: String = "",                 // 类型
    val title: String = "",                // 卡片标题
    val name: String = "",                 // 名称
    val border_color: String = "",         // 边框颜色
    val border_width: Int = 0,             // 边框宽度
    val img: String = "",                  // 图片
    val prize_price_name: String = "",     // 奖品价格名称
    val prize_price: String = "",          // 奖品价格
    val tips: String = "",                 // 提示文字
    val buy_price: String = "",            // 购买价格
    val total_num_text: String = "",       // 总量文案
    val remain_pct: Int = 0,               // 剩余比例
    val progress_desc: String = "",        // 进度描述
    val progress_text: String = "",        // 进度文字
    val btn_text: String = "",             // 按钮文字
    val umeng_stats_param: String = "",    // 友盟埋点参数
    val scheme: String = "",               // 点击跳转
    val more_text: String = "",            // 更多文字
    val more_icon: String = "",            // 更多图标
    val more_scheme: String = ""           // 更多跳转
)
