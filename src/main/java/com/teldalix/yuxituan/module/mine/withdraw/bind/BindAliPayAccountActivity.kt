/*
 * Binds or rebinds an Alipay account for withdrawals. An optional JSON account passed through the
 * route is parsed into `account`, which sets the page title and decides whether the current
 * account is shown. `loadData` stores `bindInfo`, whose mobile number is needed before a
 * verification code can be sent. A shared text watcher keeps the confirm button enabled only while
 * name, account and code are all non-blank. A positive submit result posts
 * `RefreshWithDrawBindEvent` and closes the page, while a sent code starts a 60-second countdown
 * that blocks resending until it ends.
 */
package com.teldalix.yuxituan.module.mine.withdraw.bind

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.teldalix.yuxituan.common.popup.RuleExplainPopup
import com.teldalix.yuxituan.databinding.BindAlipayAccountLayoutBinding
import com.teldalix.yuxituan.module.mine.withdraw.bean.Account
import com.teldalix.yuxituan.module.mine.withdraw.event.RefreshWithDrawBindEvent
import com.melviza.base.common.LoadingObserver
import com.melviza.base.network.HttpResult
import com.melviza.base.pageV2.BaseV2Activity
import com.blankj.utilcode.util.GsonUtils
import util.ViewClickHelper
import app.lifecycle.AutoDisposeHelper
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import rx.RxSchedulers
import kotlin.jvm.JvmField
import login.LoginRepository
import org.greenrobot.eventbus.EventBus
import app.mine.withdraw.WithdrawApi
import loginui.CountdownViewHelper
import java.util.concurrent.TimeUnit

@Route(path = "/withdraw/bindAlipay")
class BindAliPayAccountActivity : BaseV2Activity<BindAlipayAccountLayoutBinding>(), View.OnClickListener {

    /**
     * Filled by `ARouter` injection in `onPageViewCreated`; when no extra is passed it stays empty
     * and `account` stays null.
     */
    @Autowired(name = "account_info")
    @JvmField
    var accountInfo: String = ""

