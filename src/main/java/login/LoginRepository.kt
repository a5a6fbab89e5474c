/*
 * Sends the SMS-code and mobile-login requests with method 2 through ApiCall, switches threads
 * with RxSchedulers and delivers the HttpResult to the given LoadingObserver.
 */
package login

import androidx.lifecycle.LifecycleOwner
import api.ApiCall
import app.lifecycle.AutoDisposeHelper
import com.melviza.base.common.LoadingObserver
import com.melviza.base.network.HttpResult
import request.RequestBuilder2
import rx.RxSchedulers

/** SMS code and mobile-number login requests. */
object LoginRepository {
    fun sendSmsCode(scene: String, mobile: String, observer: LoadingObserver<HttpResult>) {
        ApiCall.request(
            RequestBuilder2.create("v1/oauth/sendsmscode").setMethod(2)
                .addParam("mobile", mobile).addParam("scene", scene).build()
        ).toObservable()
            .compose(RxSchedulers.applySchedulers())
            .subscribe(observer)
    }

    /**
     * Unlike sendSmsCode, this subscription is bound to owner by AutoDisposeHelper.scopeOwner
     * before the observer subscribes, so its lifetime follows that lifecycle owner.
     */
    fun loginWithMobile(mobile: String, code: String, owner: LifecycleOwner, observer: LoadingObserver<HttpResult>) {
        ApiCall.request(
            RequestBuilder2.create("v1/oauth/mobilelogin").setMethod(2)
                .addParam("mobile", mobile).addParam("code", code).build()
        ).toObservable()
            .compose(RxSchedulers.applySchedulers())
            .to(AutoDisposeHelper.scopeOwner(owner))
            .subscribe(observer)
    }
}
