/*
 * Holds one comment, with every field defaulting to empty so absent values give blank text and no
 * images.
 */
package com.teldalix.yuxituan.module.fishing_ground.comment.list

import androidx.annotation.Keep

@Keep
data class FishingGroundCommentItemModel(
    val comment_id: String = "",
    val username: String = "",
    val avatar: String = "",
    val time_text: String = "",
    val content: String = "",
    val images: List<String> = listOf(),
    val user_scheme: String = "",
    val style: String = "",
)
