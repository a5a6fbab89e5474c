/*
 * Holds the home popup data as plain values. A HomePopData holds a list of Pop entries, and each
 * Pop may carry its own Coupon list and ColorTextModel titles. Every property has a default of an
 * empty string, zero or an empty list, so any of these classes can be built with no values
 * supplied.
 */
package com.teldalix.yuxituan.module.home.popup

import androidx.annotation.Keep
import com.teldalix.yuxituan.common.colortext.ColorTextModel

@Keep
data class HomePopData(
    val pops: List<Pop> = listOf()
) {
    /**
     * receive_status is the only var in these classes, so it is the one value that can be changed
     * on an existing Pop. num and number are separate Int properties.
     */
    @Keep
    data class Pop(
        val id: String = "",
        val avatar: String = "",
        val bg_img: String = "",
        val btn_1_scheme: String = "",
        val btn_1_text: String = "",
        val coupons: List<Coupon> = listOf(),
        val desc: String = "",
        val effective_time: String = "",
        val img: String = "",
        val num: Int = 0,
        val num_text: String = "",
        val number: Int = 0,
        val pop_type: String = "",
        val prize_desc: String = "",
        val prize_img: String = "",
        val rule: String = "",
        val rule_more_text: String = "",
        val rule_more_scheme: String = "",
        val prize_title: String = "",
        var receive_status: Int = 0,
        val scheme: String = "",
        val sub_desc: String = "",
        val titles: List<ColorTextModel> = listOf(),
        val umeng_param_close: String = ""
    ) {
        /**
         * Coupon.num is a String, unlike the Int num on Pop.
         */
        @Keep
        data class Coupon(
            val amount_text: String = "",
            val currency_text: String = "",
            val effective_time_text: String = "",
            val name: String = "",
            val num_text: String = "",
            val num: String = "",
            val num_unit_text: String = ""
        )
    }
}
