package app.startup

import com.blankj.utilcode.util.Utils
import com.effective.android.anchors.task.Task
import com.facebook.drawee.backends.pipeline.Fresco
import com.teldalix.yuxituan.common.init.AppInit.TASK_IMAGELOADER_ID

class ImageLoaderTask : Task(TASK_IMAGELOADER_ID, false) {
    override fun run(name: String) {
        Fresco.initialize(Utils.getApp())
    }
}
