/*
 * Uploads one image to the server's image-upload endpoint as a multipart form and returns the
 * parsed result. uploadImage turns a content URI into a local path, tries to compress the image
 * into the compress directory, then posts the chosen file together with any extra form fields. A
 * call succeeds only when the HTTP status succeeds and the parsed body code is at least 1. Any
 * other outcome closes the response and throws a DYException carrying either the body's message or
 * the HTTP message.
 */
package app.upload;

import android.content.ContentResolver;
import android.net.Uri;

import app.network.HttpClient;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.teldalix.yuxituan.common.upload.UploadImageResult;
import com.melviza.base.network.DYException;
import com.melviza.base.network.HttpResult;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.UriUtils;

import gb.FileManager;

import app.network.UploadRequestConfig;

import request.RequestBuilder2;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import okhttp3.Response;

import image.ImageCompressor;

import http.UserAgentProvider;

public class FileUploadHelper {

    public static final String TAG = "FileUploadHelper";

    /**
     * Only an IOException from compression is caught here, so failures while resolving the URI,
     * sending the request or parsing the response reach the caller; extraParams may be null.
     */
    public static UploadImageResult uploadImage(String filePath,
                                                int leaveEnv,
                                                HashMap<String, String> extraParams) throws Exception {
        LogUtils.dTag(TAG, "待上传图片 -> " + filePath);

        // Content URIs are resolved to a local file before upload
        if (filePath.startsWith(ContentResolver.SCHEME_CONTENT)) {
            // filePath is reassigned here, so the upload and the compressor read the resolved
            // local file rather than the content URI.
            filePath = UriUtils.uri2File(Uri.parse(filePath)).getAbsolutePath();
            LogUtils.dTag(TAG, "待上传图片 -> " + filePath);
        }

        // Falls back to the original image when compression fails
        String compressImagePath;
        try {
            // Only the first file in the compressor's output list is used, because a single path
            // is loaded.
            final File compressImage = ImageCompressor.with(Utils.getApp())
                    .load(filePath)
                    .setTargetDir(FileManager.getCompressDir())
                    .compress()
                    .get(0);
            compressImagePath = compressImage.getAbsolutePath();
        } catch (IOException e) {
            compressImagePath = filePath;
        }
        LogUtils.dTag(TAG, "压缩后图片 -> " + compressImagePath);

        final UploadRequestConfig uploadRequest = RequestBuilder2.create("/v1/common/uploadimage")
                .setMethod(2)
                .build();

        // A null map is replaced with an empty one so addAll below always gets a map; a non-null
        // map from the caller is passed through as given.
        if (extraParams == null) {
            extraParams = new HashMap<>();
        }

        final Response response = HttpClient.postForm(uploadRequest.getRequestUrl())
                .addHeader("User-Agent", UserAgentProvider.getUserAgent())
                .addFile("publish_img", new File(compressImagePath))
                .addAll(extraParams)
                .execute();

        if (response.isSuccessful()) {
            final HttpResult result = new HttpResult();
            result.parse(response);

            // The body is checked after the HTTP status, so a 200 response whose code is 0 still
            // ends in a DYException carrying the body's message.
            if (result.code >= 1) {
                // Only the compressed copy is removed after a successful upload; the source image
                // stays, and when compression fell back both paths name it.
                if (!compressImagePath.equals(filePath)) FileManager.delete(compressImagePath);

                // The data field of the parsed body is deserialized with the shared Gson instance
                // into the returned UploadImageResult.
                UploadImageResult uploadImageResult = GsonUtils.getGson().fromJson(result.data,
                        UploadImageResult.class);

                LogUtils.d("图片上传成功", uploadImageResult);
                return uploadImageResult;
            }

            LogUtils.eTag(TAG, "上传失败 -> " + result.message);
            response.close();
            throw new DYException(result.message);
        }
        // Only responses outside the 2xx range reach this line, so the exception text comes from
        // the HTTP status message rather than from the body.
        LogUtils.eTag(TAG, "上传失败 -> " + response.message());

        response.close();
        throw new DYException(response.message());
    }
}
