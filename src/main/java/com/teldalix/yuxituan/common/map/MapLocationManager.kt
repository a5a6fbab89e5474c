/*
 * Gets the device location once, turns it into an address and publishes it. startLocation checks
 * or requests location permission, then requestFreshLocation asks the fused provider for a single
 * high-accuracy update and arms an eight-second timeout once the request is accepted. Whichever of
 * the update, the timeout or a request failure comes first sets isLocationHandled and reports, and
 * the others then return early. handleResult stores a successful address and posts every result to
 * resultLiveData. A permission denial posts a failure and falls back to a default city.
 */
package com.teldalix.yuxituan.common.map

import app.weather.address.WeatherAddressManager
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.Utils
import com.drake.net.utils.scope
import com.drake.tooltip.toast
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationResult
import com.huawei.hms.location.LocationServices
import com.teldalix.yuxituan.module.selectcity.model.SelectCityResult
import com.melviza.base.network.DYException
import coordinate.LocationResults
import com.blankj.utilcode.util.GsonUtils
import permission.PermissionConfig
import storage.KeyValueStore

object MapLocationManager {

    /**
     * Key for the last successful address in the default KeyValueStore; lastLocation reads the
     * same key.
     */
    const val LAST_LOCATION_KEY = "bd_map_last_location"
    /**
     * Receives every outcome from handleResult and postLocationFailure, which write through value,
     * so those writes must run on the main thread.
     */
    val resultLiveData = MutableLiveData<Result<SelectedAddressModel>>()

    val lastLocation: SelectedAddressModel?
        get() = KeyValueStore.getDefault().decodeParcelable(LAST_LOCATION_KEY, SelectedAddressModel::class.java)

    // Set once a location result, a timeout or a failure has been delivered for the current request
    internal var isLocationHandled = false

    /**
     * Only the location timeout is posted here, so clearing all of its callbacks cancels that
     * timeout.
     */
    internal val mainHandler = Handler(Looper.getMainLooper())

    private val TIMEOUT_MS = 8_000L

    /**
     * Stores the fixed district only when nothing has been selected yet, so a denial never
     * overwrites an earlier choice.
     */
    private fun applyDefaultAddress() {
        if (WeatherAddressManager.getLastSelected() == null) {
            val beijing = GsonUtils.fromJson(
                """{"address":"北京市海淀区","area_code":"110108","area_name":"海淀区","city_code":"110100","city_name":"北京市","lon_lat":"116.22703588022513,40.026207712810155","province_code":"110000","simple_address":"北京市 海淀区"}""",
                SelectCityResult::class.java
            )
            WeatherAddressManager.saveSelectedCity(beijing)
        }
    }

    /**
     * With isForce, an explanation dialog comes before the system prompt when permission is
     * missing; callback gets true only for a successfully geocoded location.
     */
    fun startLocation(isForce: Boolean, callback: ((Boolean) -> Unit)? = null) {
        val onGranted: PermissionUtils.SimpleCallback = object : PermissionUtils.SimpleCallback {
            override fun onGranted() {
                requestFreshLocation { result ->
                    handleResult(result)
                    callback?.invoke(result.isSuccess)
                }
            }

            override fun onDenied() {
                postLocationFailure()
                applyDefaultAddress()
                callback?.invoke(false)
            }
        }

        if (hasLocationPermission()) {
            onGranted.onGranted()
        } else {
            requestPermission(isForce, onGranted)
        }
    }

    /**
     * On success the address becomes the last location and, if no selected coordinates exist yet,
     * also the selected address; failures only reach resultLiveData.
     */
    fun handleResult(result: Result<SelectedAddressModel>) {
        if (result.isSuccess) {
            val model = result.getOrThrow()
            saveLastLocation(model)
            if (WeatherAddressManager.getLastSelectedLonLat().isEmpty()) {
                WeatherAddressManager.saveLastSelected(model)
            }
        }
        resultLiveData.value = result
    }

