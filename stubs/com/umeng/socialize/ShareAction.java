// Stand-in for Umeng share (not served): collects what to share and reports onError, since WeChat cannot be reached here.
package com.umeng.socialize;

import android.app.Activity;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private BaseMediaObject media;
    private SHARE_MEDIA platform;
    private UMShareListener listener;

    public ShareAction(Activity activity) { this.activity = activity; }

    public ShareAction withMedia(UMWeb web) { media = web; return this; }
    /**
     * This stub keeps only the first image (null when none are given), while Umeng's withMedias
     * keeps all of them for a multi-image share.
     */
    public ShareAction withMedias(UMImage... images) { media = images.length > 0 ? images[0] : null; return this; }
    public ShareAction setPlatform(SHARE_MEDIA platform) { this.platform = platform; return this; }
    public ShareAction setCallback(UMShareListener listener) { this.listener = listener; return this; }

    public void share() {
        if (listener == null) return;
        listener.onStart(platform);
        boolean installed = UMShareAPI.get(activity).isInstall(activity, platform);
        listener.onError(platform, new IllegalStateException(installed ? "share service unavailable" : "WeChat not installed"));
    }
}
