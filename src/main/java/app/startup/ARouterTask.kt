package app.startup

import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.effective.android.anchors.task.Task
import com.teldalix.yuxituan.common.init.AppInit.TASK_AROUTER_ID

/** ARouter; the generated route groups are added by class name (no dex to scan), skipping those not built. */
class ARouterTask : Task(TASK_AROUTER_ID, false) {
    override fun run(name: String) {
        ARouter.init(Utils.getApp())
        GROUPS.mapNotNull { runCatching { Class.forName("com.alibaba.android.arouter.routes.ARouter\$\$Group\$\$$it") }.getOrNull() }
            .forEach { ARouter.getInstance().addRouteGroup(it.newInstance() as IRouteGroup) }
    }

    companion object {
        /** The groups ARouter$$Root$$app names. */
        private val GROUPS = listOf(
            "app", "coupon", "evaluate", "fishing_ground", "goods", "group", "mall", "mine",
            "myinfo", "setting", "toolbox", "video", "vip", "weather", "withdraw"
        )
    }
}
