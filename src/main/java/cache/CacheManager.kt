package cache

import com.blankj.utilcode.util.CleanUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.facebook.drawee.backends.pipeline.Fresco
import com.melviza.base.common.LoadingObserver
import io.reactivex.rxjava3.core.Observable
import rx.RxSchedulers
import util.FileSizeFormatter

/**
 * The app's cache: the internal and external cache folders (image, video and web caches live
 * there). Both work off the main thread and report on it.
 */
object CacheManager {
    private fun cacheDirs(): List<String> =
        listOf(PathUtils.getInternalAppCachePath(), PathUtils.getExternalAppCachePath()).filter { it.isNotEmpty() }

    /** Total size of the cache folders, formatted with two decimals. */
    fun getCacheSize(observer: LoadingObserver<String>) {
        Observable.fromCallable { FileSizeFormatter.format(cacheDirs().sumOf { FileUtils.getLength(it).coerceAtLeast(0) }, 2) }
            .compose(RxSchedulers.applySchedulers())
            .subscribe(observer)
    }

    /** Empties the cache folders and the image pipeline's memory cache; emits whether both folders were cleaned. */
    fun clearCache(observer: LoadingObserver<Boolean>) {
        Observable.fromCallable {
            runCatching { Fresco.getImagePipeline().clearMemoryCaches() }
            CleanUtils.cleanInternalCache() and CleanUtils.cleanExternalCache()
        }
            .compose(RxSchedulers.applySchedulers())
            .subscribe(observer)
    }
}
