/*
 * Manages the region, weather and tide SQLite databases that DBFlow's FlowManager opens.
 * getDbFileName picks each type's file name: the name stored in KeyValueStore under "db_<type>" if
 * that file exists in the app's database directory, otherwise the bundled name, without its
 * extension in both cases. prepare fills freshly created databases from the bundled assets.
 * clearHistoryDbFile then deletes, on a background coroutine, the files of a type that match
 * neither the open database nor the chosen file.
 */
package com.teldalix.yuxituan.common.database

import com.blankj.utilcode.util.Utils

import com.dbflow5.config.FlowManager

import com.blankj.utilcode.util.FileUtils

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import app.weather.WeatherDatabase

import com.blankj.utilcode.util.StringUtils

import region.RegionDatabase

import storage.KeyValueStore

import tide.data.TideDatabase

object AppDatabase {

    const val regionType = "region"
    const val weatherType = "weather"
    const val tideType = "tide"

    const val regionDbName = "region_20250725.db"
    const val weatherDbName = "weather_20240605.db" //若升级整个数据库，修改为对应日期
    const val tideDbName = "tide_202507251315.db" //若升级整个数据库，修改为对应日期

    /**
     * Any type other than the three constants throws IllegalArgumentException. For example, for
     * tide with a stored "tide_x.db" present, this returns "tide_x".
     */
    fun getDbFileName(type: String): String {
        val dbName = when (type) {
            regionType -> regionDbName
            weatherType -> weatherDbName
            tideType -> tideDbName
            else -> throw IllegalArgumentException("invalid db type")
        }
        // The stored value may be null or empty, so the !! below is reached only after the isEmpty
        // check.
        val storedDb = KeyValueStore.getDefault().decodeString("db_$type")
        val app = Utils.getApp()
        return if (!StringUtils.isEmpty(storedDb) && FileUtils.isFileExists(app.getDatabasePath(storedDb))) {
            FileUtils.getFileNameNoExtension(storedDb!!)
        } else {
            FileUtils.getFileNameNoExtension(dbName)
        }
    }

    /**
     * Files match by the "<type>_" prefix, so "region_a.db" counts as a region file but
     * "regionx.db" does not.
     */
    private fun File.matchesDbType(dbType: String): Boolean {
        val prefix = "${dbType}_"
        return FileUtils.getFileName(this).startsWith(prefix)
    }

    // Deletes every database file of this type that does not belong to the current database.
    private fun deleteStaleDbFiles(type: String) {
        val tableName = when (type) {
            weatherType -> FlowManager.getDatabase(WeatherDatabase::class.java).databaseName
            tideType -> FlowManager.getDatabase(TideDatabase::class.java).databaseName
            regionType -> FlowManager.getDatabase(RegionDatabase::class.java).databaseName
            else -> ""
        }
        // Only an unknown type yields an empty name, and then nothing is deleted.
        if (tableName.isEmpty()) return

        // Files are kept when their name starts with a kept name, so a file whose name extends a
        // kept name with any suffix survives too.
        val keepFileNames = listOf(tableName, getDbFileName(type))
        // The weather path serves only to locate the database directory that all three types are
        // searched in.
        val dbDirectory = Utils.getApp().getDatabasePath(weatherDbName).getParentFile()
        val dbFiles = FileUtils.listFilesInDirWithFilter(dbDirectory) {
            it.matchesDbType(type)
        }

        dbFiles.map { FileUtils.getFileName(it) }
            .filter { fileName ->
                keepFileNames.none { keepDbName ->
                    fileName.startsWith(keepDbName)
                }
            }
            .forEach { staleFileName ->
                FileUtils.delete(File(dbDirectory, staleFileName))
            }
    }

    /**
     * Copies each bundled database from assets over its file while that database is still the
     * bundled one and not yet filled: a file FlowManager has just created reads version 0, the
     * bundled files carry version 1.
     */
    fun prepare() {
        listOf(
            regionDbName to FlowManager.getDatabase(RegionDatabase::class.java),
            weatherDbName to FlowManager.getDatabase(WeatherDatabase::class.java),
            tideDbName to FlowManager.getDatabase(TideDatabase::class.java)
        ).forEach { (assetName, db) ->
            if (db.databaseFileName == assetName && db.writableDatabase.version == 0) {
                // The database is closed before its file is overwritten and reopened afterwards,
                // so it reads the copied content.
                db.close()
                val app = Utils.getApp()
                app.assets.open(assetName).use { input ->
                    app.getDatabasePath(assetName).outputStream().use { input.copyTo(it) }
                }
                db.reopen()
            }
        }
    }

    fun clearHistoryDbFile() {
        // The deletion runs on the IO dispatcher in GlobalScope, so this call returns at once and
        // no caller scope can cancel the deletion.
        GlobalScope.launch(Dispatchers.IO) {
            deleteStaleDbFiles(tideType)
            deleteStaleDbFiles(weatherType)
            deleteStaleDbFiles(regionType)
        }
    }
}
