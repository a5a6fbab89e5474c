/*
 * Shows the server message as a long toast for every send-code reply, whatever its code; failures
 * add no toast here.
 */
package com.teldalix.yuxituan.module.login

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ToastUtils
import com.melviza.base.common.LoadingObserver
import com.melviza.base.network.HttpResult

/** 发送验证码的Observer，提示接口返回的消息。 */
class SendCodeObserver(activity: FragmentActivity) : LoadingObserver<HttpResult>(activity) {
    override fun onSuccess(response: HttpResult) {
        ToastUtils.showLong(response.message)
    }

    override fun onFailure(e: Throwable) {
    }
}
