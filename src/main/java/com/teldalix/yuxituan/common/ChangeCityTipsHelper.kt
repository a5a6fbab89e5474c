/*
 * Checks in the background whether the device has moved to a different city from the saved weather
 * address. checkLocationChanged allows at most one check per interval and stops after the user
 * cancels. It then waits 4 seconds on GlobalScope and requests a fresh location. A successful
 * result goes to checkAddressChange. That method either updates the saved address and AppInfo
 * location silently, or shows a switch dialog. Confirming saves through MapLocationManager and
 * WeatherAddressManager. Cancelling sets tipDismissed, which suppresses all further checks for the
 * life of this object.
 */
package com.teldalix.yuxituan.common

import android.content.DialogInterface
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ActivityUtils
import com.teldalix.yuxituan.common.map.MapLocationManager
import com.teldalix.yuxituan.common.map.SelectedAddressModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.weather.address.WeatherAddressManager
import appinfo.AppInfo

object ChangeCityTipsHelper {


    // 切换城市提示
    fun checkLocationChanged() {
        if (tipDismissed) return
        // On the first call lastCheckTime is 0, so the current epoch time is far beyond the
        // interval and the check always proceeds.
        if (System.currentTimeMillis() - lastCheckTime < checkIntervalMs) return
        // The time is stamped before the delayed check runs, so a skipped or failed check still
        // uses up the interval.
        lastCheckTime = System.currentTimeMillis()
        GlobalScope.launch {
            delay(4000L) // 延迟4秒后检测
            doCheckLocationChanged()
        }
    }

    // 核心实现逻辑
    private fun doCheckLocationChanged() {
        // 上次选择的地址经纬度为空，则跳过
        if (WeatherAddressManager.getLastSelected()?.lonLat?.isEmpty() == true)
            return
        //没有定位权限 跳过
        if (!MapLocationManager.hasLocationPermission()) return
        LogUtils.e("开始后台检测位置")
        MapLocationManager.requestFreshLocation { result ->
            if (result.isSuccess) {
                checkAddressChange(result.getOrThrow())
            }
        }
    }


    private var lastCheckTime = 0L
    /**
     * 30 × 60 × 1000 = 1,800,000 ms, which fits in an Int.
     */
    private var checkIntervalMs = 30 * 60 * 1000 // 两次检测间隔30分钟
    private var tipDismissed = false // 用户取消后不再弹出

    private fun checkAddressChange(region: SelectedAddressModel) {
        val lastRegion = WeatherAddressManager.getLastSelected()
        // cityCode 相同，地址名有更新
        if (lastRegion?.cityCode == region.cityCode && !TextUtils.isEmpty(region.cityCode)) {
            // 检查区县名是否更新
            if (lastRegion.isFromLocation && lastRegion.name != region.name) {
                saveAddress(region)
            }
            // AppInfo location is filled only when it is still empty, so an existing point is
            // kept.
            val currentLocation = AppInfo.pointLonlat()
            if (currentLocation.isEmpty()) {
                AppInfo.setLocationLonLat(region.lonLat)
                AppInfo.setLocationCityCode(region.cityCode)
            }
            return
        }

        // cityCode 从空到有
        if ((lastRegion?.cityCode ?: "").isEmpty() && region.cityCode.isNotEmpty()) {
            saveAddress(region)
            AppInfo.setLocationLonLat(region.lonLat)
            AppInfo.setLocationCityCode(region.cityCode)
            return
        }

        // 空的cityName
        if (lastRegion?.cityName?.isEmpty() ?: true) return

        // 如果城市名相同 则跳过
        if (lastRegion?.cityName == region.cityName) return

        AlertDialog.Builder(ActivityUtils.getTopActivity())
            .setCancelable(false)
            .setTitle("切换城市")
            .setMessage("您当前选择的城市为 ${WeatherAddressManager.getLastSelected()?.cityName},\n是否切换至 ${region.cityName}?")
            .setPositiveButton("切换") { di, which -> onConfirmSwitch(region, di, which) }
            .setNegativeButton("取消") { di, which -> onCancelSwitch(di, which) }
            .show()
    }

    private fun saveAddress(region: SelectedAddressModel) {
        // Notify MapLocationManager first, then persist the selection.
        MapLocationManager.handleResult(Result.success(region))
        // 更新存储
        WeatherAddressManager.saveLastSelected(region)
    }

    private fun onConfirmSwitch(newAddress: SelectedAddressModel, di: DialogInterface, which: Int) {
        di.dismiss()
        saveAddress(newAddress)
    }

    private fun onCancelSwitch(di: DialogInterface, which: Int) {
        di.dismiss()
        tipDismissed = true
    }

}
