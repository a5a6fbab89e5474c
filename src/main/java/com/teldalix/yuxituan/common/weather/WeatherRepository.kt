/*
 * Fills weather API URL templates and fetches five weather payloads over HTTP, returning each
 * parsed body wrapped in a Kotlin Result. Each request method passes a configured template URL and
 * the caller's comma-separated coordinate string through buildRequestUrl. It then starts a GET in
 * the caller's coroutine scope with a User-Agent header, and awaits and parses the body inside
 * runCatching, so request and parse errors become failed Results. Errors raised while building the
 * URL are thrown before any request starts. No state is kept between calls, and configuration is
 * read on every call.
 */
package com.teldalix.yuxituan.common.weather

import android.text.TextUtils
import api.ApiUrlBuilder
import appinfo.AppInfo
import com.drake.net.Get
import com.drake.net.utils.withIO
import com.google.gson.JsonObject
import com.teldalix.yuxituan.common.weather.model.DailyDataModel
import com.teldalix.yuxituan.common.weather.model.MoonModel
import com.teldalix.yuxituan.common.weather.model.RealTimeDataModel
import com.teldalix.yuxituan.common.weather.model.ResultDataModel
import com.teldalix.yuxituan.config.AppInitConfig
import com.teldalix.yuxituan.module.toolbox.weather.model.FortyDayData
import coordinate.CoordinateConverter2
import app.device.DeviceInfo
import http.UserAgentProvider
import javax.inject.Inject
import com.blankj.utilcode.util.GsonUtils
import kotlinx.coroutines.CoroutineScope

class WeatherRepository @Inject constructor() {

    /**
     * Fills the LONLAT, device_id, CITYID, LAT and LON placeholders of a weather API URL.
     */
    fun buildRequestUrl(url: String, lonLat: String): String {
        var cityId = AppInfo.getCityId().orEmpty()
        var resolvedLonLat = lonLat
        if (resolvedLonLat.isNotEmpty() && resolvedLonLat.contains(",")) {
            val latitude = lonLat.split(",")[1]
            val longitude = lonLat.split(",")[0]
            val gcj = CoordinateConverter2.convertWithSdk(latitude.toDouble(), longitude.toDouble())
            resolvedLonLat =
                "${gcj.second.toDouble()},${gcj.first.toDouble()}"
        }

        var resolvedUrl = url
        // LONLAT has to be replaced before LAT and LON, because those shorter placeholders also
        // match inside LONLAT and would leave a broken value. The device id is appended directly
        // after each "device_id=".
        resolvedUrl =
            resolvedUrl.replace("LONLAT", resolvedLonLat).replace(
                "device_id=",
                "device_id=" + DeviceInfo.androidId
            )
        if (TextUtils.isEmpty(cityId)) {
            cityId = ""
        }
        resolvedUrl = resolvedUrl.replace("CITYID", cityId)

        if (!TextUtils.isEmpty(resolvedLonLat) && resolvedLonLat.contains(",")) {
            val parts = resolvedLonLat.split(",".toRegex())
            if (parts.size == 2) {
                // Each replace changes every occurrence. With "116.4,39.9", a template
                // "lat=LAT&lon=LON" becomes "lat=39.9&lon=116.4". A value that splits into three
                // parts leaves both placeholders unreplaced.
                if (resolvedUrl.contains("LAT")) {
                    resolvedUrl = resolvedUrl.replace("LAT", parts[1])
                }
                if (resolvedUrl.contains("LON")) {
                    resolvedUrl = resolvedUrl.replace("LON", parts[0])
                }
            }
        }

        // Only when the configured api_model is exactly "cityid" is the filled URL split into base
        // and parameters and rebuilt through ApiUrlBuilder. Any other mode returns it unchanged.
        if ("cityid" == AppInitConfig.getConfig().weather.api_model) {
            val baseUrl = UserAgentProvider.getBaseUrl(resolvedUrl)
            val params = UserAgentProvider.getParamsFromUrl(resolvedUrl)
            val request =
                ApiUrlBuilder.create(baseUrl).setMode(1).setOptions(false, false).setParams(params).build().requestUrl
            return request
        }

        return resolvedUrl
    }