    var account: Account? = null//展示的支付宝账号信息
    private var bindInfo: BindAliPayInfo? = null//一些绑定的账号信息

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        // Injection has to run before `accountInfo` is read below, or the empty default would
        // always be seen.
        ARouter.getInstance().inject(this)
        KeyboardUtils.fixAndroidBug5497(this)
        if (!TextUtils.isEmpty(accountInfo)) {
            // The parsed account drives `updateViews`, and its id is the one sent in `loadData`.
            account = GsonUtils.fromJson<Account>(accountInfo, Account::class.java)
        }
        // With a null account `updateViews` changes nothing, so the layout's default title and
        // visibility remain.
        updateViews()
        ViewClickHelper.setClickListener(
            binding.countDownText,
            binding.confirmBindButton,
            binding.viewAccountText,
            listener = this
        )
        binding.nameInput.requestFocus()
        KeyboardUtils.showSoftInput()
        // One watcher instance serves all three inputs, so an edit in any field re-evaluates the
        // confirm button.
        val watcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                checkInputs()
            }

            override fun afterTextChanged(s: Editable?) {}
        }
        binding.nameInput.addTextChangedListener(watcher)
        binding.accountInput.addTextChangedListener(watcher)
        binding.verifyCodeInput.addTextChangedListener(watcher)
        // The first check runs on the untouched form, so the button starts disabled until every
        // field has text.
        checkInputs()
    }

    override fun loadData() {
        // The id is null when no account was passed in. Failures are ignored, which leaves
        // `bindInfo` null and makes `sendVerifyCode` do nothing.
        WithdrawApi.fetchBindInfo(
            account?.id,
            object : LoadingObserver<BindAliPayInfo>() {
                override fun onFailure(e: Throwable) {}
                override fun onSuccess(t: BindAliPayInfo) {
                    bindInfo = t
                    binding.phoneNumberText.text = t.mobile_text
                }
            })
    }

    /**
     * 刷新账号信息的展示
     */
    private fun updateViews() {
        // A `bind_status` of 1 is treated as a first bind and hides the current-account block. Any
        // other value shows the existing icon, name and account as the one being replaced.
        account?.run {
            if (this.bind_status == 1) {
                appBarView?.setPageTitle("绑定支付宝账号")
                binding.bindTipText.text = "支付宝账号信息"
                binding.bindContainer.visibility = View.GONE
            } else {
                appBarView?.setPageTitle("换绑支付宝账号")
                binding.bindTipText.text = "新绑定支付宝账号信息"
                binding.bindContainer.visibility = View.VISIBLE
                binding.iconView.setImageURI(this.icon)
                binding.userNameText.text = this.value
                binding.accountText.text = this.account
            }
        }
    }

    /**
     * 发送验证码
     */
    private fun sendVerifyCode() {
        // Does nothing until `loadData` has stored `bindInfo`, because the code is sent to its
        // `mobile`.
        bindInfo?.run {
            LoginRepository.sendSmsCode(
                "bind_withdraw",
                this.mobile,
                object : LoadingObserver<HttpResult>(this@BindAliPayAccountActivity) {
                    override fun onFailure(e: Throwable) {}
                    override fun onSuccess(t: HttpResult) {
                        ToastUtils.showLong(t.message)
                        // Only a positive code starts the countdown, so after a rejected send the
                        // resend text stays clickable.
                        if (t.code > 0) {
                            startCountdown()
                        }
                    }
                })
        }
    }

    /**
     * 提交账号绑定
     */
    private fun submitBind() {
        // The first argument is always the literal "1", and the displayed account's id is not
        // passed here.
        WithdrawApi.bindAccount(
            "1",
            binding.nameInput.text.toString(),
            binding.accountInput.text.toString(),
            binding.verifyCodeInput.text.toString(),
            object : LoadingObserver<HttpResult>() {
                override fun onFailure(e: Throwable) {}
                override fun onSuccess(t: HttpResult) {
                    ToastUtils.showLong(t.message)
                    // The refresh event is posted before `finish`, so subscribers can update the
                    // bound-account display as this page closes.
                    if (t.code > 0) {
                        EventBus.getDefault().post(RefreshWithDrawBindEvent())
                        finish()
                    }
                }
            })
    }

    private fun startCountdown() {
        // `interval` emits 0, 1, 2 and so on each second, starting at once. With `take(61)` and
        // `60 - n`, the values run from 60 down to 0, and the final 0 arrives after 60 seconds.
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(61)
            .map { aLong -> 60 - aLong }
            .compose(RxSchedulers.applySchedulers())
            .to(AutoDisposeHelper.scopeOwner(this))
            .subscribe(object : io.reactivex.rxjava3.core.Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                    // Detaching the click listener at subscription stops a second code request
                    // while the countdown runs.
                    binding.countDownText.setOnClickListener(null)
                }

                override fun onNext(t: Any) {
                    onTick((t as Number).toLong())
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }

                // The value is whole seconds left, despite the parameter name. For example, the
                // third emission, n=2, shows 58; the final 0 resets the text instead.
                fun onTick(millisUntilFinished: Long) {
                    if (millisUntilFinished > 0) {
                        CountdownViewHelper.showCountdown(
                            binding.countDownText,
                            millisUntilFinished.toString()
                        )
                    } else {
                        CountdownViewHelper.resetCountdown(binding.countDownText)
                        // Re-attaching the activity as listener makes the text send a code again.
                        ViewClickHelper.setClickListener(binding.countDownText, listener = this@BindAliPayAccountActivity)
                    }
                }
            })
    }

    /**
     * `isNullOrBlank` makes whitespace-only input count as empty.
     */
    private fun checkInputs() {
        binding.confirmBindButton.run {
            isEnabled =
                !(binding.accountInput.text.isNullOrBlank() || binding.nameInput.text.isNullOrBlank() ||
                        binding.verifyCodeInput.text.isNullOrBlank())
        }
    }

    override fun onClick(v: View?) {
        if (v == binding.countDownText) {
            sendVerifyCode()
        } else if (v == binding.confirmBindButton) {
            submitBind()
        } else if (v == binding.viewAccountText) {
            KeyboardUtils.hideSoftInput(binding.viewAccountText)
            // The keyboard is hidden first so it does not stay over the help popup.
            RuleExplainPopup(this).loadUrl2("/html/withdraw/alipayHelp").showPopupWindow()
        }
    }

}
