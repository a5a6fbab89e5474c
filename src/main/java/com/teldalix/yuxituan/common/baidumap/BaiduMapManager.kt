/*
 * Gets a one-shot device location through the Baidu location SDK and publishes it as a Result of
 * SelectedAddressModel. startLocation checks the location permission and requests it when it is
 * missing, optionally behind an explanation dialog handled by PermissionGrantCallback. Once the
 * permission is granted it runs requestLocation, whose listener turns the BDLocation into a model
 * in handleLocation. postResult saves a successful model, may also make it the weather address,
 * and sets resultLiveData, which every caller shares. On denial, a failure is posted and a default
 * city is ensured instead.
 */
package com.teldalix.yuxituan.common.baidumap

import androidx.lifecycle.MutableLiveData
import app.weather.address.WeatherAddressManager
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.Utils
import com.teldalix.yuxituan.common.map.SelectedAddressModel
import com.teldalix.yuxituan.module.selectcity.model.SelectCityResult
import com.melviza.base.network.DYException
import com.blankj.utilcode.util.GsonUtils
import permission.PermissionConfig
import region.RegionLookup
import storage.KeyValueStore
import kotlin.Result

internal object BaiduMapManager {
    /**
     * 最后一次定位成功保存的key
     */
    private const val LAST_LOCATION_KEY = "bd_map_last_location"

    /**
     * 结果回调的LiveData
     */
    private val resultLiveData =
        MutableLiveData<Result<SelectedAddressModel>>()

    /**
     * Observers of this LiveData receive every result that postResult or postFailure sets,
     * whichever call started it.
     */
    fun getResultLiveData() = resultLiveData

    /**
     * Reads the model that postResult stored through saveLastLocation under LAST_LOCATION_KEY.
     */
    fun getLastLocation(): SelectedAddressModel? =
        KeyValueStore.getDefault().decodeParcelable(
            LAST_LOCATION_KEY,
            SelectedAddressModel::class.java
        )

    private fun saveLastLocation(model: SelectedAddressModel) {
        KeyValueStore.getDefault()
            .encode(LAST_LOCATION_KEY, model)
    }

    /**
     * The third element of the permission triple holds the permission names, spread into the
     * varargs.
     */
    fun hasLocationPermission(): Boolean =
        PermissionUtils.isGranted(*PermissionConfig.locationPermission().third)

    /**
     * 定位参数配置
     */
    fun createLocationOption(
        block: (LocationClientOption.() -> Unit)? = null
    ): LocationClientOption {
        val locationOption = LocationClientOption()
        locationOption.locationMode = LocationClientOption.LocationMode.Hight_Accuracy
        locationOption.setCoorType("bd09ll")
        // A scan span of 0 asks for a single fix rather than periodic updates.
        locationOption.scanSpan = 0
        locationOption.setOpenGps(true)
        locationOption.setIsNeedAddress(true)
        locationOption.setIsNeedLocationDescribe(true)
        locationOption.setNeedDeviceDirect(false)
        locationOption.SetIgnoreCacheException(false)
        // The block runs last, so anything a caller sets overrides the defaults above.
        block?.invoke(locationOption)
        return locationOption
    }

    /**
     * 触发定位
     * @param requestPermission 没有权限时是否先展示权限说明再申请定位权限
     * @param callback 结果回调，比如申请无权限或者定位失败的时候，
     * 会在这回调结果，是否真的拿到了位置信息(即是否使用了默认值)
     */
    fun startLocation(
        requestPermission: Boolean,
        callback: ((Boolean) -> Unit)? = null
    ) {
        val locationGrantCallback = object : PermissionUtils.SimpleCallback {

            override fun onDenied() {
                //无权限不会去定位，也不会给值，所以给一个失败，默认陪另外给一个默认的地址
                postFailure()
                //这里初始化默认值
                initDefaultAddress()
                // false tells the caller that no real position was obtained.
                callback?.invoke(false)
            }

            override fun onGranted() {
                requestLocation {
                    postResult(it)
                    // postResult runs first, so the location is already saved when the caller
                    // learns whether it succeeded.
                    callback?.invoke(it.isSuccess)
                }
            }
        }
        // With the permission already held, no dialog or request is shown and the location is
        // fetched at once.
        if (hasLocationPermission()) {
            //已经有权限了直接回调授予权限
            locationGrantCallback.onGranted()
        } else {
            //请求相关地址权限
            requestPermissions(
                requestPermission, locationGrantCallback
            )
        }
    }

    /**
     * 确保有个默认的地址
     */
    private fun initDefaultAddress() {
        //确保有个默认的地址
        WeatherAddressManager.run {
            // An address the user already has is never replaced by the default.
            if (getLastSelected() == null) {
                //没地址给个北京市海淀区的地址
                val defaultAddress =
                    "{\"address\":\"北京市海淀区\",\"area_code\":\"110108\",\"area_name\":\"海淀区\",\"city_code\":\"110100\",\"city_name\":\"北京市\",\"lon_lat\":\"116.23967780102,40.033162045078\",\"province_code\":\"110000\",\"simple_address\":\"北京市 海淀区\"}"
                saveSelectedCity(GsonUtils.fromJson(defaultAddress, SelectCityResult::class.java))
            }
        }
    }

