/*
 * Application entry point that prepares the app's libraries, databases and privacy monitoring.
 * attachBaseContext unseals hidden APIs and starts privacy monitoring on its own thread. onCreate
 * then fixes the day theme, starts the utility, dialog, refresh and key-value libraries, registers
 * the region, weather and tide databases, resolves the install channel, and runs the main app
 * setup only once the privacy agreement has been accepted.
 */
package com.teldalix.yuxituan

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import channel.ChannelHelper
import com.blankj.utilcode.util.Utils
import com.dbflow5.config.FlowConfig
import com.dbflow5.config.FlowManager
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.teldalix.yuxituan.common.database.AppDatabase
import com.teldalix.yuxituan.common.init.AppInit
import com.teldalix.yuxituan.module.privacy.PrivacyAgreementPopup
import com.tencent.mmkv.MMKV
import com.yl.lib.sentry.hook.PrivacySentry
import app.device.DeviceInfo
import dagger.hilt.android.HiltAndroidApp
import com.dbflow5.config.DatabaseConfig
import listener.AppStatusListener
import me.weishu.reflection.Reflection
import region.RegionDatabase
import sentry.PrivacyConfig
import theme.ThemeSettings
import tide.data.TideDatabase
import util.StartupConditions
import app.weather.WeatherDatabase

@HiltAndroidApp
class App : Hilt_App() {


    /**
     * Runs before onCreate; the monitor starts on a new thread, so it runs alongside the rest of
     * startup instead of holding it up.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        Reflection.unseal(base)
        Thread {
            initPrivacySentry()
        }.start()
    }

    fun initDatabases() {
        // The databases are opened as soon as they are registered, each under a file name built by
        // AppDatabase from its key.
        FlowManager.init(
            FlowConfig.builder(this).openDatabasesOnInit(true)
                .database(
                    DatabaseConfig.builder(RegionDatabase::class)
                        .databaseName(AppDatabase.getDbFileName("region"))
                        .build()
                )
                .database(
                    DatabaseConfig.builder(WeatherDatabase::class)
                        .databaseName(AppDatabase.getDbFileName("weather"))
                        .build()
                )
                .database(
                    DatabaseConfig.builder(TideDatabase::class)
                        .databaseName(AppDatabase.getDbFileName("tide"))
                        .build()
                ).build()
        )
        // The AppDatabase setup runs only when the startup conditions ask for it.
        if (StartupConditions.shouldInitDatabase()) {
            AppDatabase.prepare()
        }
    }

    fun initPrivacySentry() {
        val config =
            PrivacyConfig()
                .resultFileName("yxt_privacy")
                .watchTime((10 * 60 * 1000).toLong())
                .debug(false).visitorMode(false).resultCallback(PatchResultListener())
        PrivacySentry.Privacy.init(this, config)


    }

    override fun onCreate() {
        super.onCreate()
        ThemeSettings.setMode(1)
        // The night mode is set to off for the whole app.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // This comes before the channel lookup below, which reads the app through Utils.getApp().
        Utils.init(this)
        com.kongzue.dialogx.DialogX.init(this)
        // Pages whose refresh layout names no header pull down to the same classic header as the lists.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        MMKV.initialize(this)
        com.blankj.utilcode.util.AppUtils.registerAppStatusChangedListener(AppStatusListener())
        initDatabases()
        // Resolves the install channel from the app, passing "douyin" to the helper.
        DeviceInfo.channel = ChannelHelper.resolve(Utils.getApp(), "douyin")
        // Without an accepted privacy agreement, AppInit.start is not called here.
        if (PrivacyAgreementPopup.isAgreed()) {
            AppInit.start()
        }
        registerActivityLifecycleCallbacks(ActivityLifecycleLogger())

    }


}
