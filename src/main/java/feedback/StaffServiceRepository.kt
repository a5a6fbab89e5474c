package feedback

import request.doPost
import transform.RxSchedulers
import com.melviza.base.network.HttpResult
import io.reactivex.rxjava3.core.Observable
import app.upload.FileUploadHelper

object StaffServiceRepository {
    fun uploadImage(filePath: String): Observable<HttpResult> {
        // 1. 上传图片
        return Observable.just(filePath).flatMap {
            // The upload call runs synchronously inside flatMap, so it runs on whichever scheduler
            // subscribes.
            val uploadImageInfo = FileUploadHelper.uploadImage(it, 2, mapOf("type" to "feedback"))
            postParams(hashMapOf("imgs" to uploadImageInfo.fileId))
        }
    }

    private fun postParams(params: HashMap<String, String>): Observable<HttpResult> {
        return doPost("/v1/help/sendstaffservicemessage", params).toObservable()
                .compose(RxSchedulers.transformResponse2HttpResult())
    }

    /**
     * Sends a plain text message through the same endpoint as images, under the "content" key.
     */
    fun sendText(text: String): Observable<HttpResult> {
        return postParams(hashMapOf("content" to text))
    }
}
