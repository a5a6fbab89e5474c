/*
 * Holds one search response split into three sections (articles, ponds and videos), each list
 * paired with its own more-text string, and every field defaults to an empty string, empty list or
 * zero.
 */
package com.teldalix.yuxituan.module.home2.search.list

import androidx.annotation.Keep
import com.teldalix.yuxituan.module.fishing_ground.list.model.FishingGroundItemModel
import com.teldalix.yuxituan.module.home2.Home2Data

@Keep
data class Home2SearchResult(
    val article_more_text: String = "",
    val articles: List<Article> = listOf(),
    val pond_more_text: String = "",
    val ponds: List<FishingGroundItemModel> = listOf(),
    val video_more_text: String = "",
    val videos: List<Home2Data.Feeds.Feed> = listOf()
) {
    @Keep
    data class Article(
        val content_id: Int = 0,
        val img: String = "",
        val scheme: String = "",
        val title: String = "",
        val total_view_text: String = "",
        val type: String = ""
    )
}
