// Stand-in for the video cache proxy (not served): no local caching server runs here, so the proxy URL is the original URL and preloading only tracks its queued urls and paused state.
package videocache;

import android.content.Context;

public class VideoCacheProxy {
    private boolean preloadPaused, shutdown;
    private int preloadPage;

    private static VideoCacheProxy shared;
    private final java.util.Map<String, Integer> preloadTasks = new java.util.LinkedHashMap<>();

    public static VideoCacheProxy create(Context context) { return new VideoCacheProxy(); }

    public static synchronized VideoCacheProxy getInstance(Context context) {
        if (shared == null) shared = new VideoCacheProxy();
        return shared;
    }

    /** Queues a url for preloading, keyed by its list position. */
    public void load(String url, int position) { if (!shutdown) preloadTasks.put(url, position); }

    public void cancel(String url) { preloadTasks.remove(url); }

    public String getProxyUrl(String url) { return url; }

    public void pausePreload(int page, boolean forward) { preloadPaused = true; preloadPage = page; }

    public void resumePreload(int page, boolean forward) { preloadPaused = shutdown; preloadPage = page; }

    public void shutdown() { shutdown = true; preloadPaused = true; }
}
