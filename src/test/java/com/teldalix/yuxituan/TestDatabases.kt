package com.teldalix.yuxituan

import app.weather.WeatherDatabase
import com.blankj.utilcode.util.Utils
import com.dbflow5.config.DatabaseConfig
import com.dbflow5.config.FlowConfig
import com.dbflow5.config.FlowManager
import com.teldalix.yuxituan.common.database.AppDatabase
import com.tencent.mmkv.MMKV
import org.robolectric.RuntimeEnvironment
import region.RegionDatabase
import tide.data.TideDatabase

/** Opens the three bundled databases as App.onCreate / App.initDatabases does (App is not in the build yet). */
object TestDatabases {
    fun openAsTheAppDoes() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        FlowManager.init(
            FlowConfig.builder(app).openDatabasesOnInit(true)
                .database(DatabaseConfig.builder(RegionDatabase::class).databaseName(AppDatabase.getDbFileName("region")).build())
                .database(DatabaseConfig.builder(WeatherDatabase::class).databaseName(AppDatabase.getDbFileName("weather")).build())
                .database(DatabaseConfig.builder(TideDatabase::class).databaseName(AppDatabase.getDbFileName("tide")).build())
                .build()
        )
        AppDatabase.prepare()
    }
}
