/*
 * Handles the result of the WeChat platform-info request started by WeixinAuthHelper. Each final
 * callback clears the helper's login flag first. On success it also revokes the authorization and
 * passes the returned data to the caller.
 */
package share

import android.app.Activity
import com.blankj.utilcode.util.LogUtils
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

class WeixinAuthListener(
    private val onComplete: (Map<String, String>) -> Unit,
    private val api: UMShareAPI,
    private val activity: Activity
) : UMAuthListener {

    override fun onComplete(media: SHARE_MEDIA?, action: Int, data: MutableMap<String, String>?) {
        WeixinAuthHelper.setLoggingIn(false)
        //授权完成后立即删除授权
        runCatching {
            api.deleteOauth(activity, media, null)
        }
        // A null result is passed on as an empty map, so the caller always gets a non-null map.
        onComplete.invoke(data ?: hashMapOf())
    }

    override fun onError(media: SHARE_MEDIA?, action: Int, throwable: Throwable?) {
        WeixinAuthHelper.setLoggingIn(false)
        // Errors are only logged; the caller's callback is not invoked on error or cancel.
        LogUtils.d(throwable)
    }

    override fun onCancel(media: SHARE_MEDIA?, action: Int) {
        WeixinAuthHelper.setLoggingIn(false)
    }

    override fun onStart(media: SHARE_MEDIA?) {

    }
}
