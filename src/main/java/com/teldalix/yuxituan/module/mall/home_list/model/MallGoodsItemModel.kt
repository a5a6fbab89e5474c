package com.teldalix.yuxituan.module.mall.home_list.model

import androidx.annotation.Keep

/**
 * 商城商品卡片数据模型
 */
@Keep
data class MallGoodsItemModel(
    val type: String = "",            // 商品类型标识
    val title: String = "",           // 商品标题
    val coupon_text: String = "",     // 优惠券文字
    val thumb: String = "",           // 缩略图
    val price_text: String = "",      // 价格文字
    val sales: String = "",           // 销量
    val sales_text: String = "",      // 销量文字
    val group_text: String = "",      // 分组文字
    val scheme: String = ""           // 跳转 scheme
)
