/*
 * Debug logger that sends each message through LogUtils.d with a prefix.
 */
package logging

import com.blankj.utilcode.util.LogUtils

class DebugLogger : BaseLogger() {

    override fun logWithAlias(funName: String, funAlias: String, msg: String) {
        // For example, "load", "ld", "ok" are joined and logged as "msg : load-ld-ok".
        log("$funName-$funAlias-$msg")
    }

    override fun log(msg: String) {
        LogUtils.d("msg : $msg")
    }
}
