package app.startup

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.Consts
import com.blankj.utilcode.util.Utils
import com.effective.android.anchors.task.Task
import com.teldalix.yuxituan.common.init.AppInit.TASK_AROUTER_ID

/**
 * ARouter finds its route classes by scanning the APK's dex files or through its Gradle plugin; neither runs here,
 * so the router map it keeps between starts is written first, under this version, and its own start loads it: the
 * app's route groups and ARouter's services (parameter injection, interceptors).
 */
class ARouterTask : Task(TASK_AROUTER_ID, false) {
    override fun run(name: String) {
        val app = Utils.getApp()
        val info = app.packageManager.getPackageInfo(app.packageName, 0)
        app.getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE).edit()
            .putStringSet(Consts.AROUTER_SP_KEY_MAP, ROUTE_CLASSES.map { "com.alibaba.android.arouter.routes.ARouter\$\$$it" }.toSet())
            .putString(Consts.LAST_VERSION_NAME, info.versionName)
            .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
            .commit()
        ARouter.init(app)
    }

    companion object {
        /** The app's route root and service index, and ARouter's own. */
        private val ROUTE_CLASSES = listOf("Root\$\$app", "Providers\$\$app", "Root\$\$arouterapi", "Providers\$\$arouterapi")
    }
}
