package app.startup

import android.os.Build
import android.webkit.WebView
import com.blankj.utilcode.util.ProcessUtils
import com.effective.android.anchors.task.Task
import com.teldalix.yuxituan.common.init.AppInit.TASK_WEBVIEW_ID
import web.bridge.BridgeHandlerRegistry

/** Since Android 9 each process needs its own WebView data folder; then the JsBridge handlers the pages call. */
class WebViewTask : Task(TASK_WEBVIEW_ID, false) {
    override fun run(name: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && !ProcessUtils.isMainProcess()) {
            WebView.setDataDirectorySuffix(ProcessUtils.getCurrentProcessName())
        }
        BridgeHandlerRegistry.registerHandlers()
    }
}
