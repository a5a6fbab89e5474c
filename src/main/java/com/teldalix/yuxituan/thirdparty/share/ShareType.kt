/*
 * Share targets offered by SharePopup; each stat_field defaults to empty.
 */
package com.teldalix.yuxituan.thirdparty.share

enum class ShareType(var stat_field: String = "") {
    //微信
    WEIXIN,

    //微信朋友圈
    WEIXIN_CIRCLE,

    //复制链接
    COPY_LINK
}
