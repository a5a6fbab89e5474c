// Stand-in for XUpdate (not served): downloads the package through the app's UpdateHttp into the app's cache and hands it to the installer.
package service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
            @Override public void onSuccess(File file) { if (listener.onDownloadSuccess(file)) install(file); }
            @Override public void onError(Throwable error) { listener.onError(error); }
        });
    }

    /** As XUpdate does when the listener answers true: hands the package to the system installer. */
    private void install(File apk) {
        context.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }
}
