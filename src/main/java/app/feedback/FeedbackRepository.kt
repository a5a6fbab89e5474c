/*
 * Posts user feedback to the /v1/common/feedback endpoint, either as text or after uploading an
 * image. Both paths copy the caller's page parameters into a new map, add one field and share
 * postFeedback and its result handling. The image path wraps the file path in Observable.just and
 * uses flatMap into ImageUploadMapper, which uploads the file inside the Rx chain and then posts
 * the returned file id.
 */
package app.feedback

import api.ApiCall
import app.upload.FileUploadHelper
import com.melviza.base.network.HttpResult
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import java.util.HashMap
import rx.RxSchedulers

object FeedbackRepository {
    /**
     * Nothing is uploaded until subscription, and the image request carries no text content.
     */
    fun submitWithImage(pageParams: HashMap<String, String>, filePath: String): Observable<HttpResult> {
        return Observable.just(filePath)
            .flatMap(ImageUploadMapper(pageParams))
    }

    fun submitFeedback(pageParams: HashMap<String, String>, text: String): Observable<HttpResult> {
        val postParams = HashMap<String, String>().apply {
            putAll(pageParams)
            put("content", text)
        }
        return postFeedback(postParams)
    }

    private fun postFeedback(params: HashMap<String, String>): Observable<HttpResult> {
        return ApiCall.post("/v1/common/feedback", params).toObservable()
            .compose(RxSchedulers.handleResult())
    }

    private class ImageUploadMapper(
        private val pageParams: HashMap<String, String>
    ) : Function<String, ObservableSource<HttpResult>> {
        @Throws(Exception::class)
        override fun apply(filePath: String): ObservableSource<HttpResult> {
            // If this upload throws, flatMap turns the exception into onError, so no feedback is
            // posted.
            val uploadResult =
                FileUploadHelper.uploadImage(filePath, 2, hashMapOf("type" to "feedback"))
            val postParams = HashMap<String, String>().apply {
                putAll(pageParams)
                put("imgs", uploadResult.fileId)
            }
            return postFeedback(postParams)
        }
    }
}
