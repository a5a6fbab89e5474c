/*
 * Fetches versioned tide, weather and region database archives named in the app's init config and
 * installs them into the app's database directory. checkAndUpdate waits two seconds on a
 * background coroutine, empties a working folder, then starts updateTideDBIfNeed for each kind.
 * That method skips a kind when its URL or version is blank or its "prefix_version.db" file
 * already exists. Otherwise downloadDBFile downloads the zip, unzips it and copies out its .db
 * file, whose name is then stored in the key-value store.
 */
package com.teldalix.yuxituan.common.database

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.drake.net.Get
import com.drake.net.utils.scope
import com.teldalix.yuxituan.config.model.AppInitConfigModel
import com.melviza.base.network.DYException
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ZipUtils
import gb.FileManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import storage.KeyValueStore
import java.io.File
import java.util.zip.ZipFile

object DatabaseUpdater {

    fun checkAndUpdate(config: AppInitConfigModel) {
        GlobalScope.launch(Dispatchers.IO) {
            delay(2000)
            val dbDir = getDbDirPath()
            // Clears leftover downloads and extractions from earlier runs; installed databases
            // live under the app's database path, not here.
            FileUtils.deleteFilesInDir(dbDir)
            // The three calls differ only in prefix, version and URL taken from the config.
            scope(Dispatchers.IO) { updateTideDBIfNeed(this, "tide", config.common.tide_db_ver, config.common.tide_db) }
            scope(Dispatchers.IO) { updateTideDBIfNeed(this, "weather", config.common.weather_db_ver, config.common.weather_db) }
            scope(Dispatchers.IO) { updateTideDBIfNeed(this, "region", config.common.region_db_ver, config.common.region_db) }
        }
    }

    /**
     * 下载并解压数据库压缩包，将其中的 .db 文件复制到数据库目录
     * @return 复制后的数据库文件
     */
    private suspend fun downloadDBFile(
        scope: CoroutineScope,
        dbNamePrefix: String,
        dbVersion: String,
        dbUrl: String
    ): Result<File> {
        // Each kind gets its own subfolder, e.g. "db/tide", so concurrent downloads do not mix
        // files.
        val cacheDirPath = File(getDbDirPath(), dbNamePrefix)
        FileUtils.createOrExistsDir(cacheDirPath)

        val fileName = FileUtils.getFileName(dbUrl)
        val zipFile = scope.Get<File>(dbUrl) {
            setDownloadDir(cacheDirPath)
            setDownloadTempFile(true)
            setDownloadFileName(fileName)
            setDownloadFileNameConflict(true)
        }.await()
        // Extraction goes ahead only if the download exists and no archive entry would land
        // outside the subfolder.
        if (FileUtils.isFileExists(zipFile) && isZipEntriesInside(zipFile, cacheDirPath)) {
            LogUtils.d("update -> $dbNamePrefix.db", "version:$dbVersion")
            val unzip = ZipUtils.unzipFile(zipFile, cacheDirPath)
            val exists = unzip.first { file -> file.name.endsWith(".db") }
            if (FileUtils.isFileExists(exists)) {
                val destFile = Utils.getApp().getDatabasePath(getDbFileName(dbNamePrefix, dbVersion))
                val copyResult = FileUtils.copy(exists, destFile)
                if (copyResult) {
                    // The subfolder is removed only after a successful copy.
                    FileUtils.delete(cacheDirPath)
                    return Result.success(destFile)
                }
            }
        }
        // Reached when the download is missing, an entry escapes the folder, no extracted .db file
        // exists or the copy fails.
        return Result.failure(DYException("${dbNamePrefix}_${dbVersion}.db update error"))
    }

    private fun isZipEntriesInside(zipFile: File, destDir: File): Boolean {
        // The trailing separator stops a sibling such as "db/tide2" from passing the prefix test
        // for "db/tide".
        val basePath = destDir.canonicalPath + File.separator
        ZipFile(zipFile).use { zip ->
            return zip.entries().asSequence().all { entry ->
                File(destDir, entry.name).canonicalPath.startsWith(basePath)
            }
        }
    }

    private fun getDbDirPath(): String {
        val dirPath = File(FileManager.getRootDir(), "db").absolutePath
        FileUtils.createOrExistsDir(dirPath)
        return dirPath
    }

    private suspend fun updateTideDBIfNeed(
        scope: CoroutineScope,
        dbNamePrefix: String,
        dbVersion: String,
        dbUrl: String
    ): Boolean {
        if (dbUrl.isEmpty() || dbVersion.isEmpty()) {
            return false
        }
        val kvKey = "db_$dbNamePrefix"
        val dbName = getDbFileName(dbNamePrefix, dbVersion)
        // The version lives in the file name, so a new version string such as "5" looks for
        // "tide_5.db" and downloads when it is absent.
        if (FileUtils.isFileExists(Utils.getApp().getDatabasePath(dbName))) {
            LogUtils.d("local", "$dbNamePrefix.db 已是最新版本", "version:$dbVersion")
            return false
        }
        // Set inside the success callback, so false is returned unless the install completed.
        var isUpdate = false
        val result = downloadDBFile(scope, dbNamePrefix, dbVersion, dbUrl)
        result.onSuccess {
            LogUtils.d("$dbNamePrefix.db update success, 重启生效", "version:$dbVersion")
            // Stores the copied file's name under "db_<prefix>", e.g. "db_tide": the next start opens it.
            KeyValueStore.getDefault().encode(kvKey, it.name)
            isUpdate = true
        }
        result.onFailure {
            LogUtils.d("$dbNamePrefix.db update error")
        }
        return isUpdate
    }

    private fun getDbFileName(dbNamePrefix: String, dbVersion: String): String {
        return "${dbNamePrefix}_${dbVersion}.db"
    }

}