    /**
     * 申请定位权限
     * @param requestPermission 没有权限时是否先展示权限说明
     * @param callback 权限回调结果
     */
    fun requestPermissions(
        requestPermission: Boolean,
        callback: PermissionUtils.SimpleCallback
    ) {
        // When no explanation is wanted, or the permission is already held, the system request is
        // made directly with the caller's callback.
        if (!requestPermission || hasLocationPermission()) {
            PermissionUtils.permission(
                *PermissionConfig.locationPermission().third
            ).callback(callback).request()
        } else {
            //在权限说明通过后再继续定位权限
            PermissionConfig.showPermissionDialog(
                listOf(PermissionConfig.locationPermission()),
                PermissionGrantCallback(callback)
            )
        }
    }

    /**
     * 请求定位
     * @param callback 成功回调定位结果，失败回调失败结果
     */
    private fun requestLocation(
        callback:
            (Result<SelectedAddressModel>) -> Unit
    ) {
        // This is called before the LocationClient is created.
        LocationClient.setAgreePrivacy(true)
        // Each call builds a new client, which LocationResultListener stops after the first
        // result.
        val locationClient = LocationClient(Utils.getApp())
        val locationOption = createLocationOption()
        locationOption.scanSpan = 0
        locationClient.locOption = locationOption
        locationClient.registerLocationListener(
            LocationResultListener(locationClient, callback)
        )
        locationClient.start()
    }

    /**
     * 百度定位结果监听
     */
    class LocationResultListener(
        private val client: LocationClient,
        private val callback: (Result<SelectedAddressModel>) -> Unit
    ) : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation) {
            // Unregistering and stopping on the first callback limits each client to one delivered
            // result.
            client.unRegisterLocationListener(this)
            client.stop()
            handleLocation(location, callback)
        }
    }

    fun handleLocation(
        location: BDLocation,
        callback: ((Result<SelectedAddressModel>) -> Unit)? = null
    ) {
        val latitude = location.latitude
        val longitude = location.longitude
        // A latitude or longitude equal to 4.9E-324 is treated as failure. For example, latitude
        // 39.9 and longitude 116.3 pass, and lonLat becomes "116.3,39.9", longitude first.
        if (latitude != 4.9E-324 && longitude != 4.9E-324) {
            callback?.invoke(
                Result.success(
                    SelectedAddressModel(areaName = "").also {
                        it.isFromLocation = true
                        it.lonLat = "$longitude,$latitude"
                        // name joins the district and the street with one space.
                        it.name = location.district + " " + location.street
                        // The city code is looked up from the district name, so it depends on
                        // RegionLookup recognising location.district.
                        it.cityCode = RegionLookup.findArea(location.district).city
                        // A null city becomes an empty string.
                        it.cityName = location.city ?: ""
                        it.areaName = location.district
                    })
            )
        } else {
            callback?.invoke(locationFailure())
        }
    }

    /**
     * Sets the same failure value that handleLocation produces for a bad fix.
     */
    fun postFailure() {
        resultLiveData.value = locationFailure()
    }

    /**
     * 定位失败的逻辑
     */
    private fun locationFailure(): Result<SelectedAddressModel> =
        Result.failure(DYException("定位失败"))

    /**
     * 申请定位权限回调
     */
    private class PermissionGrantCallback(
        private val callback:
        PermissionUtils.SimpleCallback
    ) : PermissionUtils.SimpleCallback {

        // Runs after the explanation dialog is accepted. It makes the system request, which
        // reports to the original callback.
        override fun onGranted() {
            PermissionUtils.permission(
                *PermissionConfig.locationPermission().third
            )
                .callback(callback).request()
        }

        // A refusal in the dialog is passed on as a denial, so startLocation posts a failure and a
        // default address.
        override fun onDenied() {
            callback.onDenied()
        }
    }

    /**
     * 处理定位结果：成功时保存，再通知结果
     */
    fun postResult(it: Result<SelectedAddressModel>) {
        // Failures skip every save and only reach the LiveData.
        if (it.isSuccess) {
            val result = it.getOrThrow()
            saveLastLocation(result)
            // The location becomes the weather address only when no lon/lat has been saved there
            // yet. An existing one is left as it is.
            WeatherAddressManager.getLastSelectedLonLat().let { lastNormalAddress ->
                if (lastNormalAddress.isEmpty()) {
                    //有地址直接保存记录
                    WeatherAddressManager.saveLastSelected(result)
                }
            }
        }
        resultLiveData.value = it
    }
}
