package util

import com.blankj.utilcode.util.RegexUtils

/** Mobile number checks used by the login input validation. */
object PhoneUtils {
    fun isPhone(phone: String): Boolean = RegexUtils.isMobileSimple(phone)
}
