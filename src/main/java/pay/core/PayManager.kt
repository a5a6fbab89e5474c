/*
 * Starts an Alipay or WeChat Pay payment from a server pay object and reports a PayResult that
 * carries the order id and schemes. Alipay runs the blocking payV2 on a new thread and posts the
 * result to the UI thread. WeChat stores appId and the callback in shared fields and calls the
 * callback here only when sendReq fails.
 */
package pay.core

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonObject
import com.teldalix.yuxituan.thirdparty.pay.PayResult
import com.teldalix.yuxituan.thirdparty.pay.PayType
import com.teldalix.yuxituan.thirdparty.pay.wxpay.WXPayConfig
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlin.concurrent.thread

object PayManager {
    var appId: String = ""
    var callback: PayCallback? = null

    interface PayCallback {
        fun onPayResult(result: PayResult)
    }

    fun pay(activity: Activity, payInfo: Any, payType: PayType, callback: PayCallback) {
        val json = GsonUtils.getGson().toJsonTree(payInfo).asJsonObject
        val result = PayResult(
            orderId = json.text("order_id"),
            scheme = json.text("order_scheme"),
            success_scheme = json.text("success_scheme"),
            fail_scheme = json.text("fail_scheme")
        )
        when (payType) {
            PayType.ALIPAY -> thread {
                // resultStatus "9000" is the only status treated as success; any other or missing
                // status is reported as a failure, with the raw status kept in result.
                val status = PayTask(activity).payV2(json.text("pay_info"), true)["resultStatus"] ?: ""
                result.result = status
                result.isSuccessful = status == "9000"
                activity.runOnUiThread { callback.onPayResult(result) }
            }
            PayType.WXPAY -> {
                // pay_info may be a nested object holding the WeChat fields; otherwise they are
                // read from the top level of payInfo.
                val payInfoJson = json.get("pay_info")?.takeIf { it.isJsonObject } ?: json
                val config = GsonUtils.getGson().fromJson(payInfoJson, WXPayConfig::class.java)
                val req = PayReq().apply {
                    appId = config.appId
                    partnerId = config.partnerId
                    prepayId = config.prepayId
                    packageValue = config.packageValue
                    nonceStr = config.nonceStr
                    timeStamp = config.timeStamp
                    sign = config.sign
                    // extData carries the order id and schemes inside the request, so they come
                    // back with the WeChat response.
                    extData = GsonUtils.toJson(mapOf("order_id" to result.orderId, "order_scheme" to result.scheme,
                        "success_scheme" to result.success_scheme, "fail_scheme" to result.fail_scheme))
                }
                appId = config.appId
                this.callback = callback
                // When sendReq returns false, the stored callback is cleared and the result is
                // reported at once, without a status.
                if (!WXAPIFactory.createWXAPI(activity, config.appId).sendReq(req)) {
                    this.callback = null
                    callback.onPayResult(result)
                }
            }
            else -> callback.onPayResult(result)
        }
    }

    /**
     * A missing, null or non-primitive value, such as a nested object, reads as an empty string.
     */
    private fun JsonObject.text(key: String): String =
        get(key)?.takeIf { it.isJsonPrimitive }?.asString ?: ""
}
