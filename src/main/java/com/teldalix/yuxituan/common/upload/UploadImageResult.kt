package com.teldalix.yuxituan.common.upload

import androidx.annotation.Keep

/**
 *
 * @description 上传图片结果
 *
 */
@Keep
data class UploadImageResult(
    var fileId: String = "",
    var filePath: String = "",
    var fileUrl: String = "",
    var height: Int = 0,
    var width: String = "",
    val size: Int = 0
)
