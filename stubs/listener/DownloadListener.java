// Stand-in for XUpdate (not served): told how the package download goes.
package listener;

import java.io.File;

public interface DownloadListener {
    void onStart();
    void onProgress(float progress, long total);
    boolean onDownloadSuccess(File file);
    void onError(Throwable error);
}
