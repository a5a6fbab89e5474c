/*
 * Manages app-private folders under filesDir/dzk and deletes files in them on the IO thread pool.
 * Each directory getter creates its folder if it is missing and returns the absolute path, so any
 * getter also makes sure the root folder exists. Deletion runs in the background and ignores the
 * result.
 */
package weather

import android.text.TextUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import java.io.File
import com.blankj.utilcode.util.FileUtils

object AppFileManager {
    @JvmStatic
    fun deleteAppFile(filePath: String?) {
        // Null or empty paths return early, so filePath is non-null inside the task.
        if (TextUtils.isEmpty(filePath)) {
            return
        }

        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<Unit>() {
            override fun doInBackground() {
                when {
                    // Only paths that start with the upload or sandbox folder are deleted; any
                    // other path is left alone.
                    filePath!!.startsWith(getUploadDir()) -> {
                        FileUtils.delete(filePath)
                    }

                    filePath.startsWith(getSandboxDir()) -> {
                        FileUtils.delete(filePath)
                    }
                }
            }

            override fun onSuccess(result: Unit?) {
            }
        })
    }

    @JvmStatic
    fun getRootDir(): String {
        val rootDir = File(Utils.getApp().filesDir, "dzk").also(FileUtils::createOrExistsDir)
        return rootDir.absolutePath
    }

    @JvmStatic
    fun getSandboxDir(): String {
        val sandboxDir = File(getRootDir(), "Sandbox").also(FileUtils::createOrExistsDir)
        return sandboxDir.absolutePath
    }

    @JvmStatic
    fun getUploadDir(): String {
        val uploadDir = File(getRootDir(), "fileUpload").also(FileUtils::createOrExistsDir)
        return uploadDir.absolutePath
    }

    @JvmStatic
    fun getVideoPlayerDir(): String {
        val videoPlayerDir = File(getRootDir(), "videoPlayer").also(FileUtils::createOrExistsDir)
        return videoPlayerDir.absolutePath
    }

    @JvmStatic
    fun clearStaleFiles() {
        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<Unit>() {
            override fun doInBackground() {
                // Empties the sandbox folder completely, but in the upload folder removes only
                // files whose names end in _cover.jpg.
                FileUtils.deleteAllInDir(getSandboxDir())
                FileUtils.deleteFilesInDirWithFilter(getUploadDir()) { file -> file.isCoverImage() }
            }

            override fun onSuccess(result: Unit?) {
            }
        })
    }

    private fun File.isCoverImage(): Boolean {
        return name.endsWith("_cover.jpg")
    }
}
