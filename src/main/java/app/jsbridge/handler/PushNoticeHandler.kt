/*
 * Tells H5 whether notifications are enabled, replying {"result":"2"} if so and {"result":"1"} if
 * not. When they are disabled, it forces the push notice popup from the current app config.
 */
package app.jsbridge.handler

import android.content.Context
import app.notification.NotificationPopupManager
import com.teldalix.yuxituan.config.AppInitConfig
import com.smallbuer.jsbridge.core.CallBackFunction
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NotificationUtils

/**
 * 返回通知权限状态，未开启时按推送配置处理
 */
class PushNoticeHandler : JsBridgeHandler() {

    override fun handleString(
        context: Context,
        data: String,
        callBackFunction: CallBackFunction
    ) {
        val isNotificationAuthOpen = NotificationUtils.areNotificationsEnabled()
        callBackFunction.onCallBack(GsonUtils.toJson(hashMapOf("result" to if (isNotificationAuthOpen) "2" else "1")))
        // No popup appears if the config LiveData has no value yet or its push_notice is null. The
        // reply has already been sent by then.
        if (!isNotificationAuthOpen) {
            (AppInitConfig.configLiveData.value)?.push_notice?.let { pushNotice ->
                NotificationPopupManager.showPopupIfNeeded(
                    config = pushNotice,
                    forceShow = true
                )
            }

        }
    }
}
