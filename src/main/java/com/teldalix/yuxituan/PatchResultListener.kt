/*
 * Writes the privacy result file path to the log when a result is reported.
 */
package com.teldalix.yuxituan

import log.SentryLogger
import app.sentry.hook.FilePatchListener

class PatchResultListener : FilePatchListener {


    override fun onResult(filePath: String) {
        SentryLogger.info("result file patch is $filePath")
    }
}
