/*
 * Lets the user pick Baidu or Gaode in a dialog, then opens that app's driving route to the
 * destination through an ACTION_VIEW intent started on the top activity. Before building the URI,
 * each navigate method converts the coordinates by comparing the string "HUAWEI" with a MapType
 * value. If starting the app throws, it tries the app-store page for the package, and if that also
 * throws, the vendor's web page. The singleton also keeps one selected address in the default
 * KeyValueStore, which saveAddress writes and getSavedAddress reads under one shared key.
 */
package navigation

import android.content.Intent
import android.net.Uri

import androidx.appcompat.app.AlertDialog
import androidx.core.net.toUri

import com.blankj.utilcode.util.ActivityUtils
import com.drake.tooltip.toast
import com.teldalix.yuxituan.common.map.MapType
import com.teldalix.yuxituan.common.map.SelectedAddressModel

import coordinate.CoordinateConverter2

import kotlin.jvm.JvmStatic

import storage.KeyValueStore

/**
 * 钓场模块的地图导航工具类。
 *
 * 职责：
 * - 弹窗选择百度/高德地图
 * - 调起百度地图应用导航（bd09 坐标系），失败时打开应用市场或官网
 * - 调起高德地图应用导航，失败时打开应用市场或官网
 * - 持久化保存/读取用户当前选中地址信息
 */
object FishingPondNavigator {

    /**
     * saveAddress and getSavedAddress both use this key, so each save replaces the previously
     * stored address.
     */
    const val ADDRESS_KEY = "fishingpond_address"
    const val BAIDU_PACKAGE = "com.baidu.BaiduMap"
    const val GAODE_PACKAGE = "com.autonavi.minimap"

    /**
     * 弹出地图选择对话框。
     *
     * @param baiduLat 目的地纬度
     * @param baiduLng 目的地经度
     * @param destName 目的地名称
     */
    fun showMapChooser(baiduLat: Double, baiduLng: Double, destName: String) {
        // A latitude or longitude of exactly 0.0 counts as an unknown position, so no dialog
        // opens.
        if (baiduLat == 0.0 || baiduLng == 0.0) {
            toast("当前位置获取失败，无法进行导航!")
            return
        }
        AlertDialog.Builder(ActivityUtils.getTopActivity())
            .setItems(arrayOf("百度地图", "高德地图")) { dialog, which ->
                dialog.dismiss()
                // Index 0 is the first item, Baidu, and any other index goes to Gaode; both
                // receive the same coordinates and convert them themselves.
                if (which == 0) {
                    navigateWithBaidu(baiduLat, baiduLng, destName)
                } else {
                    navigateWithGaode(baiduLat, baiduLng, destName)
                }
            }.show()
    }

