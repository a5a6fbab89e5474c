/*
 * Queries the Tianditu web API for reverse geocoding and radius search for points of interest,
 * wrapping each outcome in a Result. Both calls build a URL from the host getter and the key, send
 * a GET in the caller's coroutine scope with a User-Agent header, and parse the JSON body with
 * Gson. Anything thrown inside the try becomes Result.failure.
 */
package com.teldalix.yuxituan.common.map

import com.drake.net.Get
import com.teldalix.yuxituan.common.map.tianditu.GeoCodeResultModel
import com.teldalix.yuxituan.common.map.tianditu.PoiSearchResultModel
import com.teldalix.yuxituan.common.map.tianditu.toSelectedAddress
import com.teldalix.yuxituan.config.AppInitConfig
import com.melviza.base.network.DYException
import com.blankj.utilcode.util.GsonUtils
import appinfo.AppInfo
import http.UserAgentProvider
import kotlinx.coroutines.CoroutineScope
import java.net.URLEncoder

object TDDRepository {

    /** Tianditu's host; the system property app.tianditu.base_url points it elsewhere (the tests: the API stand-in). */
    private val host: String get() = System.getProperty("app.tianditu.base_url") ?: "https://api.tianditu.gov.cn/"

    /**
     * Read from the config on every request, so a changed key applies to the next call.
     */
    fun getTddKey(): String {
        return AppInitConfig.getConfig().common.tdd_key;
    }

    //根据经纬度获取地址信息
    suspend fun geocodeAddress(
        scope: CoroutineScope,
        lonLat: String
    ): Result<SelectedAddressModel> {
        if (lonLat.isEmpty()) {
            return Result.failure(DYException("无效的经纬度"))
        }
        // Expects "lon,lat": for example "116.4,39.9" gives lon 116.4 and lat 39.9.
        val lonLat = lonLat.trim().split(",")
        // The postStr here goes into the URL as raw text, not URL-encoded.
        val url =
            "${host}geocoder?postStr={'lon':${lonLat[0]},'lat':${lonLat[1]},'ver':1}&type=geocode&tk=${getTddKey()}"
        try {
            // Errors thrown by the request or by await are caught below.
            val result = scope.Get<String>(url) {
                setHeader("User-Agent", UserAgentProvider.getUserAgent())
            }.await()
            val selectedAddressModel =
                GsonUtils.fromJson(result, GeoCodeResultModel::class.java).toSelectedAddress()
            // An empty lonLat after conversion counts as a failed lookup and becomes a failure.
            if (selectedAddressModel.lonLat.isEmpty()) {
                throw DYException("逆地理编码失败")
            }
            return Result.success(selectedAddressModel)
        } catch (e: Throwable) {
            return Result.failure(e)
        }
    }

    //从地图点中获取周边兴趣点，搜索半径为10000
    suspend fun poiSearchByRadius(
        scope: CoroutineScope,
        keyword: String
    ): Result<PoiSearchResultModel> {
        if (keyword.isEmpty()) {
            return Result.failure(DYException("无效的关键词"))
        }
        // Searches a 10000 radius around AppInfo.pointLonlat(), taking up to 100 results from
        // index 0.
        val params = hashMapOf<String, Any>(
            "keyWord" to keyword,
            "level" to 12,
            "queryType" to 3,
            "queryRadius" to 10000,
            "start" to 0,
            "count" to 100,
            "pointLonlat" to AppInfo.pointLonlat(),
            "show" to 1
        )
        // The params are serialized to JSON and URL-encoded as UTF-8 into postStr.
        val url =
            "${host}v2/search?postStr=${
                URLEncoder.encode(GsonUtils.toJson(
                    params
                ), "UTF-8")
            }&type=query&tk=${getTddKey()}"
        try {
            val result = scope.Get<String>(url) {
                setHeader("User-Agent", UserAgentProvider.getUserAgent())
            }.await()
            // The parsed body is returned as a success without any check of its content.
            return Result.success(
                GsonUtils.fromJson(
                    result,
                    PoiSearchResultModel::class.java
                )
            )
        } catch (e: Throwable) {
            return Result.failure(e)
        }
    }
}
