/*
 * Maps each payment kind to the string code held in type.
 */
package com.teldalix.yuxituan.thirdparty.pay

enum class PayType(val type: String) {
    UNKNOW("0"),
    ALIPAY("1"),
    WXPAY("2")
}
