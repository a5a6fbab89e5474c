package utils

import util.PhoneUtils

/** True for an 11-digit mainland mobile number, by the same rule as the login check. */
fun String.isPhoneNumber(): Boolean = PhoneUtils.isPhone(this)