    suspend fun requestWeatherData(
        scope: CoroutineScope,
        lonLat: String
    ): Result<ResultDataModel> {
        val url = buildRequestUrl(AppInitConfig.getConfig().weather.data_api.all, lonLat)
        // The request starts here, but its failure only shows up when it is awaited inside
        // runCatching below.
        val deferred = scope.Get<String>(url) {
            setHeader("User-Agent", UserAgentProvider.getUserAgent())
        }
        return runCatching {
            val json = deferred.await()
            // The whole body maps straight to ResultDataModel, and no lonLat is attached.
            GsonUtils.fromJson(json, ResultDataModel::class.java)
        }
    }

    suspend fun requestDailyData(
        scope: CoroutineScope,
        lonLat: String
    ): Result<DailyDataModel> {
        val url = buildRequestUrl(AppInitConfig.getConfig().weather.data_api.daily, lonLat)
        val deferred = scope.Get<String>(url) {
            setHeader("User-Agent", UserAgentProvider.getUserAgent())
        }
        return runCatching {
            val json = deferred.await()
            // The body must hold result.daily. If either key is missing, a null dereference
            // occurs, which runCatching turns into a failure. Deserialization runs on the IO
            // dispatcher, and the caller's lonLat is then stored on the model.
            GsonUtils.fromJson(json, JsonObject::class.java).get("result").asJsonObject
                .get("daily").let { element ->
                    withIO { GsonUtils.getGson().fromJson(element, DailyDataModel::class.java) }
                }.also { it.lonLat = lonLat }
        }
    }

    suspend fun requestMoonData(
        scope: CoroutineScope,
        lonLat: String
    ): Result<List<MoonModel>> {
        val url = buildRequestUrl(AppInitConfig.getConfig().weather.data_api.moon, lonLat)
        val deferred = scope.Get<String>(url) {
            setHeader("User-Agent", UserAgentProvider.getUserAgent())
        }
        return runCatching {
            val json = deferred.await()

            val result = mutableListOf<MoonModel>()
            // Unlike the other endpoints, the list is read from a top-level "moon" key and not
            // from under "result".
            GsonUtils.fromJson(json, JsonObject::class.java).let {
                result.addAll(
                    GsonUtils.getGson()
                        .fromJson(
                            it.get("moon"),
                            GsonUtils.getListType(MoonModel::class.java)
                        )
                )
            }
            result
        }
    }

    suspend fun requestRealTimeData(
        scope: CoroutineScope,
        lonLat: String
    ): Result<RealTimeDataModel> {
        val url = buildRequestUrl(AppInitConfig.getConfig().weather.data_api.realtime, lonLat)
        val deferred = scope.Get<String>(url) {
            setHeader("User-Agent", UserAgentProvider.getUserAgent())
        }
        return runCatching {
            val json = deferred.await()

            GsonUtils.fromJson(json, JsonObject::class.java).get("result").asJsonObject
                .get("realtime").let { element ->
                    withIO { GsonUtils.getGson().fromJson(element, RealTimeDataModel::class.java) }
                }.also {
                    it.lonLat = lonLat
                }
        }
    }

    suspend fun request40daysWeatherData(
        scope: CoroutineScope,
        lonLat: String
    ): Result<FortyDayData> {
        val url = buildRequestUrl(AppInitConfig.getConfig().weather.data_api.`40days`, lonLat)
        val deferred = scope.Get<String>(url) {
            setHeader("User-Agent", UserAgentProvider.getUserAgent())
        }
        return runCatching {
            val json = deferred.await()

            // The entire "result" object maps to FortyDayData, not one child of it.
            GsonUtils.fromJson(json, JsonObject::class.java).get("result").let { element ->
                withIO { GsonUtils.getGson().fromJson(element, FortyDayData::class.java) }
            }.also {
                it.lonLat = lonLat
            }
        }
    }
}
