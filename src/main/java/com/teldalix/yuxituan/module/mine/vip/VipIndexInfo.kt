/*
 * Holds nested VIP data: an info block, a title row and a list of rights, where each right carries
 * its own list of right types. Every property has a default, so each class can be built with no
 * arguments, and missing values become empty strings, zero or empty lists.
 */
package com.teldalix.yuxituan.module.mine.vip

import androidx.annotation.Keep

@Keep
data class VipIndexInfo(
    val vip_info: VipInfo = VipInfo(),
    val vip_title: VipTitle = VipTitle(),
    val vip_right: List<VipRight> = listOf()
) {
    
    /**
     * level_next_text is the only var here, so it alone can change after construction.
     */
    @Keep
    data class VipInfo(
        val bg_img: String = "",
        val desc: String = "",
        val progress: Float = 0f,
        val progress_color: String = "",
        val desc_color: String = "",
        val progress_bg_color: String = "",
        val avatar: String = "",
        val avatar_text: String = "",
        val level_text: String = "",
        var level_next_text: String = "",
        val scheme_text: String = "",
        val scheme: String = "",
        val right_bar_text: String = "",
        val right_bar_scheme: String = ""
    )
    
    @Keep
    data class VipTitle(
        val title: String = "",
        val more_text: String = "",
        val scheme: String = ""
    )
    
    /**
     * selected is a mutable Int that starts at 0, unlike the read-only fields around it.
     */
    @Keep
    data class VipRight(
        val icon: String = "",
        val icon_hover: String = "",
        val name: String = "",
        val score: String = "",
        var selected: Int = 0,
        val vip_right_types: List<VipRightType> = listOf()
    ) {
        
        /**
         * Innermost type; every field is a read-only String that defaults to empty.
         */
        @Keep
        data class VipRightType(
            val id: String = "",
            val title: String = "",
            val title_color: String = "",
            val icon: String = "",
            val desc: String = "",
            val scheme: String = ""
        )
        
    }
}
