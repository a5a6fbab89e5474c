package appinfo

import com.blankj.utilcode.util.AppUtils
import storage.KeyValueStore

/** Facts about the running app build. */
object AppInfo {
    @JvmStatic
    fun isDebug(): Boolean = AppUtils.isAppDebug()

    @JvmStatic
    fun isLogEnabled(): Boolean = com.blankj.utilcode.util.LogUtils.getConfig().isLogSwitch

    /** The selected weather city's code, sent as CITYID to the weather API. */
    @JvmStatic
    fun getCityId(): String? = KeyValueStore.getDefault().decodeString("selected_city_code")

    @JvmStatic
    fun setSelectedCityCode(code: String?) { KeyValueStore.getDefault().encode("selected_city_code", code) }

    @JvmStatic
    fun setLocationCityCode(code: String?) { KeyValueStore.getDefault().encode("location_city_code", code) }

    @JvmStatic
    fun setLocationLonLat(lonLat: String?) { KeyValueStore.getDefault().encode("location_lon_lat", lonLat) }

    /** The last located point as "longitude,latitude". */
    @JvmStatic
    fun pointLonlat(): String = KeyValueStore.getDefault().decodeString("location_lon_lat").orEmpty()
}
