/*
 * Holds the coupon list model: a list of tabs (CouponCate), each with its own coupons and tab
 * title, plus a RightBtn with a title and tip text. Every field has a default, so each class can
 * be built with no arguments.
 */
package com.teldalix.yuxituan.module.coupon

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
data class CouponListData(
    var list: List<CouponCate> = emptyList(),
    var rightBtn: RightBtn = RightBtn(),
) {
    @Keep
    data class CouponCate(
        var coupons: ArrayList<Coupon> = arrayListOf(),
        var tap_title: String = "",
    ) {
        /**
         * Only Coupon is Parcelable, which lets an ArrayList of them travel in a Bundle and be
         * read back with getParcelableArrayList.
         */
        @Keep
        @Parcelize
        data class Coupon(
            var id: String = "",
            var amount_text: String = "",
            var btn_text: String = "",
            var effective_time_text: String = "",
            var name: String = "",
            var scheme: String = "",
            var style: String = "",
        ) : Parcelable
    }

    @Keep
    data class RightBtn(
        var tip_content: String = "",
        var tip_title: String = "",
        var title: String = "",
    )
}
