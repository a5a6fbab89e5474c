/*
 * Takes the number passed under "phone_number", shows it, and starts a 60-second resend countdown
 * at once. While a countdown runs, the countdown view has no click listener. At zero the fragment
 * restores itself as the listener, and a tap resends the code through SendCodeObserver and starts
 * a new countdown. Filling every cell of the code view submits it to
 * LoginRepository.loginWithMobile. A positive result code stores the session through UserSession
 * and finishes the host activity.
 */
package com.teldalix.yuxituan.module.login

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.teldalix.yuxituan.databinding.InputSmsFragmentLayoutBinding
import com.teldalix.yuxituan.module.login.popup.CantReceiveSmsTipPopup
import com.melviza.base.common.LoadingObserver
import com.melviza.base.network.HttpResult
import com.melviza.base.pageV2.BaseV2Fragment
import util.ViewClickHelper
import app.lifecycle.AutoDisposeHelper
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import rx.RxSchedulers
import login.LoginRepository
import login.UserSession
import java.util.concurrent.TimeUnit
import loginui.CountdownViewHelper

/**
 * 输入短信验证码Fragment。
 * 用户输入收到的短信验证码，验证后完成登录。
 */
class InputSmsFragment : BaseV2Fragment<InputSmsFragmentLayoutBinding>(), View.OnClickListener {

    /**
     * Stays empty when no arguments or no key arrive, and is then used as is for display, resend
     * and login.
     */
    private var phoneNumber: String = ""

    override fun onCreateAppBarView(): View? = null

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        val bundle = arguments
        if (bundle != null) {
            phoneNumber = bundle.getString("phone_number", "")
        }
        CountdownViewHelper.setPhoneDesc(binding.tvSmsDesc, phoneNumber)

        ViewClickHelper.setClickListener(
            arrayOf<View>(binding.tvSmsTips, binding.tvCountdown), this
        )

        // 立即开始第一次倒计时
        startCountDown()

        // 监听验证码输入完成事件，自动提交登录
        binding.viewVerifyCode.setOnAllFilledListener { code -> doLoginWithVerifyCode(code) }

        // 延迟弹出键盘
        binding.viewVerifyCode.postDelayed({
            KeyboardUtils.showSoftInput(binding.viewVerifyCode)
        }, 200)
    }

    override fun onClick(v: View?) {
        if (v === binding.tvSmsTips) {
            KeyboardUtils.hideSoftInput(binding.viewVerifyCode)
            val cantReceiveSmsTipPopup = CantReceiveSmsTipPopup(requireActivity())
            cantReceiveSmsTipPopup.showPopupWindow()
        } else if (v === binding.tvCountdown) {
            // Reachable only after a countdown has finished, because the listener is removed while
            // one runs.
            onClickSendVerifyCode()
            startCountDown()
        }
    }

    /** 点击重新发送验证码。 */
    private fun onClickSendVerifyCode() {
        LoginRepository.sendSmsCode(
            "quick_login",
            phoneNumber, SendCodeObserver(requireActivity())
        )
    }

    /** 开始验证码倒计时。 */
    private fun startCountDown() {
        // With 60, interval emits 0, 1, 2 and so on, starting immediately. take(61) keeps 0 to 60,
        // and the mapper turns these into 60 down to 0. The view therefore shows 60 down to 1 and
        // reaches 0 after sixty seconds.
        val countdownSeconds = 60

        Observable.interval(0, 1, TimeUnit.SECONDS)
            .take((countdownSeconds + 1).toLong())
            .map(CountdownMapper(countdownSeconds.toLong()))
            .compose(RxSchedulers.applySchedulers<Any>())
            .to(AutoDisposeHelper.scopeOwner(this))
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                    // Detaching the tap handler for the whole run also keeps a second countdown
                    // from overlapping this one.
                    binding.tvCountdown.setOnClickListener(null)
                }

                override fun onNext(value: Any) {
                    // Values arrive as Any because CountdownMapper maps Any to Any.
                    val remaining = (value as Number).toLong()
                    updateCountdown(remaining)
                }

                override fun onError(e: Throwable) {}

                override fun onComplete() {}
            })
    }

    /** 更新倒计时显示，倒计时结束后恢复点击重新发送。 */
    private fun updateCountdown(remainingSeconds: Long) {
        // Zero is the last value; it resets the label and registers this fragment as the listener
        // again.
        if (remainingSeconds > 0) {
            CountdownViewHelper.showCountdown(
                binding.tvCountdown,
                remainingSeconds.toString()
            )
        } else {
            CountdownViewHelper.resetCountdown(binding.tvCountdown)
            ViewClickHelper.setClickListener(arrayOf<View>(binding.tvCountdown), this)
        }
    }

    /** 输入验证码完成自动执行登录。 */
    private fun doLoginWithVerifyCode(verifyCode: String) {
        LoginRepository.loginWithMobile(
            phoneNumber, verifyCode, this,
            object : LoadingObserver<HttpResult>() {
                override fun onSuccess(response: HttpResult) {
                    // A positive code means success; otherwise only the message is shown and the
                    // page stays open.
                    if (response.code > 0) {
                        UserSession.onLoginSuccess(requireActivity(), response.data)
                        requireActivity().finish()
                    } else {
                        ToastUtils.showLong(response.message)
                    }
                }

                override fun onFailure(e: Throwable) {}
            }
        )
    }
}
