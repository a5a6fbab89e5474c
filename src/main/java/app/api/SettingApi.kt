/*
 * Wraps the setting, account-cancel, notice and logout endpoints as Rx request chains built with
 * ApiCall and RequestBuilder2. Every chain passes through RxSchedulers.applySchedulers before
 * delivering to the caller's LoadingObserver. All except logout first apply handleResult; some
 * also apply unwrapData, which decides whether the observer gets the payload or the whole
 * HttpResult. Only fetchSettingConfig goes on to map the payload, with SettingConfigMapper, and
 * ties the subscription to a lifecycle through AutoDisposeHelper.
 */
package app.api

import androidx.lifecycle.LifecycleOwner
import com.google.gson.JsonObject
import com.teldalix.yuxituan.module.mine.setting.SettingConfigModel
import com.melviza.base.common.LoadingObserver
import com.melviza.base.network.HttpResult
import com.blankj.utilcode.util.GsonUtils
import app.lifecycle.AutoDisposeHelper
import api.ApiCall
import request.RequestBuilder2
import io.reactivex.rxjava3.functions.Function
import rx.RxSchedulers
import app.device.DeviceInfo

object SettingApi {
    /**
     * The subscription is bound to lifecycleOwner via AutoDisposeHelper.scopeOwner, and the
     * payload is mapped to SettingConfigModel before it reaches subscribe.
     */
    fun fetchSettingConfig(
        lifecycleOwner: LifecycleOwner,
        subscribe: LoadingObserver<SettingConfigModel>
    ) {
        ApiCall.request(
            RequestBuilder2.create("v1/common/settingConf")
                .setMethod(1)
                .build()
        ).toObservable()
            .compose(RxSchedulers.handleResult())
            .compose(RxSchedulers.unwrapData())
            .map(SettingConfigMapper)
            .compose(RxSchedulers.applySchedulers())
            .to(AutoDisposeHelper.scopeOwner(lifecycleOwner))
            .subscribe(subscribe)
    }

    /**
     * 将 JsonObject 转换为设置配置
     */
    object SettingConfigMapper : Function<JsonObject, SettingConfigModel> {
        /**
         * Delegates to toSettingConfig, so the same conversion works both as an Rx map function
         * and as a direct call.
         */
        override fun apply(it: JsonObject): SettingConfigModel = toSettingConfig(it)

        /**
         * Uses the shared Gson from GsonUtils; it expects the JsonObject left after unwrapData,
         * which is why unwrapData comes before map in fetchSettingConfig.
         */
        fun toSettingConfig(it: JsonObject): SettingConfigModel =
            GsonUtils.getGson().fromJson(it, SettingConfigModel::class.java)

    }



    /**
     * There is no unwrapData step, so subscribe receives the full HttpResult rather than its
     * payload.
     */
    fun cancelUser(subscribe: LoadingObserver<HttpResult>) {
        ApiCall.request(
            RequestBuilder2.create("/v1/user/canceluser")
                .setMethod(1)
                .build()
        ).toObservable()
            .compose(RxSchedulers.handleResult())
            .compose(RxSchedulers.applySchedulers())
            .subscribe(subscribe)
    }

    /**
     * unwrapData is applied with no mapper, so subscribe receives the raw payload as a JsonObject.
     */
    fun cancelUserRule(subscribe: LoadingObserver<JsonObject>) {
        ApiCall.request(
            RequestBuilder2.create("/v1/user/canceluserrule")
                .setMethod(1)
                .build()
        ).toObservable()
            .compose(RxSchedulers.handleResult())
            .compose(RxSchedulers.unwrapData())
            .compose(RxSchedulers.applySchedulers())
            .subscribe(subscribe)
    }

    fun fetchNoticeSwitchConfig(subscribe: LoadingObserver<HttpResult>) {
        ApiCall.request(
            RequestBuilder2.create("/v1/common/noticeswitchconfig")
                .setMethod(1)
                .build()
        ).toObservable()
            .compose(RxSchedulers.handleResult())
            .compose(RxSchedulers.applySchedulers())
            .subscribe(subscribe)
    }

    // 退出登录的结果不做处理
    class LogoutObserver : LoadingObserver<HttpResult>() {
        override fun onFailure(e: Throwable) {
        }

        override fun onSuccess(t: HttpResult) {

        }
    }

    /**
     * Uses the path-and-map overload of ApiCall.request instead of RequestBuilder2 and skips
     * handleResult. The device token goes in as device_token, and a fresh LogoutObserver means the
     * caller gets no result back.
     */
    fun logout() {
        ApiCall.request(
            "/v1/oauth/logout",
            mapOf("device_token" to DeviceInfo.getDeviceToken())
        )
            .toObservable()
            .compose(RxSchedulers.applySchedulers())
            .subscribe(LogoutObserver())
    }

    /**
     * isOpen is sent as its decimal string under is_open; for example, 1 becomes "1".
     */
    fun switchNotice(
        isOpen: Int,
        subscribe: LoadingObserver<HttpResult>
    ) {
        ApiCall.request(
            RequestBuilder2.create("/v1/common/switchnotice")
                .setMethod(1)
                .addParam("is_open", isOpen.toString())
                .build()
        ).toObservable()
            .compose(RxSchedulers.handleResult())
            .compose(RxSchedulers.applySchedulers())
            .subscribe(subscribe)
    }

    /**
     * Sends the same is_open parameter as switchNotice, but to the auto-comment-group path.
     */
    fun switchAutoCommentGroup(
        lifecycleOwner: LifecycleOwner,
        isOpen: Int,
        subscribe: LoadingObserver<HttpResult>
    ) {
        ApiCall.request(
            RequestBuilder2.create("v1/common/switchAtuoCommentGroup")
                .setMethod(1)
                .addParam("is_open", isOpen.toString())
                .build()
        ).toObservable()
            .compose(RxSchedulers.handleResult())
            .compose(RxSchedulers.applySchedulers())
            .subscribe(subscribe)
    }
}
