package com.melviza.base.common

import android.app.Activity
import app.network.ErrorHandler
import com.blankj.utilcode.util.ToastUtils
import com.kaopiz.kprogresshud.KProgressHUD
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * An Rx observer that shows a loading dialog on the given activity (none when null) while the
 * request runs, hands the value to onSuccess and the error to onFailure, which toasts it. The dialog hides
 * whatever a subclass overrides: onError and onComplete stay as they are here.
 */
open class LoadingObserver<T>(private val activity: Activity? = null) : Observer<T & Any> {
    private var loading: KProgressHUD? = null

    override fun onSubscribe(d: Disposable) {
        if (activity != null && !activity.isFinishing) loading = KProgressHUD.create(activity).show()
    }

    override fun onNext(t: T & Any) {
        onSuccess(t)
    }

    final override fun onError(e: Throwable) {
        hideLoading()
        onFailure(e)
    }

    final override fun onComplete() {
        hideLoading()
    }

    open fun onSuccess(t: T & Any) {}

    open fun onFailure(e: Throwable) {
        ToastUtils.showLong(ErrorHandler.toUserMessage(e))
    }

    /**
     * Shows the message under the spinner of the loading dialog (if one is showing). Callable from
     * any thread: steps of a request running on the io scheduler report their progress through it.
     */
    fun setLoadingMessage(message: String) {
        AndroidSchedulers.mainThread().scheduleDirect { loading?.setLabel(message) }
    }

    private fun hideLoading() {
        loading?.dismiss()
        loading = null
    }
}
