package items

import com.teldalix.yuxituan.module.goods.detail.module.GoodsDetailModel

/**
 * The first row of the goods detail list (banner, prices, coupon, rebate, seller, scores), so the
 * binder adapter can tell it apart from the detail image rows.
 */
data class GoodsHeaderItem(val model: GoodsDetailModel)
