/*
 * Configures and launches the app's startup task graph through the Anchors manager, with each task
 * built by InitTaskFactory from the ids declared here. getTaskNames wires the dependencies between
 * tasks. start passes the manager the graph's root plus a separate anchor group, then calls
 * startUp.
 */
package com.teldalix.yuxituan.common.init

import com.yl.lib.sentry.hook.PrivacySentry
import com.effective.android.anchors.AnchorsManager
import com.effective.android.anchors.anchors
import com.effective.android.anchors.debuggable
import com.effective.android.anchors.graphics
import com.effective.android.anchors.sons
import com.effective.android.anchors.startUp
import com.effective.android.anchors.taskFactory
import com.effective.android.anchors.task.project.Project
import app.init.InitTaskFactory

object AppInit {
    const val TASK_BASIC_CONFIG_ID = "TASK_BASIC_CONFIG" //基础配置
    const val TASK_NETWORKING_ID = "TASK_NETWORKING" //基础网络框架
    const val TASK_AROUTER_ID = "TASK_AROUTER" //AROUTER
    const val TASK_WEBVIEW_ID = "TASK_WEBVIEW" //WebView
    const val TASK_IMAGELOADER_ID = "TASK_IMAGELOADER" //图片加载
    const val TASK_DATABASE_ID = "TASK_DATABASE" //数据库
    const val TASK_UMENG_ID = "TASK_UMENG" //友盟
    const val TASK_BUGLY_ID = "TASK_BUGLY" //Bugly错误上报
    const val TASK_PUSH_ID = "TASK_PUSH" //推送相关
    const val TASK_MAP_ID = "TASK_MAP" //地图相关初始化


    private fun getTaskNames(): Array<String> {
        // Networking is the parent of ARouter, image loading, WebView and basic config; basic
        // config in turn parents database, Bugly, push, Umeng and map, so those five wait on both.
        TASK_NETWORKING_ID.sons(TASK_AROUTER_ID,
            TASK_IMAGELOADER_ID, TASK_WEBVIEW_ID, TASK_BASIC_CONFIG_ID.sons(
                TASK_DATABASE_ID, TASK_BUGLY_ID, TASK_PUSH_ID, TASK_UMENG_ID, TASK_MAP_ID))
        return arrayOf(TASK_NETWORKING_ID)
    }

    fun start() {
        // Called before the task graph is built, ahead of any init task.
        PrivacySentry.Privacy.updatePrivacyShow()
        AnchorsManager.getInstance()
            .debuggable {
                false
            }
            .taskFactory {
                // Each task id is turned into a Task by InitTaskFactory.
                Project.TaskFactory(InitTaskFactory)
            }
            .anchors {
                // These five ids are handed to the builder as one group, separate from the array
                // that graphics gets.
                arrayOf(
                    TASK_AROUTER_ID, TASK_UMENG_ID, TASK_BASIC_CONFIG_ID, TASK_DATABASE_ID, TASK_PUSH_ID
                )
            }
            .graphics {
                getTaskNames()
            }
            .startUp()
    }

}
