package app.startup

import app.device.DeviceInfo
import com.blankj.utilcode.util.Utils
import com.effective.android.anchors.task.Task
import com.teldalix.yuxituan.common.init.AppInit.TASK_UMENG_ID
import com.umeng.commonsdk.UMConfigure

/** Umeng statistics; the app key comes from the manifest's UMENG_APPKEY. */
class UmengTask : Task(TASK_UMENG_ID, true) {
    override fun run(name: String) {
        UMConfigure.init(Utils.getApp(), null, DeviceInfo.channel, UMConfigure.DEVICE_TYPE_PHONE, null)
    }
}
