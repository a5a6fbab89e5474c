package util

import com.blankj.utilcode.util.ProcessUtils

object StartupConditions {
    /**
     * Only the main process puts the bundled databases in place, so no two processes copy the
     * same file at once.
     */
    @JvmStatic
    fun shouldInitDatabase(): Boolean = ProcessUtils.isMainProcess()
}
