/*
 * Wraps user-profile endpoints as RxJava pipelines. Each fetch builds a request, turns it into an
 * Observable and composes RxSchedulers.io and unwrapData. It then maps the data to a bean, applies
 * applySchedulers and hands results to the caller's LoadingObserver. The nickname change skips
 * unwrapData, so its observer gets the HttpResult. Avatar upload chains a file upload with a
 * profile update and returns a lazy Observable that the caller must subscribe to.
 */
package user

import com.teldalix.yuxituan.module.login.bean.UserInfoBean
import com.teldalix.yuxituan.module.mine.myinfo.UpdateNickNameInfo
import com.melviza.base.common.LoadingObserver
import com.melviza.base.network.HttpResult

import com.blankj.utilcode.util.GsonUtils

import api.ApiCall
import request.RequestBuilder2

import io.reactivex.rxjava3.core.Observable

import rx.RxSchedulers

import app.upload.FileUploadHelper

object UserRepository {
    /**
     * Parses the result body by converting it to a string and back through GsonUtils.
     */
    fun fetchUserInfo(subscribe: LoadingObserver<UserInfoBean>) {
        ApiCall.request(
            RequestBuilder2
                .create("/v1/user/userpersonal")
                .setMethod(1)
                .build()
        )
            .toObservable()
            .compose(RxSchedulers.io())
            .compose(RxSchedulers.unwrapData())
            .map {
                // Whatever unwrapData emits must print as JSON text, or parsing fails and the
                // error reaches the observer.
                GsonUtils.fromJson(it.toString(), UserInfoBean::class.java)
            }
            .compose(RxSchedulers.applySchedulers())
            .subscribe(subscribe)
    }

    /**
     * Same pipeline as fetchUserInfo, but the value goes straight to the shared Gson instance
     * without toString.
     */
    fun fetchNicknameModifyCount(subscribe: LoadingObserver<UpdateNickNameInfo>) {
        ApiCall.request(
            RequestBuilder2
                .create("/v1/user/usernamemodifynum")
                .setMethod(1)
                .build()
        )
            .toObservable()
            .compose(RxSchedulers.io())
            .compose(RxSchedulers.unwrapData())
            .map {
                // Which Gson fromJson overload runs depends on the static type unwrapData emits.
                GsonUtils.getGson().fromJson(it, UpdateNickNameInfo::class.java)
            }
            .compose(RxSchedulers.applySchedulers())
            .subscribe(subscribe)
    }

    /**
     * The name, even if null, goes to addParam unchanged, and the observer receives the whole
     * HttpResult.
     */
    fun modifyNickname(name: String?, subscribe: LoadingObserver<HttpResult>) {
        ApiCall.request(
            RequestBuilder2
                .create("/v1/user/usernamemodify")
                .setMethod(1)
                .addParam("user_name", name)
                .build()
        )
            .toObservable()
            .compose(RxSchedulers.io())
            .compose(RxSchedulers.applySchedulers())
            .subscribe(subscribe)
    }

    fun uploadAvatar(filePath: String): Observable<String> {
        // Nothing runs until subscription. The upload then runs blocking inside flatMap, and the
        // post is built only after it returns its id.
        return Observable.just(filePath)
            .flatMap { realPath ->
                val uploadResult = FileUploadHelper.uploadImage(realPath, 2, hashMapOf("type" to "avatar"))
                // The emitted value is the uploaded file URL, not the post's response. An
                // exception from the upload or post ends the stream through onError.
                ApiCall.post(
                    "/v1/user/avatarmodify",
                    hashMapOf("avatar" to uploadResult.fileId),
                )
                    .toObservable()
                    .compose(RxSchedulers.io())
                    .compose(RxSchedulers.unwrapData())
                    .map { uploadResult.fileUrl }
            }
            .compose(RxSchedulers.applySchedulers())
    }
}
