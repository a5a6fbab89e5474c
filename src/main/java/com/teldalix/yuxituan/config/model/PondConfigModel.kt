/*
 * Splits pond settings into search options and add options, each held as lists that are empty
 * unless supplied. Most lists hold the shared Item type, while fee types for adding carry their
 * own nested Item lists.
 */
package com.teldalix.yuxituan.config.model

import androidx.annotation.Keep

@Keep
class PondConfigModel(
    val search_conf: SearchConf = SearchConf(),
    val add_conf: AddConf = AddConf()
) {
    @Keep
    class SearchConf(
        val sort: List<Item> = emptyList(),
        val fish: List<Item> = emptyList(),
        val fee_type: List<Item> = emptyList(),
        val types: List<Item> = emptyList()
    )

    @Keep
    class AddConf(
        val pond_type: List<Item> = emptyList(),
        val fishs: List<Item> = emptyList(),
        val fee_type: List<FeeType> = emptyList()
    ) {
        /**
         * Wraps a fee type's display text, meaning title, unit and subtitle, around its own list
         * of selectable items.
         */
        @Keep
        class FeeType(
            val key: String = "",
            val title: String = "",
            val unit: String = "",
            val sub_title: String = "",
            val items: List<Item> = emptyList()
        )
    }

    /**
     * Type is fixed at construction, while key, name and the stats parameter are var and can be
     * changed afterwards.
     */
    @Keep
    class Item(
        val type: String = "",
        var key: String = "",
        var name: String = "",
        var umeng_stats_param: String = ""
    )
}
