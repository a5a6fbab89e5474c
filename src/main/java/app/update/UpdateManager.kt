/*
 * Configures the update library once and starts update checks. checkUpdateDelayed posts a check to
 * the UI thread after a delay. checkUpdate builds the endpoint URL and runs the library against
 * the current top activity, using UpdateListener for parsing and UpdatePrompt for the dialog.
 */
package app.update

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import request.RequestBuilder2
import updater.UpdateBuilder

object UpdateManager {
    private var isInit: Boolean = false

    fun checkUpdateDelayed(delay: Long, forceBeta: Boolean = false) {
        // The flag makes the global builder configuration happen once, no matter how many delayed
        // checks are scheduled.
        if (!isInit) {
            UpdateBuilder.create()
                .setDebug(false)
                .setAlwaysCheck(true)
                .setUpdateHttp(RxUpdateHttp())
                .setContext(Utils.getApp())

            isInit = true
        }

        // The delay is in milliseconds, and the check runs on the main thread.
        ThreadUtils.runOnUiThreadDelayed({
            checkUpdate(forceBeta)
        }, delay)

    }

    fun checkUpdate(forceBeta: Boolean = false) {
        val url =
            RequestBuilder2.create("v1/common/update")
                .setMethod(1)
                .build().requestUrl

        // The dialog is attached to whichever activity is on top when the check runs.
        UpdateBuilder.with(ActivityUtils.getTopActivity())
            .setUpdateUrl(url)
            .setIgnoreCache(false)
            .setUpdateListener(UpdateListener(forceBeta)).setPromptCallback(UpdatePrompt())
            .check()
    }
}
