package com.teldalix.yuxituan.common.init

import com.yl.lib.sentry.hook.PrivacySentry
import f5.b
import f5.b_2
import f5.d
import f5.e
import f5.f
import f5.g
import f5.h
import tb.AppTaskCreator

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
        // The nested call's return value is thrown away. Only its side effects count, and the
        // method always returns just the networking task id.
        f(TASK_NETWORKING_ID, TASK_AROUTER_ID,
            TASK_IMAGELOADER_ID, TASK_WEBVIEW_ID, f(TASK_BASIC_CONFIG_ID,
                TASK_DATABASE_ID, TASK_BUGLY_ID, TASK_PUSH_ID, TASK_UMENG_ID, TASK_MAP_ID))
        return arrayOf(TASK_NETWORKING_ID)
    }

    fun start() {
        // This call comes first, before any builder task is set up or run.
        PrivacySentry.Privacy.q()
        b_2.c()
            .d {
                // This lambda always returns false.
                false
            }
            .h {
                k5.a_2.c_2(AppTaskCreator)
            }
            .b {
                // These five ids are handed to the builder as one group, separate from the array
                // that e gets.
                arrayOf(
                    TASK_AROUTER_ID, TASK_UMENG_ID, TASK_BASIC_CONFIG_ID, TASK_DATABASE_ID, TASK_PUSH_ID
                )
            }
            .e {
                getTaskNames()
            }
            .g()
    }

}
