/*
 * Starts a payment from a web page's JSON config and refreshes the calling page when the payment
 * reports back. The config is parsed, Alipay's pay_info is decoded, and the pay type is chosen
 * from payId. PayParamsParser then builds the parameters that PayManager uses with
 * PayResultCallback.
 */
package app.jsbridge.handler

import android.content.Context
import webpage.IPageRefresh
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.thirdparty.jsbridge.model.JsPayConfig
import com.teldalix.yuxituan.thirdparty.pay.PayResult
import com.teldalix.yuxituan.thirdparty.pay.PayType
import com.smallbuer.jsbridge.core.CallBackFunction
import app.network.ErrorHandler
import pay.core.PayManager
import pay.core.PayParamsParser
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.GsonUtils

/**
 * 支付处理器
 */
class PayHandler : JsBridgeHandler() {

    override fun handleString(context: Context, s: String, callBackFunction: CallBackFunction) {
        val config = runCatching { GsonUtils.fromJson(s, JsPayConfig::class.java) }.getOrNull()
        // A config that cannot be parsed, or that has no payData, ends the call silently.
        if (config == null || config.payData == null) return
        
        // 处理 pay_info Base64 解码
        var payType = PayType.ALIPAY
        // For Alipay, pay_info arrives Base64-encoded. It is replaced in payData with its UTF-8
        // text before parsing.
        if (PayType.ALIPAY.type == config.payId && config.payData.has("pay_info")) {
            val payInfoElement = config.payData["pay_info"]
            config.payData.addProperty(
                "pay_info",
                String(EncodeUtils.base64Decode(payInfoElement.asString), Charsets.UTF_8)
            )
        }
        // A payId that matches neither type falls to UNKNOW, and Alipay keeps the default.
        if (config.payId == PayType.WXPAY.type) {
            payType = PayType.WXPAY
        } else if (config.payId != PayType.ALIPAY.type) {
            payType = PayType.UNKNOW
        }
        
        runCatching { PayParamsParser.parse(config.payData) }
            .onSuccess { payParams ->
                val activity = ActivityUtils.getTopActivity()
                
                PayManager.pay(activity, payParams, payType, PayResultCallback(context))
            }
            .onFailure { exception ->
                ToastUtils.showLong(ErrorHandler.toUserMessage(exception))
            }
    }

    /**
     * 支付结果回调
     */
    internal class PayResultCallback(
        private val context: Context
    ) : PayManager.PayCallback {
        
        override fun onPayResult(result: PayResult) {
            // The page is refreshed on every result, whether or not the payment succeeded.
            if (context is IPageRefresh) {
                context.onPageRefresh()
            }
            
            if (result.isSuccessful) {
                ClickActionExecutor.handleUrl(result.success_scheme)
            }
        }
    }
}
