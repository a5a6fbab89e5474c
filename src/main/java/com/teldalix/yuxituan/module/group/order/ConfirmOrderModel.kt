/*
 * Holds the data for confirming a group order: address, amounts, balance, pay channels, price
 * lines, coupon and group details, each in its own nested type. Every parameter has a default, so
 * an instance can be built empty, with blank strings, zeros and empty lists. Only addressInfo is a
 * var, so the address can be replaced after construction.
 */
package com.teldalix.yuxituan.module.group.order

import androidx.annotation.Keep
import com.teldalix.yuxituan.module.address.model.AddressItemModel

@Keep
class ConfirmOrderModel(
    var addressInfo: AddressItemModel = AddressItemModel(),
    val amountInfo: PriceInfo = PriceInfo(),
    val balanceInfo: BalanceInfo = BalanceInfo(),
    val nav_scheme: String = "",
    val nav_text: String = "",
    val payChannel: List<PayChannel> = listOf(),
    val priceInfo: List<PriceInfo> = listOf(),
    val active_tips: String = "",
    val refer: String = "",
    val userAgreementName: String = "",
    val user_agreement_scheme: String = "",
    val couponInfo: CouponInfo = CouponInfo(),
    val groupInfo: GroupInfo = GroupInfo(),
) {

    @Keep
    class BalanceInfo(
        val checked: Int = 0,
        val name: String = "",
        val use_balance_text: String = ""
    )

    @Keep
    class PayChannel(
        val checked: Int = 0,
        val name: String = "",
        val pay_id: Int = 0,
        val type: String = "",
        val tip: String = "",
        val tip_font_color: String = "",
        val tip_stroke_color: String = "",
        val tip_solid_color: String = "",
    )

    /**
     * A data class, like GroupInfo, so it compares by content, unlike BalanceInfo and PayChannel.
     */
    @Keep
    data class CouponInfo(
        val amount: String = "",
        val amount_text: String = "",
        val name: String = "",
        val usable_num: String = "",
        val user_cpupon_id: String = "",
    )

    @Keep
    data class GroupInfo(
        val period: String = "",
        val goods_img: String = "",
        val goods_title: String = "",
        val prize_price_desc: String = "",
        val prize_price_text: String = "",
        val prize_thumb: String = "",
        val prize_title: String = "",
        val buy_price: String = "",
        val model_name: String = "",
        val buy_num: Int = 0,
        val buy_num_text: String = "",
    )
}
