package api

import androidx.annotation.Keep
import com.google.gson.JsonElement

/**
 * What the order-create/submit calls return: the order and the pay parameters handed to
 * PayManager.pay, which reads these keys from its JSON form. pay_info is the Alipay order string
 * or the WeChat PayReq object; success_scheme/fail_scheme are run after the pay result.
 */
@Keep
data class PayInfoModel(
    val order_id: String = "",
    val order_scheme: String = "",
    val success_scheme: String = "",
    val fail_scheme: String = "",
    val pay_info: JsonElement? = null,
)