    fun requestPermission(isForce: Boolean, callback: PermissionUtils.SimpleCallback) {
        // Only the forced path adds the dialog; declining it reports a denial without showing the
        // system prompt.
        if (isForce && !hasLocationPermission()) {
            PermissionConfig.showPermissionDialog(
                listOf(PermissionConfig.locationPermission()),
                object : PermissionUtils.SimpleCallback {
                    override fun onGranted() {
                        PermissionUtils.permission(*PermissionConfig.locationPermission().third as Array<String>)
                            .callback(callback).request()
                    }

                    override fun onDenied() {
                        callback.onDenied()
                    }
                }
            )
        } else {
            PermissionUtils.permission(*PermissionConfig.locationPermission().third as Array<String>)
                .callback(callback).request()
        }
    }

    fun hasLocationPermission(): Boolean {
        return PermissionUtils.isGranted(*PermissionConfig.locationPermission().third as Array<String>)
    }

    fun requestFreshLocation(callback: (Result<SelectedAddressModel>) -> Unit) {
        // Resets the shared flag and drops any timeout left from an earlier request, so that
        // timeout cannot answer this one.
        isLocationHandled = false
        mainHandler.removeCallbacksAndMessages(null)

        val locationClient = LocationServices.getFusedLocationProviderClient(Utils.getApp())
        val locationRequest = createLocationRequest()
        val locationCallback = LocationUpdateCallback(locationClient, callback)

        // Updates arrive on the main looper, the same thread that runs the timeout.
        locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
            .addOnSuccessListener { onLocationRequestSuccess(locationClient, locationCallback, callback, it) }
            .addOnFailureListener { onLocationRequestFailure(callback, it) }
    }

    /**
     * configure runs last, so it can override any of these defaults; numUpdates = 1 asks for a
     * single fix.
     */
    fun createLocationRequest(configure: ((LocationRequest) -> Unit)? = null): LocationRequest {
        return LocationRequest().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            numUpdates = 1
            interval = 5000L
            fastestInterval = 2000L
            configure?.invoke(this)
        }
    }

    /**
     * A null result becomes an empty coordinate string that still goes to geocodeAddress; the
     * callback gets whatever Result that call returns, inside the coroutine started by scope.
     */
    fun handleBDLocationResult(result: LocationResult?, callback: ((Result<SelectedAddressModel>) -> Unit)? = null) {
        scope {
            val coordinate = result?.let { LocationResults.formatLocation(it) } ?: ""
            callback?.invoke(TDDRepository.geocodeAddress(scope = this, coordinate))
        }
    }

    private fun onLocationRequestSuccess(
        client: FusedLocationProviderClient,
        locationCallback: LocationUpdateCallback,
        callback: (Result<SelectedAddressModel>) -> Unit,
        unused: Void?,
    ) {
        // The timeout is armed only after the provider accepts the request; the failure path never
        // arms it.
        mainHandler.postDelayed({ onLocationTimeout(client, locationCallback, callback) }, TIMEOUT_MS)
    }

    private fun onLocationTimeout(
        client: FusedLocationProviderClient,
        locationCallback: LocationUpdateCallback,
        callback: (Result<SelectedAddressModel>) -> Unit,
    ) {
        if (isLocationHandled) {
            return
        }
        isLocationHandled = true
        // Stops the still-registered request so that a late fix is not geocoded after the timeout
        // has reported.
        client.removeLocationUpdates(locationCallback)
        callback.invoke(Result.failure(DYException("定位超时")))
        // The toast appears only when there are no selected coordinates to fall back on.
        if (WeatherAddressManager.getLastSelectedLonLat().isEmpty()) {
            toast("定位失败，请手动选择城市")
        }
    }

    private fun onLocationRequestFailure(callback: (Result<SelectedAddressModel>) -> Unit, e: Exception) {
        if (isLocationHandled) {
            return
        }
        isLocationHandled = true
        callback.invoke(Result.failure(DYException("定位失败：${e.message}")))
    }

    fun postLocationFailure() {
        resultLiveData.value = createLocationFailure()
    }

    fun createLocationFailure(): Result<SelectedAddressModel> {
        return Result.failure(DYException("定位失败"))
    }

    fun saveLastLocation(model: SelectedAddressModel) {
        KeyValueStore.getDefault().encode(LAST_LOCATION_KEY, model)
    }
}
