/*
 * Holds one home-page card's data, where every field has a default: an empty string, zero or an
 * empty list, so absent values never become null. Nested SubData entries fill the card's sub, left
 * and right lists. The card also forwards its holder's attach event to RecyclerViewUtils.
 */
package com.teldalix.yuxituan.module.home.model

import app.adapter.AttachListener
import androidx.annotation.Keep
import com.drake.brv.BindingAdapter
import com.ixvatec.scaffold.util.RecyclerViewUtils

/**
 * Keep preserves these names and members when the build is shrunk.
 */
@Keep
class HomeCardModel(
    val sub_data: List<SubData> = listOf(),
    val banner_loop_time: Int = 0,
    val scheme: String = "",
    val umeng_stats_param: String = "",
    val title: String = "",
    val sub_title: String = "",
    val link_text: String = "",
    val desc: String = "",
    val coupon_bg_img: String = "",
    val coupon_amount: String = "",
    val top_img: String = "",
    val bg_img: String = "",
    val img: String = "",
    val icon: String = "",

    val left_bg_img: String = "",
    val right_bg_img: String = "",

    var coupon_end_time: Long = 0,
    var coupon_end_time_ms: Long = 0, //毫秒
    val left_data: List<SubData> = listOf(),
    val right_data: List<SubData> = listOf(),

    val type: String = "",
    val text: String = "",
    val bg_color: String = "",
    val text_color: String = "",

    val reveive_status: Int = 0

) : AttachListener {
    /**
     * Runs each time this card's holder is attached, handing the holder to
     * RecyclerViewUtils.onHolderAttached.
     */
    override fun onViewAttachedToWindow(holder: BindingAdapter.BindingViewHolder) {
        RecyclerViewUtils.onHolderAttached(holder)
    }

    /**
     * Detaching takes no action.
     */
    override fun onViewDetachedFromWindow(holder: BindingAdapter.BindingViewHolder) {}


    /**
     * Describes one entry in sub_data, left_data or right_data, with the same empty-string
     * defaults.
     */
    @Keep
    class SubData(
        val title: String = "",
        val bg_img: String = "",
        val img: String = "",
        val small_img: String = "",
        val scheme: String = "",
        val final_price: String = "",
        val final_price_text: String = "",
        val umeng_stats_param: String = ""
    )
}
