/*
 * Holds image URLs and the index of the tapped image.
 */
package com.teldalix.yuxituan.common.showbigimage

import androidx.annotation.Keep

@Keep
class ShowBigImageModel(
    val imgList: List<String> = listOf(),
    val index: Int = 0 //点击图片的index
) {

}
