/*
 * Collects a phone number and asks LoginRepository to send a "quick_login" SMS code. The get-code
 * button is enabled only while the field has text. A tap on it must pass the phone check and then
 * the agreement check before getVerifyCode runs. When the reply has a positive code, the inner
 * observer opens inputSmsFragment with the number under "phone_number".
 */
package com.teldalix.yuxituan.module.login

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.InputPhoneFragmentLayoutBinding
import com.ixvatec.scaffold.navigation.navigate
import com.melviza.base.common.LoadingObserver
import com.melviza.base.network.HttpResult
import com.melviza.base.pageV2.BaseV2Fragment
import login.LoginRepository
import app.validation.LoginInputValidator
import loginui.ViewEnabledHelper
import agreement.PrivacyTextHelper
import util.ViewClickHelper
import ext.hide
import ext.show

/**
 * 输入手机号Fragment。
 * 用户输入手机号后，点击获取验证码按钮进入输入验证码页面。
 */
class InputPhoneFragment : BaseV2Fragment<InputPhoneFragmentLayoutBinding>(), View.OnClickListener {

    override fun onCreateAppBarView(): View? = null

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        // Widens the checkbox touch area by 5 on every side so the small box is easier to hit.
        ViewClickHelper.expandClickArea(binding.agreePrivacyCheckBox, 5, 5, 5, 5)
        PrivacyTextHelper.setupPrivacyText(binding.tvUserLoginAgreePrivacy)

        // This fragment is the single listener for both views; onClick tells them apart by
        // identity.
        ViewClickHelper.setClickListener(
            arrayOf<View>(binding.imgClearPhone, binding.tvGetVerifyCode), this
        )

        // 设置手机号输入监听
        binding.etMobileNumber.setOnTextChangeListener { text ->
            if (TextUtils.isEmpty(text)) {
                binding.imgClearPhone.hide()
                // The button stays disabled while the field is empty.
                ViewEnabledHelper.setEnabled(false, binding.tvGetVerifyCode)
            } else {
                binding.imgClearPhone.show()
                ViewEnabledHelper.setEnabled(true, binding.tvGetVerifyCode)
            }
        }

        // 延迟弹出键盘
        binding.etMobileNumber.postDelayed({
            // The 200 ms delay moves the keyboard request to after this setup pass has returned.
            KeyboardUtils.showSoftInput(binding.etMobileNumber)
        }, 200)
    }

    override fun onClick(v: View?) {
        if (v === binding.imgClearPhone) {
            binding.etMobileNumber.setText("")
        } else if (v === binding.tvGetVerifyCode) {
            val phone = binding.etMobileNumber.text.toString()
            // A failed phone check ends the tap before the agreement is checked, so neither
            // failure sends a request.
            if (!LoginInputValidator.isValidPhone(phone)) {
                return
            }
            val isAgreePrivacy = binding.agreePrivacyCheckBox.isChecked
            if (!LoginInputValidator.isAgreementChecked(isAgreePrivacy)) {
                return
            }
            getVerifyCode()
        }
    }

    /** 获取验证码的Observer，提示返回消息，成功后跳转到输入验证码页面。 */
    private inner class GetVerifyCodeObserver(activity: FragmentActivity) : LoadingObserver<HttpResult>(activity) {
        override fun onSuccess(response: HttpResult) {
            ToastUtils.showLong(response.message)
            // Only a positive code moves on; zero or a negative code leaves the user here with
            // just the toast.
            if (response.code > 0) {
                val bundle = Bundle()
                // The field is read again at reply time, and InputSmsFragment reads it back under
                // this same key.
                bundle.putString("phone_number", binding.etMobileNumber.text.toString())
                this@InputPhoneFragment.navigate(R.id.inputSmsFragment, bundle)
            }
        }

        override fun onFailure(e: Throwable) {
        }
    }

    private fun getVerifyCode() {
        val inputPhoneNumber = binding.etMobileNumber.text.toString()
        // Each tap creates a fresh observer bound to the host activity.
        LoginRepository.sendSmsCode(
            "quick_login",
            inputPhoneNumber, GetVerifyCodeObserver(requireActivity())
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
