/*
 * Saves a splash-ad configuration and its image so that a later launch can decide whether to show
 * the ad. cacheConfig stores the config as JSON in the default key-value store. If the image is
 * not already in the cache directory, it downloads it through SplashImageDownloader and sends the
 * result to SplashImageObserver. getConfig reads that JSON back into cachedConfig the first time
 * it is called, and isAdActive checks the status, the time window and the local file. cacheConfig
 * never resets cachedConfig, so getConfig keeps returning the earlier object until clearCache is
 * called.
 */
package ad.splash

import com.google.gson.JsonObject
import com.teldalix.yuxituan.config.model.SplashAdModel
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.GsonUtils
import gb.FileManager
import io.reactivex.rxjava3.core.Observable
import java.io.File
import rx.RxSchedulers
import storage.KeyValueStore

object SplashAdManager {

    const val CONFIG_KEY = "SplashAdConfig"

    const val IMAGE_PREFIX = "ad_splash_"

    /**
     * Filled once from storage by getConfig and emptied only by clearCache.
     */
    private var cachedConfig: SplashAdModel? = null

    fun cacheConfig(config: SplashAdModel) {
        // Only configs that have an image and status 2 are stored; anything else leaves the
        // previously stored config in place.
        if (config.img.isEmpty() || config.status != 2) {
            return
        }
        // end_time is in seconds, so it is scaled to milliseconds; for example, end_time 5 becomes
        // 5000 ms.
        if (System.currentTimeMillis() > config.end_time * 1000) {
            return
        }
        KeyValueStore.getDefault().putString(CONFIG_KEY, GsonUtils.toJson(config))
        val fileName = getImageFileName(config.img)
        val localFile = File(FileManager.getCacheDir(), fileName)
        // The file name comes from the image URL's MD5, so an existing file means this URL was
        // already downloaded and no request is made.
        if (FileUtils.isFileExists(localFile)) {
            return
        }
        Observable.just(config.img)
            .flatMap(SplashImageDownloader(fileName))
            .compose(RxSchedulers.applySchedulers())
            .subscribe(SplashImageObserver())
    }

    fun getConfig(): SplashAdModel {
        if (cachedConfig == null) {
            // With nothing stored, an empty JSON object is parsed, so Gson still returns a model
            // and the non-null assertion below holds.
            val str = KeyValueStore.getDefault().getString(CONFIG_KEY, JsonObject().toString())
            cachedConfig = GsonUtils.getGson().fromJson(str, SplashAdModel::class.java)
        }
        return cachedConfig!!
    }

    fun isAdActive(): Boolean {
        val config = getConfig()
        if (config.status != 2) {
            return false
        }
        // The ad counts as active only strictly between start_time and end_time, compared as Float
        // milliseconds, and only once its image file exists.
        if (config.end_time * 1000f <= System.currentTimeMillis()) {
            return false
        }
        if (config.start_time * 1000f >= System.currentTimeMillis()) {
            return false
        }
        if (!FileUtils.isFileExists(getLocalImagePath())) {
            return false
        }
        return true
    }

    /**
     * Rebuilt from the current config's image URL, so it points at the same file name cacheConfig
     * used for that URL.
     */
    fun getLocalImagePath(): String {
        return "${FileManager.getCacheDir()}/${getImageFileName(getConfig().img)}"
    }

    /**
     * The result is the prefix followed by the hex MD5 of the URL; the prefix is what
     * SplashImageDownloader uses to find old splash images.
     */
    fun getImageFileName(imageUrl: String): String {
        return "$IMAGE_PREFIX${EncryptUtils.encryptMD5ToString(imageUrl)}"
    }

    fun clearCache() {
        cachedConfig = null
    }
}
