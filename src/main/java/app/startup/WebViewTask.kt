package app.startup

import android.os.Build
import android.webkit.WebView
import com.blankj.utilcode.util.ProcessUtils
import com.effective.android.anchors.task.Task
import com.teldalix.yuxituan.common.init.AppInit.TASK_WEBVIEW_ID

/** Since Android 9 each process needs its own WebView data folder. */
class WebViewTask : Task(TASK_WEBVIEW_ID, false) {
    override fun run(name: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && !ProcessUtils.isMainProcess()) {
            WebView.setDataDirectorySuffix(ProcessUtils.getCurrentProcessName())
        }
    }
}
