/*
 * Keeps the app's startup configuration in a LiveData and refreshes it from the network. init does
 * its work only once: on an IO coroutine it parses the stored config text, or the bundled asset
 * when none is stored, applies the holiday list and posts the model, then requests fresh config. A
 * successful response is parsed, stored for the next start and posted, and in the main process it
 * is also handed to the database updater, notification popup and splash ad managers. Until a value
 * is posted, readers get a default model.
 */
package com.teldalix.yuxituan.config

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import appinfo.AppInfo
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonObject
import com.teldalix.yuxituan.common.database.DatabaseUpdater
import com.teldalix.yuxituan.common.network.asHttpResult
import com.teldalix.yuxituan.config.model.AppInitConfigModel
import com.teldalix.yuxituan.config.model.ScoreConfigModel
import com.drake.net.utils.withIO
import gb.FileManager
import holiday.FestivalLookup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.notification.NotificationPopupManager
import request.RequestBuilder2
import ad.splash.SplashAdManager
import storage.KeyValueStore
import utils.FileWriteUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ProcessUtils as ProcessHelper
import java.io.BufferedInputStream
import java.io.File
import java.io.InputStreamReader

object AppInitConfig {

    private const val TAG = "AppConfig"

    private const val PREF_KEY_INIT_CONFIG = "app_init_config"
    private const val DEFAULT_CONFIG_ASSET = "default_init_config"
    /**
     * Set on the first init call, so later calls return at once.
     */
    private var initialized = false

    val configLiveData = MutableLiveData<AppInitConfigModel>()

    /**
     * Only the object under "data" is mapped to the model; a missing or non-object "data" member
     * throws.
     */
    private fun parseConfig(bodyString: String): AppInitConfigModel {
        val dataObject = GsonUtils.fromJson(bodyString, JsonObject::class.java)
            .get("data").asJsonObject
        return GsonUtils.getGson().fromJson(dataObject, AppInitConfigModel::class.java)
    }

    private fun readDefaultConfigText(): String {
        return Utils.getApp().assets.open(DEFAULT_CONFIG_ASSET).use { stream ->
            BufferedInputStream(stream).use { bis ->
                InputStreamReader(bis, Charsets.UTF_8).readText()
            }
        }
    }

    fun init() {
        if (initialized) {
            return
        }
        initialized = true

        GlobalScope.launch(Dispatchers.IO) {
            // Falls back to the bundled asset when nothing is cached yet
            val cachedText = KeyValueStore.getDefault().getString(PREF_KEY_INIT_CONFIG, null)
            // orEmpty turns a missing value into an empty string, so a stored empty string also
            // falls back to the asset.
            val sourceText = cachedText.orEmpty().ifEmpty { readDefaultConfigText() }
            val model = parseConfig(sourceText)
            if (!TextUtils.isEmpty(model.holi_day)) {
                FestivalLookup.setHolidays(model.holi_day)
            }
            // postValue is used because this runs off the main thread; getConfig sees the model
            // only after the main thread delivers it.
            configLiveData.postValue(model)
        }

        // The refresh starts at once, so its result and the cached model may be posted in either
        // order.
        updateInitConfig()
    }

    @JvmStatic
    fun getInitConfig(): AppInitConfigModel {
        return getConfig()
    }

    @JvmStatic
    fun getConfig(): AppInitConfigModel {
        // A new default model is returned each time until the first posted value arrives.
        return configLiveData.value ?: AppInitConfigModel()
    }

    @JvmStatic
    fun getFishScores(): List<ScoreConfigModel> {
        return getConfig().weather.fish_score
    }

    fun updateInitConfig() {
        GlobalScope.launch {
            val result = RequestBuilder2.create("v1/init/info")
                .setMethod(1)
                .build()
                .asHttpResult(this)
            result.exceptionOrNull()?.printStackTrace()
            // A failed request is only printed; no result, or a code of zero or below, ends the
            // refresh and leaves the current config.
            val info = result.getOrNull() ?: return@launch
            if (info.code <= 0) {
                LogUtils.e(info.message)
                return@launch
            }
            runCatching {
                withIO {
                    val bodyString = GsonUtils.toJson(info.rawDataObject)
                    // Parsed before caching, so text that cannot be mapped is never stored for the
                    // next init.
                    val model = parseConfig(bodyString)
                    KeyValueStore.getDefault().putString(PREF_KEY_INIT_CONFIG, bodyString)
                    if (AppInfo.isDebug()) {
                        // In debug builds the same text is also written under the file manager's
                        // root directory, using the asset's name.
                        FileWriteUtils.writeString(File(FileManager.getRootDir(), DEFAULT_CONFIG_ASSET), bodyString)
                    }
                    model
                }
            }.onFailure { error ->
                LogUtils.e(TAG, error)
            }.onSuccess { model ->
                configLiveData.postValue(model)
                // The follow-up steps run only in the main process; other processes only get the
                // posted model.
                if (ProcessHelper.isMainProcess()) {
                    DatabaseUpdater.checkAndUpdate(model)
                    NotificationPopupManager.showPopupIfNeeded(model.push_notice)
                    SplashAdManager.cacheConfig(model.splash_ad)
                }
            }
        }
    }
}
