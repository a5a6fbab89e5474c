package com.teldalix.yuxituan.module.coupon

/**
 * value holds the lowercase string form, matched against Coupon.style.
 */
enum class CouponStyle(val value: String) {
  // 未使用
  UNUSED("unused"),
  // 已使用
  USED("used"),
  // 已过期
  EXPIRED("expired"),
  // 选中
  SELECTED("selected"),
  // 未选中
  UNSELECTED("unselected"),
}
