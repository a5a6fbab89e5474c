/*
 * Starts a WeChat login through the Umeng API and uses the isLoggingIn flag to block overlapping
 * attempts. login sets the flag just before requesting platform info. WeixinAuthListener clears it
 * through setLoggingIn when the request completes, fails or is cancelled.
 */
package share

import android.app.Activity
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA

object WeixinAuthHelper {

    /**
     * If no listener callback ever arrives, this stays true and every later login returns at once.
     */
    private var isLoggingIn: Boolean = false

    fun setLoggingIn(value: Boolean) {
        isLoggingIn = value
    }

    fun login(onComplete: (Map<String, String>) -> Unit) {
        if (isLoggingIn) return
        // The foreground activity is used for the install check and as the listener's activity.
        val context: Activity = ActivityUtils.getTopActivity()
        val api = UMShareAPI.get(context)
        if (api == null) {
            return
        }
        val media = SHARE_MEDIA.WEIXIN
        val weixinInstall = api.isInstall(context, media)
        if (!weixinInstall) {
            // Shows a toast when WeChat is not installed and leaves the flag unchanged, so the
            // user can try again.
            ToastUtils.showLong("未安装微信")
            return
        }
        isLoggingIn = true
        val umShareConfig = UMShareConfig()
        // Requires authorization whenever user info is fetched.
        umShareConfig.isNeedAuthOnGetUserInfo(true)
        api.setShareConfig(umShareConfig)
        api.getPlatformInfo(
            ActivityUtils.getTopActivity(),
            media,
            WeixinAuthListener(
                onComplete,
                api,
                context
            )
        )
    }
}
