// Stand-in for Umeng share (not served): asks the served WeChat OpenSDK whether WeChat is installed; sign-in cannot reach WeChat here, so it ends in onError.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    static final int ACTION_GET_PROFILE = 2;
    /** Umeng's common SDK looks for this field to tell a share SDK it supports (7.1.0 and later); without it, it toasts a warning. */
    static boolean isZyb;
    private final Context context;
    private UMShareConfig config = new UMShareConfig();

    private UMShareAPI(Context context) { this.context = context.getApplicationContext(); }

    public static UMShareAPI get(Context context) { return new UMShareAPI(context); }

    public boolean isInstall(Activity activity, SHARE_MEDIA media) {
        return WXAPIFactory.createWXAPI(context, null).isWXAppInstalled();
    }

    public void setShareConfig(UMShareConfig config) { this.config = config; }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA media, UMAuthListener listener) {
        listener.onStart(media);
        listener.onError(media, ACTION_GET_PROFILE, new IllegalStateException(isInstall(activity, media) ? "share service unavailable" : "WeChat not installed"));
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA media, UMAuthListener listener) {
        if (listener != null) listener.onComplete(media, 1, null);
    }
}
