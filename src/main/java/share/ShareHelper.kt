/*
 * Shares content to a WeChat target through the Umeng share SDK. share2 picks the payload: a PNG
 * image from local_img_path when that file exists, otherwise a web link with a title, a
 * description and a remote thumbnail. It records an analytics event for the share type. It then
 * passes an empty Ref to ShareProgressListener, which creates and dismisses a progress HUD as the
 * share proceeds.
 */
package share

import android.app.Activity
import android.graphics.Bitmap
import com.blankj.utilcode.util.ImageUtils
import com.kaopiz.kprogresshud.KProgressHUD
import com.teldalix.yuxituan.thirdparty.share.ShareInfoModel
import com.teldalix.yuxituan.thirdparty.share.ShareType
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.blankj.utilcode.util.FileUtils
import analytics.AnalyticsTracker
import kotlin.jvm.internal.Ref
import mi.ClickGuard

object ShareHelper {



    fun share2(activity: Activity, shareInfo: ShareInfoModel, shareType: ShareType) {
        // Taps that come too close together are dropped before any work is done.
        if (ClickGuard.isFastClick()) return
        val media = if (FileUtils.isFileExists(shareInfo.local_img_path)) {
            val image = ImageUtils.getBitmap(shareInfo.local_img_path)
            UMImage(activity, image).apply {
                compressFormat = Bitmap.CompressFormat.PNG
                // The image is also used as its own thumbnail.
                setThumb(this)
            }
        } else {
            UMWeb(shareInfo.url).apply {
                title = shareInfo.title
                setThumb(UMImage(activity, shareInfo.share_img))
                description = shareInfo.desc
            }
        }
        AnalyticsTracker.track(shareType.stat_field)
        // Starts empty; the listener fills it in onStart and reads it in later callbacks, so one
        // HUD covers one share call.
        val kProgressHUD = Ref.ObjectRef<KProgressHUD?>()
        val shareAction = ShareAction(activity)
        // A UMImage goes through withMedias and a UMWeb through withMedia.
        when (media) {
            is UMImage -> {
                shareAction.withMedias(media)
            }
            is UMWeb -> {
                shareAction.withMedia(media)
            }
        }
        shareAction.setPlatform(toSharePlatform(shareType))
            .setCallback(ShareProgressListener(kProgressHUD, activity))
            .share()

    }

    /**
     * Only WEIXIN and WEIXIN_CIRCLE map to a platform; any other type, such as COPY_LINK, throws
     * IllegalArgumentException after share2 has already recorded the analytics event.
     */
    fun toSharePlatform(shareType: ShareType): SHARE_MEDIA {
        return when (shareType) {
            ShareType.WEIXIN -> {
                SHARE_MEDIA.WEIXIN
            }
            ShareType.WEIXIN_CIRCLE -> {
                SHARE_MEDIA.WEIXIN_CIRCLE
            }
            else -> throw IllegalArgumentException()
        }
    }
}
