// Stand-in for XUpdate (not served): the network side the app supplies for checks and downloads.
package service;

import java.io.File;
import java.util.Map;

public interface UpdateHttp {
    interface HttpCallback {
        void onSuccess(String result);
        void onError(Throwable error);
    }

    interface FileCallback {
        void onStart();
        void onProgress(float progress, long total);
        void onSuccess(File file);
        void onError(Throwable error);
    }

    void sendRequest(String url, Map<String, Object> params, HttpCallback callBack);
    void fetchJson(String url, Map<String, Object> params, HttpCallback callBack);
    void downloadFile(String url, String path, String fileName, FileCallback callback);
    void cancelDownload(String url);
}
