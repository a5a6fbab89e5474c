package appinfo

import com.blankj.utilcode.util.AppUtils

/** Facts about the running app build. */
object AppInfo {
    @JvmStatic
    fun isDebug(): Boolean = AppUtils.isAppDebug()
}
