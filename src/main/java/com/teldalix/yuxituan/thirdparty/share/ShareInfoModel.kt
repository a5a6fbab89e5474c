/*
 * Share content: title, description, url, copy link, image and a settable local image path.
 */
package com.teldalix.yuxituan.thirdparty.share

import androidx.annotation.Keep

@Keep
class ShareInfoModel(
    val copy_link: String? = "",
    val desc: String = "",
    val share_img: String = "",
    var local_img_path: String = "",
    var title: String = "",
    val url: String = "",
)
