/*
 * Checks login input, showing a short toast with the reason and returning false at the first
 * failed check.
 */
package app.validation

import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import util.PhoneUtils

object LoginInputValidator {
    fun isValidPhone(phoneNumber: String): Boolean {
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.showShort("请输入手机号")
            return false
        }

        // Emptiness is checked first, so an empty number gets its own message rather than the
        // format error.
        val isValidPhone = PhoneUtils.isPhone(phoneNumber)
        if (!isValidPhone) {
            ToastUtils.showShort("手机号格式错误")
            return false
        }

        return true
    }

    fun isAgreementChecked(isChecked: Boolean): Boolean {
        if (!isChecked) {
            ToastUtils.showShort("请阅读并同意用户协议和隐私政策")
            return false
        }
        return true
    }
}
