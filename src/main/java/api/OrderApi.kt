package api

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonObject
import com.teldalix.yuxituan.module.group.order.ConfirmOrderModel
import com.teldalix.yuxituan.module.mall.confirm_order.MallConfirmOrderInfo
import io.reactivex.rxjava3.core.Observable
import request.RequestBuilder2
import rx.RxSchedulers

/**
 * Order confirm and create calls of the mall (store) and group-buy confirm pages. The params are
 * the page's request map (route params + address_id, balance_checked, pay_id, user_coupon_id).
 * Each call runs on the IO pool, answers on the main thread and fails on a code below zero.
 * The paths are not visible in the tree; they follow the sibling store/group endpoints.
 */
object OrderApi {
    private const val STORE_CONFIRM_ORDER = "/v1/store/confirmorder"
    private const val STORE_CREATE_ORDER = "/v1/store/createorder"
    private const val GROUP_CONFIRM_ORDER = "/v1/group/confirmorder"
    private const val GROUP_SUBMIT_ORDER = "/v1/group/submitorder"

    /** The mall confirm page: address, prices, pay channels, goods, voucher, services. */
    @JvmStatic
    fun getConfirmOrderInfo(params: Map<String, String>): Observable<MallConfirmOrderInfo> =
        post(STORE_CONFIRM_ORDER, params, MallConfirmOrderInfo::class.java)

    /** Creates the mall order; the answer carries the pay parameters. */
    @JvmStatic
    fun createOrder(params: Map<String, String>): Observable<PayInfoModel> =
        post(STORE_CREATE_ORDER, params, PayInfoModel::class.java)

    /** The group-buy confirm page. */
    @JvmStatic
    fun fetchConfirmOrder(params: Map<String, String>): Observable<ConfirmOrderModel> =
        post(GROUP_CONFIRM_ORDER, params, ConfirmOrderModel::class.java)

    /** Submits the group-buy order; the answer carries the pay parameters. */
    @JvmStatic
    fun submitOrder(params: Map<String, String>): Observable<PayInfoModel> =
        post(GROUP_SUBMIT_ORDER, params, PayInfoModel::class.java)

    private fun <T : Any> post(path: String, params: Map<String, String>, type: Class<T>): Observable<T> =
        ApiCall.request(RequestBuilder2.create(path).setMethod(2).addParams(HashMap(params)).build())
            .toObservable()
            .compose(RxSchedulers.unwrapData())
            .map { data: JsonObject -> GsonUtils.getGson().fromJson(data, type) }
            .compose(RxSchedulers.applySchedulers())
}
