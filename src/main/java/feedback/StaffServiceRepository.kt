/*
 * Sends feedback messages to one staff-service endpoint. Text is posted as the content field. An
 * image is uploaded first, and its returned file id is then posted as the imgs field.
 */
package feedback

import api.ApiCall
import rx.RxSchedulers
import com.melviza.base.network.HttpResult
import io.reactivex.rxjava3.core.Observable
import app.upload.FileUploadHelper

object StaffServiceRepository {
    fun uploadImage(filePath: String): Observable<HttpResult> {
        // 1. 上传图片
        return Observable.just(filePath).flatMap {
            // The upload runs inside flatMap, so it starts only on subscription, and an exception
            // thrown here reaches the subscriber as an error.
            val uploadImageInfo = FileUploadHelper.uploadImage(it, 2, hashMapOf("type" to "feedback"))
            postParams(hashMapOf("imgs" to uploadImageInfo.fileId))
        }
    }

    private fun postParams(params: HashMap<String, String>): Observable<HttpResult> {
        return ApiCall.post("/v1/help/sendstaffservicemessage", params).toObservable()
                .compose(RxSchedulers.handleResult())
    }

    fun sendText(text: String): Observable<HttpResult> {
        return postParams(hashMapOf("content" to text))
    }
}
