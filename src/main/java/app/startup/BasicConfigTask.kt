package app.startup

import com.effective.android.anchors.task.Task
import com.teldalix.yuxituan.common.init.AppInit.TASK_BASIC_CONFIG_ID
import com.teldalix.yuxituan.config.AppInitConfig

/** Loads the cached app config and refreshes it from the server. */
class BasicConfigTask : Task(TASK_BASIC_CONFIG_ID, false) {
    override fun run(name: String) {
        AppInitConfig.init()
    }
}
