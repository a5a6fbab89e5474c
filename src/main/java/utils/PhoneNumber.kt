package utils

import com.blankj.utilcode.util.RegexUtils

/** True for an 11-digit mainland mobile number. */
fun String.isPhoneNumber(): Boolean = RegexUtils.isMobileSimple(this)
