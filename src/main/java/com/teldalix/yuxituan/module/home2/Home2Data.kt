/*
 * Holds the home screen's data as immutable-by-default Kotlin types nested under one root: a list
 * of cards, each with sub-items that can in turn hold items, a set of feed tabs, a feed page with
 * its own tips, and a bottom tips model. Every constructor parameter has a default, so each type
 * can be built with no arguments and any missing field falls back to an empty string, zero or
 * empty list rather than null. Each class is marked @Keep so code shrinking neither removes nor
 * renames it or its members, which keeps the snake_case property names usable by name-based
 * mapping.
 */
package com.teldalix.yuxituan.module.home2

import android.os.Parcelable
import androidx.annotation.Keep
import com.teldalix.yuxituan.common.colortext.ColorTextModel
import kotlinx.parcelize.Parcelize

/**
 * Root object; with all four parts defaulted, an empty instance has no cards, no tabs, an empty
 * Feeds and a default tips model.
 */
@Keep
data class Home2Data(
    val cards: List<Card> = emptyList(),
    val feed_tabs: List<FeedTab> = emptyList(),
    val feeds: Feeds = Feeds(),
    val tips: MainBottomPopTipsModel = MainBottomPopTipsModel()
) {
    /**
     * close_time defaults to 0, and title is a list of ColorTextModel values rather than a single
     * string like text.
     */
    @Keep
    data class MainBottomPopTipsModel(
        val close_time: Int = 0,
        val scheme: String = "",
        val title: List<ColorTextModel> = emptyList(),
        val text: String = "",
        val type: String = ""
    )
    /**
     * Only sub_data and type are fixed at construction; the other fields are var, so a Card can be
     * changed in place after it is built, and since it is a data class those changes also change
     * its equals and hashCode results.
     */
    @Keep
    data class Card(
        val sub_data: List<SubData> = emptyList(),
        val type: String = "",
        var icon: String = "",
        var title_img: String = "",
        var tips_icon: String = "",
        var tips_btn_icon: String = "",
        var tips: String = "",
        var tips_val: String = "",
        var tips_type: String = "",
        var more_text: String = "",
        var more_icon: String = "",
        var more_scheme: String = "",
        var text: String = "",
        var bg_color: String = "",
        var text_color: String = "",
        var scheme: String = ""
    ) {
        /**
         * Numeric counters here such as remain_pct, total_like and total_view are Int, while image
         * sizes img_w and img_h are kept as String.
         */
        @Keep
        data class SubData(
            val action_param: String = "",
            val goods_label_text: String = "",
            val goods_title: String = "",
            val goods_img: String = "",
            val prize_img: String = "",
            val prize_label_text: String = "",
            val prize_title: String = "",
            val bottom_bg: String = "",
            val buy_price: String = "",
            val progress_text: String = "",
            val buy_price_text: String = "",
            val remain_pct: Int = 0,
            val avatar: String = "",
            val content_id: Int = 0,
            val icon: String = "",
            val img: String = "",
            val img_lable_text: String = "",
            val img_h: String = "",
            val img_w: String = "",
            val like_status: Int = 0,
            val name: String = "",
            val num_type: Int = 0,
            val play_icon: String = "",
            val scheme: String = "",
            val scheme_user: String = "",
            val title: String = "",
            val total_like: Int = 0,
            val total_view: Int = 0,
            val type: String = "",
            val items: List<Item> = emptyList(),
            val username: String = "",
            val more_scheme: String = "",
            val more_text: String = "",
            val umeng_stats_param: String = "",
            val show_right_more: Int = 0
        ) {
            /**
             * Plain class, not a data class, so two Items compare by identity and have no copy
             * method; total_like is a String here, unlike the Int in SubData and Feed.
             */
            @Keep
            class Item(
                val content_id: Int = 0,
                val type: String = "",
                val username: String = "",
                val avatar: String = "",
                val title: String = "",
                val img: String = "",
                val thumb: String = "",
                val name: String = "",
                val desc: String = "",
                val fishs: List<String> = emptyList(),
                val img_w: String = "",
                val img_h: String = "",
                val play_icon: String = "",
                val num_type: Int = 0,
                val like_status: Int = 0,
                val action_param: String = "",
                val total_like: String = "",
                val total_view: Int = 0,
                val scheme: String = "",
                val scheme_user: String = ""
            )
        }
    }

    @Keep
    @Parcelize
    data class FeedTab(
        val filter: String = "",
        val name: String = "",
        val type: String = ""
    ) : Parcelable

    /**
     * vip_tips defaults to an empty VipTips rather than null, so callers can read its fields
     * without a null check.
     */
    @Keep
    data class Feeds(
        val list: List<Feed> = emptyList(),
        val more_scheme: String = "",
        val more_text: String = "",
        val vip_tips: VipTips = VipTips()
    ) {
        /**
         * like_status and total_like are the only var fields, so a Feed's like state and count can
         * be updated in place without copying the object.
         */
        @Keep
        data class Feed(
            val img_w: String = "",
            val img_h: String = "",
            val action_val: String = "",
            val avatar: String = "",
            val username: String = "",
            val btn_text: String = "",
            val buy_price: String = "",
            val feed_title: String = "",
            val goods_img: String = "",
            val goods_title: String = "",
            val img: String = "",
            val more_icon: String = "",
            val more_scheme: String = "",
            val more_text: String = "",
            val period: String = "",
            val prize_price: String = "",
            val prize_price_desc: String = "",
            val prize_price_name: String = "",
            val prize_price_text: String = "",
            val prize_thumb: String = "",
            val prize_title: String = "",
            val progress_desc: String = "",
            val progress_text: String = "",
            val rebate_amount: String = "",
            val remain_pct: Int = 0,
            val num_type: Int = 0,
            val total_view: Int = 0,
            val total_view_text: String = "",
            var like_status: Int = 0,
            var total_like: Int = 0,
            val scheme: String = "",
            val tips: String = "",
            val tips_type: String = "",
            val tips_val: String = "",
            val tips_action: String = "",
            val title: String = "",
            val type: String = "",
            val action_param: String = "",
            val umeng_stats_param: String = ""
        )
        /**
         * Every field is a String defaulting to empty, so a default VipTips carries no text, icon
         * or scheme.
         */
        @Keep
        data class VipTips(
            val desc: String = "",
            val icon: String = "",
            val more_scheme: String = ""
        )
    }
}
