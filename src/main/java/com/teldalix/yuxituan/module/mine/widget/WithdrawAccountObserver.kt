/*
 * Handles the bind-withdraw response: a failure toasts a user message built from the error. A
 * success toasts the server message and, only for a positive code, posts RefreshWithDrawBindEvent
 * so subscribers reload the binding state.
 */
package com.teldalix.yuxituan.module.mine.widget

import android.app.Activity
import com.blankj.utilcode.util.ToastUtils
import com.teldalix.yuxituan.module.mine.withdraw.event.RefreshWithDrawBindEvent
import com.melviza.base.common.LoadingObserver
import com.melviza.base.network.HttpResult
import app.network.ErrorHandler
import org.greenrobot.eventbus.EventBus

class WithdrawAccountObserver(activity: Activity?) : LoadingObserver<HttpResult>(activity) {

    override fun onFailure(throwable: Throwable) {
        ToastUtils.showLong(ErrorHandler.toUserMessage(throwable))
    }

    override fun onSuccess(result: HttpResult) {
        ToastUtils.showLong(result.message)
        if (result.code > 0) {
            EventBus.getDefault().post(RefreshWithDrawBindEvent())
        }
    }
}
