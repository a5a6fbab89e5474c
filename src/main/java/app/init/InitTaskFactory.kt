/*
 * Maps startup task names to new Task instances for the anchors task framework, which calls
 * createTask with each name it needs built. Every call constructs a fresh task object.
 */
package app.init

import app.startup.ARouterTask
import app.startup.BasicConfigTask
import app.startup.BuglyTask
import app.startup.DatabaseTask
import app.startup.ImageLoaderTask
import app.startup.MapTask
import app.startup.UmengTask
import app.startup.WebViewTask
import com.teldalix.yuxituan.common.init.tasks.BasicNetworkingInitTask
import com.teldalix.yuxituan.common.init.tasks.PushInitTask
import com.effective.android.anchors.task.Task
import com.effective.android.anchors.task.TaskCreator

/**
 * 初始化任务创建工厂
 */
object InitTaskFactory : TaskCreator {

    override fun createTask(taskName: String): Task {
        // Names must match exactly, so a misspelled or unlisted name such as "TASK_PUSHX" throws
        // IllegalArgumentException with no message.
        return when (taskName) {
            "TASK_UMENG" -> UmengTask()
            "TASK_BUGLY" -> BuglyTask()
            "TASK_AROUTER" -> ARouterTask()
            "TASK_NETWORKING" -> BasicNetworkingInitTask()
            "TASK_DATABASE" -> DatabaseTask()
            "TASK_PUSH" -> PushInitTask()
            "TASK_IMAGELOADER" -> ImageLoaderTask()
            "TASK_WEBVIEW" -> WebViewTask()
            "TASK_MAP" -> MapTask()
            "TASK_BASIC_CONFIG" -> BasicConfigTask()
            else -> throw IllegalArgumentException()

        }
    }
}
