/*
 * Receives WeChat payment results: onCreate and onNewIntent hand the intent to the WeChat API,
 * which calls back onResp. onResp reads order and redirect fields from extData, marks success only
 * for ERR_OK, reports to the shared PayManager callback and finishes. onDestroy clears
 * PayManager's app id and callback.
 */
package com.teldalix.yuxituan.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.blankj.utilcode.util.LogUtils
import com.teldalix.yuxituan.thirdparty.pay.PayResult
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import com.blankj.utilcode.util.GsonUtils

import pay.core.PayManager

/**
 * @description 微信支付结果回调页面。
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    var wxApi: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The app id is read from PayManager, which onDestroy resets, so whatever value is stored
        // there when the activity is created is the one used.
        wxApi = WXAPIFactory.createWXAPI(this, PayManager.appId)
        wxApi!!.handleIntent(intent, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        PayManager.appId = ""
        PayManager.callback = null
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the newest delivery, and handleIntent then parses
        // that new intent instead of the original one.
        setIntent(intent)
        wxApi?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        // Responses of any other type are ignored and leave the activity open.
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            val payResp = resp as PayResp
            val payResult = PayResult()
            // extData 为 JSON 格式的字符串键值对，携带订单与跳转信息
            if (!payResp.extData.isNullOrBlank()) {
                val map =
                    GsonUtils.fromJson<Map<String, String>>(
                        payResp.extData,
                        GsonUtils.getMapType(
                            String::class.java,
                            String::class.java
                        )
                    )
                // Missing keys become empty strings rather than null.
                payResult.orderId = map["order_id"] ?: ""
                payResult.scheme = map["order_scheme"] ?: ""
                payResult.success_scheme = map["success_scheme"] ?: ""
                payResult.fail_scheme = map["fail_scheme"] ?: ""
            }
            // Any code other than ERR_OK, including unlisted ones, leaves isSuccessful untouched.
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    LogUtils.d("用户取消")
                }
                BaseResp.ErrCode.ERR_COMM -> {
                    LogUtils.d(
                        "支付错误",
                        "可能的原因：签名错误、未注册APPID、项目设置APPID不正确、注册的APPID与设置的不匹配、其他异常等。"
                    )
                }
                BaseResp.ErrCode.ERR_OK -> {
                    payResult.isSuccessful = true
                    LogUtils.d("支付成功")
                }
            }
            // With no registered callback the result is dropped, but the activity still finishes.
            PayManager.callback?.onPayResult(payResult)
            finish()
        }
    }

}
