/*
 * Holds one page of feed items plus the page number to request next.
 */
package com.teldalix.yuxituan.module.video.detail

import androidx.annotation.Keep

@Keep
data class VideoDetailData(
    val next_page: Int = 0,
    val feeds: List<VideoItemBean> = emptyList()
)
