package app.startup

import com.baidu.location.LocationClient
import com.effective.android.anchors.task.Task
import com.teldalix.yuxituan.common.init.AppInit.TASK_MAP_ID

/** Tells the location SDK the user has accepted the privacy terms (tasks run only after consent). */
class MapTask : Task(TASK_MAP_ID, true) {
    override fun run(name: String) {
        LocationClient.setAgreePrivacy(true)
    }
}
