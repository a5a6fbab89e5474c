package com.teldalix.yuxituan.module.login.bean

/** The signed-in user's profile (v1/user/userpersonal, login data). */
data class UserInfoBean(
    var avatar: String = "",
    var name: String = "",
)
