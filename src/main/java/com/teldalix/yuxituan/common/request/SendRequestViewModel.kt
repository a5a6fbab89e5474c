/*
 * Uploads any local images first and then submits a form request, both in one Rx chain.
 * sendRequest forwards to sendRequestFull with fixed defaults. sendRequestFull wraps params in an
 * Observable. ImageUploadMapper then uploads or reuses each image and writes the joined results
 * into that same params map. SubmitRequestMapper finally posts the map through ApiCall.request.
 * loadingObserver subscribes to the chain and gets a new loading message at each stage. imageCache
 * lives on the view model across calls, so an image uploaded by an earlier call is not uploaded
 * again by a later one.
 */
package com.teldalix.yuxituan.common.request

import androidx.lifecycle.ViewModel
import app.upload.FileUploadHelper
import com.teldalix.yuxituan.common.upload.UploadImageResult
import com.melviza.base.common.LoadingObserver
import com.melviza.base.network.HttpResult
import api.ApiCall
import rx.RxSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import okhttp3.Response

/**
 * 通用ViewModel请求类，在提交前可上传图片
 */
class SendRequestViewModel : ViewModel() {

    /**
     * Keyed by local file path. Each value is a String, either the caller's supplied result or the
     * output of imageResultConverter, and it is later cast back to String when joined.
     */
    val imageCache = HashMap<String, Any>()  //文件路径，图片结果

    /**
     * Turns an upload result into one submit token. For example, fileId a1, width 800 and height
     * 600 give "a1|800|600". It can be replaced before a request to change the format.
     */
    var imageResultConverter: (UploadImageResult) -> String = {//将图片上传结果转换为提交参数
        String.format("%s|%s|%s", it.fileId, it.width, it.height)
    }

    /**
     * Same as sendRequestFull with pathSuffix null, extraFlag 2 and extraParams null.
     */
    fun sendRequest(
        pathUrl: String,
        type: Int,
        params: HashMap<String, String>,
        imagePairs: List<Pair<String /*filePath*/, String /*上传结果*/>>? = null,
        uploadFlag: Int = 2, uploadParams: HashMap<String, String>? = null,
        loadingObserver: LoadingObserver<HttpResult>,
    ) = sendRequestFull(
        pathUrl, type, params, imagePairs,
        uploadFlag, uploadParams, null, 2, null,
        loadingObserver
    )

    fun sendRequestFull(
        pathUrl: String,
        type: Int,
        params: HashMap<String, String>,
        imagePairs: List<Pair<String /*filePath*/, String /*上传结果*/>>? = null,
        uploadFlag: Int = 2, uploadParams: HashMap<String, String>? = null,
        pathSuffix: String? = null,
        extraFlag: Int = 2, extraParams: HashMap<String, String>? = null,
        loadingObserver: LoadingObserver<HttpResult>,
    ) {
        // The same params map is handed to both mappers, so the "imgs" and "images" entries
        // written during upload are present when the submit step sends it.
        Observable.just(params)
            .map(
                ImageUploadMapper(
                    imagePairs,
                    params,
                    loadingObserver,
                    this,
                    uploadFlag,
                    uploadParams
                )
            )
            .flatMap(SubmitRequestMapper(loadingObserver, pathUrl, params))
            .compose(RxSchedulers.io())
            .compose(RxSchedulers.mainThread())
            .subscribe(loadingObserver)
    }

    /**
     * 上传图片
     */
    class ImageUploadMapper(
        private val imagePairs: List<Pair<String, String>>?,
        private val params: HashMap<String, String>,
        private val loadingObserver: LoadingObserver<HttpResult>,
        private val model: SendRequestViewModel, //操作外部类imageCache
        private val uploadFlag: Int,
        private val uploadParams: HashMap<String, String>?
    ) : Function<HashMap<String, String>, HashMap<String, String>> {
        /**
         * Ignores its argument and mutates the params given to the constructor, which is the same
         * map. Uploads run one after another and block this step. An exception thrown by an upload
         * ends the chain and reaches loadingObserver as an error.
         */
        override fun apply(it: HashMap<String, String>): HashMap<String, String> {
            //上传图片
            if (!imagePairs.isNullOrEmpty()) {
                imagePairs.forEachIndexed { index, pair ->
                    loadingObserver.setLoadingMessage("正在上传图片 ${index + 1}/${imagePairs.size}")
                    // A non-empty result from the caller always overwrites any cached value for
                    // that path.
                    if (pair.second.isNotEmpty()) {//已有上传结果
                        model.imageCache[pair.first] = pair.second
                    }
                    // Upload only when the caller gave no result and no earlier call cached one.
                    if (!model.imageCache.containsKey(pair.first)) {//缓存中无结果，则上传
                        val uploadImageResult: UploadImageResult =
                            FileUploadHelper.uploadImage(pair.first, uploadFlag, uploadParams)
                        model.imageCache[pair.first] = model.imageResultConverter(uploadImageResult)
                    }
                }

                // Joins the results in imagePairs order with commas, for example
                // "a1|800|600,b2|640|480".
                val sb = StringBuilder()
                imagePairs.forEach {
                    if (sb.isNotEmpty()) sb.append(",")
                    sb.append(model.imageCache[it.first] as String)
                }
                val imgs = sb.toString()
                // The same joined string is stored under both keys.
                params["imgs"] = imgs
                params["images"] = sb.toString()
            }
            // With null or empty imagePairs, params is returned unchanged and gets no image keys.
            return params
        }
    }

    /**
     * 提交数据到服务器
     */
    class SubmitRequestMapper(
        private val loadingObserver: LoadingObserver<HttpResult>,
        private val pathUrl: String,
        private val params: HashMap<String, String>
    ) : Function<HashMap<String, String>, ObservableSource<out HttpResult>> {
        /**
         * Sends the constructor's params rather than the upstream value; both are the same map
         * after the upload step.
         */
        override fun apply(it: HashMap<String, String>): ObservableSource<out HttpResult> {
            loadingObserver.setLoadingMessage("正在提交数据")
            return ApiCall.request(pathUrl, params).toObservable()
        }
    }
}
