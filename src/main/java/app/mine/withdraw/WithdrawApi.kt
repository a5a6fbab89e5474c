/*
 * Wraps the withdrawal endpoints: each method builds a request with RequestBuilder2, sends it
 * through ApiCall, applies RxSchedulers transformers and delivers the result to the caller's
 * LoadingObserver. Reads pass the response through unwrapData and then a nested Gson mapper that
 * turns the JsonObject into a bean, while the submit and bind calls skip both steps and deliver
 * the HttpResult itself. Nothing is returned to the caller; results and errors arrive only through
 * the observer.
 */
package app.mine.withdraw

import com.google.gson.JsonObject
import com.teldalix.yuxituan.module.mine.withdraw.bean.WithDrawBean
import com.teldalix.yuxituan.module.mine.withdraw.bean.WithDrawHomeBean
import com.teldalix.yuxituan.module.mine.withdraw.bind.BindAliPayInfo
import com.melviza.base.common.LoadingObserver
import com.melviza.base.network.HttpResult
import api.ApiCall
import request.RequestBuilder2
import io.reactivex.rxjava3.functions.Function
import com.blankj.utilcode.util.GsonUtils
import rx.RxSchedulers
import java.util.HashMap

object WithdrawApi {

    fun fetchWithdrawInfo(type: String, subscribe: LoadingObserver<WithDrawBean>) {
        ApiCall.request(
            RequestBuilder2.create("/v1/withdraw/show")
                .setMethod(1)
                .addParam("type", type)
                .build()
        )
            .toObservable()
            .compose(RxSchedulers.applySchedulers())
            .compose(RxSchedulers.unwrapData())
            .map(WithDrawBeanMapper)
            .compose(RxSchedulers.handleResult())
            .subscribe(subscribe)
    }

    /**
     * withId is sent as withdraw_id; since the stream is not unwrapped or mapped, the observer
     * gets the raw HttpResult.
     */
    fun submitWithdraw(amount: String, withId: String?, subscribe: LoadingObserver<HttpResult>) {
        ApiCall.request(
            RequestBuilder2.create("/v1/withdraw/submitwithdraw")
                .setMethod(1)
                .addParam("amount", amount)
                .addParam("withdraw_id", withId)
                .build()
        )
            .toObservable()
            .compose(RxSchedulers.applySchedulers())
            .compose(RxSchedulers.handleResult())
            .subscribe(subscribe)
    }

    /**
     * Takes no parameters and, like fetchWithdrawInfo, unwraps and maps the response before
     * handleResult.
     */
    fun fetchWithdrawHome(subscribe: LoadingObserver<WithDrawHomeBean>) {
        ApiCall.request(
            RequestBuilder2.create("/v1/withdraw/index")
                .setMethod(1)
                .build()
        )
            .toObservable()
            .compose(RxSchedulers.applySchedulers())
            .compose(RxSchedulers.unwrapData())
            .map(WithDrawHomeMapper)
            .compose(RxSchedulers.handleResult())
            .subscribe(subscribe)
    }


    fun fetchBindInfo(bindId: String?, subscribe: LoadingObserver<BindAliPayInfo>) {
        ApiCall.request(
            RequestBuilder2.create("/v1/withdraw/bindShow")
                .setMethod(1)
                .addParam("id", bindId)
                .build()
        )
            .toObservable()
            .compose(RxSchedulers.applySchedulers())
            .compose(RxSchedulers.unwrapData())
            .map(BindAliPayInfoMapper)
            .compose(RxSchedulers.handleResult())
            .subscribe(subscribe)
    }

    /**
     * Collects the four binding fields under the server's snake_case keys, for example realName as
     * real_name, and sends them through bindWithdraw.
     */
    fun bindAccount(
        type: String,
        realName: String,
        account: String,
        mobileCode: String,
        subscribe: LoadingObserver<HttpResult>
    ) {
        val params = HashMap<String, String>().apply {
            put("type", type)
            put("account", account)
            put("real_name", realName)
            put("mobile_code", mobileCode)
        }
        bindWithdraw(params, subscribe)
    }

    /**
     * Sends whatever keys the map holds, so callers can bind with fields beyond those bindAccount
     * sets; the observer receives the raw HttpResult.
     */
    fun bindWithdraw(params: Map<String, String>, subscribe: LoadingObserver<HttpResult>) {
        ApiCall.request(
            RequestBuilder2.create("/v1/withdraw/bindWithdraw")
                .setMethod(1)
                .addParams(params)
                .build()
        )
            .toObservable()
            .compose(RxSchedulers.applySchedulers())
            .compose(RxSchedulers.handleResult())
            .subscribe(subscribe)
    }

    /**
     * Serialises the JsonObject back to a string and lets GsonUtils decode it into WithDrawBean;
     * as an RxJava Function it can be passed straight to map.
     */
    object WithDrawBeanMapper : Function<JsonObject, WithDrawBean> {

        fun parseWithDrawBean(it: JsonObject): WithDrawBean {
            return GsonUtils.fromJson(it.toString(), WithDrawBean::class.java)
        }

        override fun apply(t: JsonObject): WithDrawBean {
            return parseWithDrawBean(t)
        }
    }

    /**
     * Decodes the index response into WithDrawHomeBean the same way.
     */
    object WithDrawHomeMapper : Function<JsonObject, WithDrawHomeBean> {
        fun parseWithDrawHome(it: JsonObject): WithDrawHomeBean {
            return GsonUtils.fromJson(it.toString(), WithDrawHomeBean::class.java)
        }

        override fun apply(t: JsonObject): WithDrawHomeBean {
            return parseWithDrawHome(t)
        }
    }

    /**
     * Unlike the other mappers, hands the JsonObject to the shared Gson instance directly, without
     * converting it to a string first.
     */
    object BindAliPayInfoMapper : Function<JsonObject, BindAliPayInfo> {
        fun parseBindInfo(it: JsonObject): BindAliPayInfo {
            return GsonUtils.getGson().fromJson(it, BindAliPayInfo::class.java)
        }

        override fun apply(it: JsonObject): BindAliPayInfo {
            return parseBindInfo(it)
        }
    }
}
