/*
 * Parcelable payment outcome with a success flag, result and message text, order id and three
 * scheme strings.
 */
package com.teldalix.yuxituan.thirdparty.pay

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class PayResult(
    var isSuccessful: Boolean = false,
    var result: String = "",
    var message: String = "",
    var orderId: String = "",
    var scheme: String = "",
    var success_scheme: String = "",
    var fail_scheme: String = ""
) : Parcelable
