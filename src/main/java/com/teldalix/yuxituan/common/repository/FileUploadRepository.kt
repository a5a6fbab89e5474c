/*
 * Uploads one locally picked image and returns the parsed server result. A success cached under
 * the same filePath is returned at once. Otherwise content URIs are resolved to a file, and the
 * image is compressed and re-encoded as JPEG in the cache directory. The file is then posted with
 * its type and order, the compressed copy is deleted, and the JSON data is parsed into
 * UploadImageResult. Failures are returned as Result.failure and are not cached.
 */
package com.teldalix.yuxituan.common.repository

import android.graphics.Bitmap
import android.net.Uri
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.teldalix.yuxituan.common.network.asDataJsonObject
import com.teldalix.yuxituan.common.upload.UploadImageResult
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.GsonUtils
import utils.SpUtils
import appinfo.AppInfo
import gb.FileManager
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import com.drake.net.request.BodyRequest
import image.ImageCompressor
import com.drake.net.utils.withIO
import request.RequestBuilder2

class FileUploadRepository @Inject constructor() {

    /**
     * @param filePath: 本地选择的图片文件，有可能是uri有可能是文件path
     * @param order: 多张图片执行上传操作时的顺序
     */
    suspend fun uploadImage(
        scope: CoroutineScope,
        filePath: String,
        fileType: String,
        order: Int,
    ): Result<UploadImageResult> {
        // 先查询缓存，避免多余的图片压缩
        SpUtils.get<Result<UploadImageResult>>(filePath)?.let {
            // The cache key is the filePath string as given, so a content URI and a plain path to
            // the same image are separate entries.
            return it
        }

        // 压缩图片
        val realPath = if (filePath.startsWith("content")) UriUtils.uri2File(Uri.parse(filePath)).absolutePath else filePath

        // Any exception during compression turns into "", and the upload then falls back to the
        // uncompressed realPath.
        val compressFilePath = runCatching {
            withIO {
                val cacheDir = FileManager.getCacheDir()
                var compressFile =
                    ImageCompressor.with(Utils.getApp()).load(realPath).setTargetDir(cacheDir).get()

                // Only the first compressed file is used. Example: a compressed "/cache/abc.png"
                // is re-encoded to "/cache/format_abc.jpg".
                val resultPath = File(cacheDir, "format_${FileUtils.getFileNameNoExtension(compressFile[0].absolutePath)}.jpg").absolutePath
                ImageUtils.save(ImageUtils.getBitmap(compressFile[0].absolutePath), resultPath, Bitmap.CompressFormat.JPEG, true)
                // The intermediate compressed file is removed, so only the re-encoded JPEG stays
                // until after the upload.
                FileUtils.delete(compressFile[0].absolutePath)
                return@withIO resultPath
            }
        }.getOrNull() ?: ""
        val uploadFilePath = compressFilePath.ifEmpty { realPath }

        if (AppInfo.isDebug()) {
            LogUtils.d("上传图片路径:", uploadFilePath)
        }

        val request = RequestBuilder2.create("v1/common/uploadimage")
            .setMethod(2)
            .addParam("type", fileType)
            .addParam("order", order.toString())
            .build()
        // The block adds the image as the "publish_img" body parameter on top of the type and
        // order params.
        val result = request.asDataJsonObject(scope) {
            (this as BodyRequest).param("publish_img", File(uploadFilePath))
        }

        // 上传完毕后删除文件
        FileManager.delete(compressFilePath)

        // The compressed copy is already deleted at this point, whatever the upload outcome was;
        // the user's own picked file stays, so a failed upload can be tried again.
        if (result.isFailure) {
            return Result.failure(result.exceptionOrNull()!!)
        }

        // 添加到缓存
        return Result.success(GsonUtils.getGson().fromJson(result.getOrThrow(), UploadImageResult::class.java)).also {
            // Stored under the original filePath, the same key read at the start, so repeat
            // uploads of that path skip compression and the request.
            SpUtils.put<Result<UploadImageResult>>(filePath, it)
        }
    }
}
