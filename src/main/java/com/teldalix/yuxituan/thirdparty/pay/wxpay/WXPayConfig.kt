/*
 * Holds the string fields of a pay request, each empty by default; @Keep guards it from code
 * shrinking.
 */
package com.teldalix.yuxituan.thirdparty.pay.wxpay

import androidx.annotation.Keep

@Keep
class WXPayConfig(
    val appId: String = "",
    val partnerId: String = "",
    val packageValue: String = "",
    val prepayId: String = "",
    val nonceStr: String = "",
    val sign: String = "",
    val timeStamp: String = "",
)
