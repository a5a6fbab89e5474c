package gb

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import java.io.File

/** The app's file folders (external app storage, internal when there is none), created on first use. */
object FileManager {
    @JvmStatic
    fun getRootDir(): String = PathUtils.getExternalAppFilesPath().ifEmpty { PathUtils.getInternalAppFilesPath() }

    @JvmStatic
    fun getCacheDir(): String = PathUtils.getExternalAppCachePath().ifEmpty { PathUtils.getInternalAppCachePath() }

    @JvmStatic
    fun imageDir(): String = dir(getRootDir(), "image")

    @JvmStatic
    fun getCompressDir(): String = dir(getCacheDir(), "compress")

    @JvmStatic
    fun getCameraOutputDir(): String = dir(getCacheDir(), "camera")

    @JvmStatic
    fun delete(path: String?): Boolean = FileUtils.delete(path)

    /** Deletes the camera shots and compressed copies once the page that picked them is gone. */
    @JvmStatic
    fun release() {
        FileUtils.deleteAllInDir(getCameraOutputDir())
        FileUtils.deleteAllInDir(getCompressDir())
    }

    private fun dir(parent: String, name: String): String =
        File(parent, name).absolutePath.also { FileUtils.createOrExistsDir(it) }
}
