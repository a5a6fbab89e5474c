package app.startup

import com.effective.android.anchors.task.Task
import com.teldalix.yuxituan.common.database.AppDatabase
import com.teldalix.yuxituan.common.init.AppInit.TASK_DATABASE_ID

/** Removes database files left from older versions. */
class DatabaseTask : Task(TASK_DATABASE_ID, true) {
    override fun run(name: String) {
        AppDatabase.clearHistoryDbFile()
    }
}
