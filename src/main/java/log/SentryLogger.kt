package log

import com.blankj.utilcode.util.LogUtils

/** Log output of the privacy monitor. */
object SentryLogger {
    fun info(msg: String) = LogUtils.iTag("PrivacySentry", msg)
}
