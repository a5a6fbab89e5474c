/*
 * Holds one feed item. @Keep stops code shrinking from removing or renaming these snake_case
 * properties. The follow, fav and like fields are var so they can be changed in place on the
 * shared instance.
 */
package com.teldalix.yuxituan.module.video.detail

import androidx.annotation.Keep

@Keep
data class VideoItemBean(
    val content_id: Int = 0,
    var follow_status: Int = 0,
    val title: String = "",
    val user_id: String = "",
    val desc: String = "",
    val img: String = "",
    val url: String = "",
    val scheme_user: String = "",
    val action_param: String = "",
    val obj_info: String = "",
    val username: String = "",
    val user_desc: String = "",
    val avatar: String = "",
    var total_fav: Int = 0,
    var fav_status: Int = 0,
    var total_like: Int = 0,
    var like_status: Int = 0,
    val total_comment: Int = 0,
    val total_share: Int = 0,
    val scheme: String = "",
    val direction: String = ""
)
