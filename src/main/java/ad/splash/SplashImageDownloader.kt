/*
 * Rx flatMap function that turns an image URL into a download of that URL into the cache
 * directory, under the file name given at construction. Before each download it deletes every
 * cache file whose name starts with the splash prefix, so old splash images do not pile up.
 */
package ad.splash

import app.network.HttpClient
import com.blankj.utilcode.util.FileUtils
import gb.FileManager
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import java.io.File

class SplashImageDownloader(
    private val fileName: String
) : Function<String, ObservableSource<out String>> {

    override fun apply(t: String): ObservableSource<out String> {
        return downloadImage(t)
    }

    private fun downloadImage(imageUrl: String): ObservableSource<out String> {
        // This delete runs when apply is called, before the HTTP request is created.
        FileUtils.deleteFilesInDirWithFilter(FileManager.getCacheDir()) {
            isSplashFile(it)
        }
        return HttpClient.get(imageUrl)
            .downloadTo("${FileManager.getCacheDir()}/$fileName")
    }

    companion object {
        /**
         * Matches by name prefix only, so any cache file that starts with that prefix counts as a
         * splash image.
         */
        fun isSplashFile(file: File): Boolean {
            return file.name.startsWith(SplashAdManager.IMAGE_PREFIX)
        }
    }
}
