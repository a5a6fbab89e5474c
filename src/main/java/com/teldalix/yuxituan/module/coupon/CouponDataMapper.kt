/*
 * Turns a JsonObject into CouponListData with the shared Gson instance. Being an RxJava Function,
 * it can be passed straight to map.
 */
package com.teldalix.yuxituan.module.coupon

import com.google.gson.JsonObject
import com.blankj.utilcode.util.GsonUtils
import io.reactivex.rxjava3.functions.Function

object CouponDataMapper : Function<JsonObject, CouponListData> {
    override fun apply(t: JsonObject): CouponListData {
        return parse(t)
    }

    private fun parse(json: JsonObject): CouponListData {
        return GsonUtils.getGson().fromJson(json, CouponListData::class.java)
    }
}
