/*
 * Runs GET and POST requests inside dialog-bound coroutine scopes on the injected activity and
 * hands each response to an optional callback. Before it posts, doPost uploads the local image
 * files one at a time through FileUploadRepository and stops at the first failure. It then writes
 * the upload results into the caller's params map and submits it.
 */
package com.teldalix.yuxituan.common.repository

import androidx.fragment.app.FragmentActivity
import com.drake.net.utils.scopeDialog
import com.drake.tooltip.dialog.BubbleDialog
import com.drake.tooltip.toast
import com.teldalix.yuxituan.common.network.asHttpResult
import com.teldalix.yuxituan.common.upload.UploadImageResult
import com.melviza.base.network.DYException
import com.melviza.base.network.HttpResult
import javax.inject.Inject
import request.RequestBuilder2 as RequestBuilder

class RequestRepository @Inject constructor(
    private val context: FragmentActivity,
    private val fileUploadRepository: FileUploadRepository
) {
    fun doGet(
        pathUrl: String,
        params: HashMap<String, String>,
        requestResult: ((Result<HttpResult>) -> Unit)? = null
    ) {
        // Uses the default scopeDialog dialog, so no upload progress is shown.
        context.scopeDialog {
            // 1: GET
            val data = RequestBuilder.create(pathUrl)
                .setMethod(1)
                .addParams(params)
                .build()
                .asHttpResult(this)
            requestResult?.invoke(data)
        }
    }

    /**
     * 发送请求，当存在本地图片文件时，上传图片文件成功后，完成文件和数据发送有关网络请求
     * @param requestResult 发送请求完成回调
     */
    fun doPost(
        pathUrl: String,
        params: HashMap<String, String>,
        filePathList: List<String>,
        fileType: String,
        imageResultConvert: ((List<UploadImageResult>) -> String)? = null,
        requestResult: ((Result<HttpResult>) -> Unit)? = null
    ) {
        // Progress text goes into this non-cancelable dialog, so the user cannot dismiss it during
        // uploads or the submit.
        val bubbleDialog = BubbleDialog(context, "请稍后")
        bubbleDialog.setCancelable(false)
        context.scopeDialog(bubbleDialog, false) {
            val uploadImageList = mutableListOf<UploadImageResult>()
            var isFail = false
            // Files upload in list order, and each call gets its index in the list.
            for (idx in filePathList.indices) {
                bubbleDialog.updateTitle("上传图片 ${idx + 1}/${filePathList.size}")
                val uploadResult = fileUploadRepository.uploadImage(
                    this,
                    filePathList[idx],
                    fileType,
                    idx
                )
                if (uploadResult.isSuccess) {
                    uploadImageList.add(uploadResult.getOrThrow())
                }
                // Breaking here leaves the remaining files unuploaded and throws away the results
                // already collected.
                if (uploadResult.isFailure) {
                    isFail = true
                    break
                }
            }
            if (isFail) {
                toast("图片上传失败")
                // Throwing here skips the POST, so requestResult is never called when an upload
                // fails.
                throw DYException("图片上传失败")
            }
            if (uploadImageList.isNotEmpty()) {
                // Without a converter, results with fileIds 7 and 9 become "7|640|480,9|800|600".
                val result = imageResultConvert?.invoke(uploadImageList)
                    ?: uploadImageList.joinToString(",") {
                        "${it.fileId}|${it.width}|${it.height}"
                    }
                // This changes the caller's HashMap. If filePathList is empty, neither key is set.
                params["imgs"] = result
                // 同时以 images 字段提交相同内容
                params["images"] = params["imgs"] ?: ""
            }
            bubbleDialog.updateTitle("正在提交")
            // 2: POST
            val data = RequestBuilder.create(pathUrl)
                .setMethod(2)
                .addParams(params)
                .build()
                .asHttpResult(this)
            // The callback receives the Result whether it succeeded or failed.
            requestResult?.invoke(data)

        }
    }
}
