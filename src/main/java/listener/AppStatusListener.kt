package listener

import android.app.Activity
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils

/** Logs when the app comes to the foreground or goes to the background. */
class AppStatusListener : Utils.OnAppStatusChangedListener {
    override fun onForeground(activity: Activity?) {
        LogUtils.d("app foreground", activity?.javaClass?.simpleName)
    }

    override fun onBackground(activity: Activity?) {
        LogUtils.d("app background", activity?.javaClass?.simpleName)
    }
}
