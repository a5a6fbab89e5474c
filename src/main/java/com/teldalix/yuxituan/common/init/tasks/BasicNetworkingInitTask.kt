package com.teldalix.yuxituan.common.init.tasks

import ao.s_2
import com.drake.net.NetConfig
import com.drake.tooltip.dialog.BubbleDialog
import com.teldalix.yuxituan.common.init.AppInit.TASK_NETWORKING_ID
import fi.AppInfo
import h5.b_2
import hi.RequestInterceptor
import m4.a_2
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * Networking Init 基础网络框架
 */
class BasicNetworkingInitTask : b_2(TASK_NETWORKING_ID, true) {

    override fun z(name: String) {
        //全局配置 OkHttpClient
        OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(RequestInterceptor())
            .build()
            .apply {
                // The client is passed on here; otherwise the build result would be unused.
                s_2.l(this).x(false, true)
            }

        NetConfig.initialize {
            a_2.l(this)
            a_2.c(this, AppInfo.isDebug())
            // Each dialog is built from the lambda's argument through this factory.
            a_2.d(this) { BubbleDialog(it) }
        }
    }


}
