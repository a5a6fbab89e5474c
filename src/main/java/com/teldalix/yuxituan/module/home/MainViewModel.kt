/*
 * Fetches the user's notice count and publishes it through a shared flow that replays the latest
 * value to new collectors. The response passes through the scheduler and unwrap steps,
 * NotificationNumParser turns it into a model with Gson, and only a successful result is emitted.
 * Failures emit nothing.
 */
package com.teldalix.yuxituan.module.home

import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
import com.teldalix.yuxituan.module.home.model.NotificationNumModel
import com.melviza.base.common.LoadingObserver
import api.ApiCall
import request.RequestBuilder2
import io.reactivex.rxjava3.functions.Function
import kotlinx.coroutines.flow.MutableSharedFlow
import rx.RxSchedulers
import com.blankj.utilcode.util.GsonUtils

class MainViewModel: ViewModel() {
    val notificationNumFlow = MutableSharedFlow<NotificationNumModel>(replay = 1)

    fun requestNotificationNum() {
        ApiCall.request(RequestBuilder2.create("v1/user/noticenum").setMethod(1).build())
            .toObservable()
            .compose(RxSchedulers.applySchedulers())
            .compose(RxSchedulers.unwrapData())
            .map(NotificationNumParser.instance)
            .compose(RxSchedulers.handleResult())
            .subscribe(object : LoadingObserver<NotificationNumModel>() {
                override fun onSuccess(t: NotificationNumModel) {
                    // tryEmit does not suspend; the single replay slot keeps only the newest count
                    // for later collectors.
                    notificationNumFlow.tryEmit(t)
                }

                override fun onFailure(e: Throwable) {
                }
            })
    }



    class NotificationNumParser :
        Function<JsonObject, NotificationNumModel> {
        companion object {
            /**
             * One stateless parser instance is shared by every call to requestNotificationNum.
             */
            val instance = NotificationNumParser()
        }

        override fun apply(it: JsonObject): NotificationNumModel {
            return GsonUtils.getGson()
                .fromJson(it, NotificationNumModel::class.java)
        }
    }
}
