package app.startup

import com.blankj.utilcode.util.CrashUtils
import com.effective.android.anchors.task.Task
import com.teldalix.yuxituan.common.init.AppInit.TASK_BUGLY_ID

/** Crash capture: uncaught exceptions are written to the app's crash log folder (Bugly is not available). */
class BuglyTask : Task(TASK_BUGLY_ID, true) {
    override fun run(name: String) {
        CrashUtils.init()
    }
}
