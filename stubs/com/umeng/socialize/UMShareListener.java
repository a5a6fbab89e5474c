// Stand-in for Umeng share (not served): told how a share went.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {
    void onStart(SHARE_MEDIA media);
    void onResult(SHARE_MEDIA media);
    void onError(SHARE_MEDIA media, Throwable throwable);
    void onCancel(SHARE_MEDIA media);
}
