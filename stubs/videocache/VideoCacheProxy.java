// Stand-in for the video cache proxy (not served): no local caching server runs here, so the proxy URL is the original URL and preloading only tracks its paused state.
package videocache;

import android.content.Context;

public class VideoCacheProxy {
    private boolean preloadPaused, shutdown;
    private int preloadPage;

    public static VideoCacheProxy create(Context context) { return new VideoCacheProxy(); }

    public String getProxyUrl(String url) { return url; }

    public void pausePreload(int page, boolean forward) { preloadPaused = true; preloadPage = page; }

    public void resumePreload(int page, boolean forward) { preloadPaused = shutdown; preloadPage = page; }

    public void shutdown() { shutdown = true; preloadPaused = true; }
}
