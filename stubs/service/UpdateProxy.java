// Stand-in for XUpdate (not served): downloads the package through the app's UpdateHttp into the app's cache.
package service;

import android.content.Context;
import com.xuexiang.xupdate.entity.UpdateEntity;
import java.io.File;
import listener.DownloadListener;

public class UpdateProxy {
    private final Context context;
    private final UpdateHttp http;

    public UpdateProxy(Context context, UpdateHttp http) {
        this.context = context;
        this.http = http;
    }

    public Context getContext() { return context; }

    public void download(UpdateEntity entity, DownloadListener listener) {
        String url = entity.getDownLoadEntity().getDownloadUrl();
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        http.downloadFile(url, dir.getAbsolutePath(), "update_" + entity.getVersionName() + ".apk", new UpdateHttp.FileCallback() {
            @Override public void onStart() { listener.onStart(); }
            @Override public void onProgress(float progress, long total) { listener.onProgress(progress, total); }
            @Override public void onSuccess(File file) { listener.onDownloadSuccess(file); }
            @Override public void onError(Throwable error) { listener.onError(error); }
        });
    }
}
