/*
 * Models the confirm-order data as nested data classes, with one record bundling the address,
 * price rows, pay channels, amount, goods, voucher, service rows, balance and coupon sections.
 * Every property has a default, so each class builds with no arguments, and absent parts become
 * empty strings, zero or empty lists.
 */
package com.teldalix.yuxituan.module.mall.confirm_order

import androidx.annotation.Keep

import com.teldalix.yuxituan.module.address.model.AddressItemModel
import com.teldalix.yuxituan.module.group.order.ConfirmOrderModel
import com.teldalix.yuxituan.module.group.order.PriceInfo

/**
 * Only address_info is a var, so the address can be swapped on an existing instance while the
 * other sections stay as built.
 */
@Keep
data class MallConfirmOrderInfo(
    var address_info: AddressItemModel = AddressItemModel(),
    val price_info: List<PriceInfo> = emptyList(),
    val pay_channel: List<ConfirmOrderModel.PayChannel> = emptyList(),
    val amount_info: AmountInfo = AmountInfo(),
    val goods_info: GoodsInfo = GoodsInfo(),
    val voucher_info: VoucherInfo = VoucherInfo(),
    val services: List<Service> = emptyList(),
    val refer: String = "",
    val balanceInfo: ConfirmOrderModel.BalanceInfo = ConfirmOrderModel.BalanceInfo(),
    val couponInfo: ConfirmOrderModel.CouponInfo = ConfirmOrderModel.CouponInfo(),

    ) {


    /**
     * One service row; MallConfirmOrderServiceBinder shows only its title.
     */
    @Keep
    data class Service(
        val title: String = "",
        val desc: String = ""
    )

    @Keep
    data class AmountInfo(

        val name: String = "",
        val amount_text: String = "",
        val operator: String = "",
        val voucher_text: String = ""
    )

    @Keep
    data class GoodsInfo(
        val goods_img: String = "",
        val goods_title: String = "",
        val model_name: String = "",
        val buy_price: String = "",
        val buy_num: Int = 0
    )

    @Keep
    data class VoucherInfo(
        val title: String = "",
        val desc: String = "",
        val content: String = ""
    )


}
