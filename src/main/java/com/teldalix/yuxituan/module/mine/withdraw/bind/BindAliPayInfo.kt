/*
 * Holds the bind-info response: an account, the mobile number SMS codes go to, and that number's
 * display text.
 */
package com.teldalix.yuxituan.module.mine.withdraw.bind

import androidx.annotation.Keep
import com.teldalix.yuxituan.module.mine.withdraw.bean.Account

@Keep
data class BindAliPayInfo(val account: Account, val mobile: String, val mobile_text: String) {

}