    /**
     * 调起高德地图导航。
     *
     * @param lat  目的地纬度
     * @param lng  目的地经度
     * @param name 目的地名称
     */
    fun navigateWithGaode(lat: Double, lng: Double, name: String) {
        // Declared without a value so each branch assigns it exactly once; the compiler rejects a
        // branch that forgets.
        val realLat: Double
        val realLng: Double
        // 按当前地图类型换算坐标
        if ("HUAWEI" == MapType.BAIDU.value) {
            // Only this branch converts bd09 to gcj02, while the else branch passes lat and lng
            // through unchanged.
            val pairBd09 = CoordinateConverter2.bd09ToGcj02(lat, lng) //百度转高德
            realLat = pairBd09.first
            realLng = pairBd09.second
        } else if ("HUAWEI" == MapType.HUAWEI.value) {
            val pairBd09 = CoordinateConverter2.convertWithSdk(lat, lng)
            realLat = pairBd09.first
            realLng = pairBd09.second
        } else {
            realLat = lat
            realLng = lng
        }

        try {
            // Uri.encode escapes the name so characters such as & in it cannot split the query.
            val gaodeUri =
                "amapuri://route/plan/?dlat=$realLat&dlon=$realLng&dname=${Uri.encode(name)}&dev=0&t=0".toUri()
            val intent = Intent(Intent.ACTION_VIEW, gaodeUri).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
            }
            // startActivity throws when nothing resolves the amapuri scheme, which sends control
            // to the store fallback below.
            ActivityUtils.getTopActivity().startActivity(intent)
        } catch (e: Exception) {
            toast("未安装高德地图应用或其他错误")

            // The nested try covers devices with no store app: if the market intent also throws,
            // the web page opens instead.
            try {
                val marketUri = "market://details?id=$GAODE_PACKAGE".toUri()

                val marketIntent = Intent(Intent.ACTION_VIEW, marketUri)
                ActivityUtils.getTopActivity().startActivity(marketIntent)
            } catch (inner: Exception) {
                val browserUri = "https://mobile.amap.com/".toUri()

                val browserIntent = Intent(Intent.ACTION_VIEW, browserUri)
                ActivityUtils.getTopActivity().startActivity(browserIntent)
            }
        }
    }

    /**
     * 调起百度地图导航
     *
     * @param lat  目的地纬度
     * @param lng  目的地经度
     * @param name 目的地名称
     */
    fun navigateWithBaidu(lat: Double, lng: Double, name: String) {
        val realLat: Double
        val realLng: Double
        // 按当前地图类型换算坐标
        if ("HUAWEI" == MapType.GAODE.value) {
            val pairBd09 = CoordinateConverter2.gcj02ToBd09(lat, lng) //高德转百度
            realLat = pairBd09.first
            realLng = pairBd09.second
        } else if ("HUAWEI" == MapType.HUAWEI.value) {
            val gds09Pair = CoordinateConverter2.convertWithSdk(lat, lng)
            // The SDK result is passed through gcj02ToBd09 so the URI below, marked
            // coord_type=bd09ll, receives bd09 values.
            val pairBd09 = CoordinateConverter2.gcj02ToBd09(gds09Pair.first, gds09Pair.second)
            realLat = pairBd09.first
            realLng = pairBd09.second
        } else {
            realLat = lat
            realLng = lng
        }

        try {
            // For example, lat 30.5, lng 114.3 and name "A B" give
            // destination=latlng:30.5,114.3|name:A%20B.
            val baiduUri =
                "baidumap://map/direction?destination=latlng:$realLat,$realLng|name:${Uri.encode(name)}&mode=driving&coord_type=bd09ll&src=andr.com.rsc.yuxituan".toUri()

            val intent = Intent(Intent.ACTION_VIEW, baiduUri).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
            }
            ActivityUtils.getTopActivity().startActivity(intent)
        } catch (e: Exception) {
            toast("未安装百度地图应用或其他错误")

            try {
                val marketUri = "market://details?id=$BAIDU_PACKAGE".toUri()

                val marketIntent = Intent(Intent.ACTION_VIEW, marketUri)
                ActivityUtils.getTopActivity().startActivity(marketIntent)
            } catch (inner: Exception) {
                val browserUri = "https://map.baidu.com/zt/client/index/".toUri()

                val browserIntent = Intent(Intent.ACTION_VIEW, browserUri)
                ActivityUtils.getTopActivity().startActivity(browserIntent)
            }
        }
    }

    /**
     * 保存用户选中的地址
     */
    fun saveAddress(cityName: String, cityCode: String, lonLat: String) {
        // address_1 is always stored empty; only the city name, city code and lonLat string come
        // from the caller.
        KeyValueStore.getDefault().encode(
            ADDRESS_KEY,
            SelectedAddressModel(
                lonLat = lonLat,
                cityCode = cityCode,
                cityName = cityName,
                address_1 = ""
            )
        )
    }

    /**
     * 获取之前保存过的地址，无数据返回 null
     */
    @JvmStatic
    fun getSavedAddress(): SelectedAddressModel? {
        // @JvmStatic lets Java call FishingPondNavigator.getSavedAddress() directly, and the
        // nullable decodeParcelable result is returned as it is.
        return KeyValueStore.getDefault()
            .decodeParcelable(ADDRESS_KEY, SelectedAddressModel::class.java)
    }
}
