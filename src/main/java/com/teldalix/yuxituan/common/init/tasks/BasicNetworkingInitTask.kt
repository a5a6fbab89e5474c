/*
 * Runs as the networking startup task and sets up two HTTP stacks, both with a RequestInterceptor:
 * an OkHttp client with 10-second timeouts that is handed to RxHttp, and the Net library's global
 * config.
 */
package com.teldalix.yuxituan.common.init.tasks

import rxhttp.RxHttpPlugins
import com.drake.net.NetConfig
import com.drake.tooltip.dialog.BubbleDialog
import com.teldalix.yuxituan.common.init.AppInit.TASK_NETWORKING_ID
import appinfo.AppInfo
import com.effective.android.anchors.task.Task
import hi.RequestInterceptor
import com.drake.net.okhttp.setDebug
import com.drake.net.okhttp.setDialogFactory
import com.drake.net.okhttp.trustSSLCertificate
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * Networking Init 基础网络框架
 */
class BasicNetworkingInitTask : Task(TASK_NETWORKING_ID, true) {

    override fun run(name: String) {
        //全局配置 OkHttpClient
        OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(RequestInterceptor())
            .build()
            .apply {
                // The built client is used only here, where it is passed to RxHttp inside apply.
                RxHttpPlugins.init(this).setDebug(false, true)
            }

        NetConfig.initialize {
            addInterceptor(RequestInterceptor())
            // The SSL certificate setting and debug mode are applied only when AppInfo.isDebug()
            // is true, while Net requests always use bubble dialogs.
            if (AppInfo.isDebug()) trustSSLCertificate()
            setDebug(AppInfo.isDebug())
            setDialogFactory { BubbleDialog(it) }
        }
    }


}
