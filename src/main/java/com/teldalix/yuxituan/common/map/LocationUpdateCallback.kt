/*
 * Delivers the first fused-location update only once: it claims MapLocationManager's shared
 * handled flag, stops further updates and passes the raw result on for geocoding.
 */
package com.teldalix.yuxituan.common.map

import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationResult

internal class LocationUpdateCallback(
    private val client: FusedLocationProviderClient,
    private val callback: (Result<SelectedAddressModel>) -> Unit,
) : LocationCallback() {
    override fun onLocationResult(result: LocationResult?) {
        if (MapLocationManager.isLocationHandled) {
            return
        }
        MapLocationManager.isLocationHandled = true
        client.removeLocationUpdates(this)
        // Cancels the timeout posted once the request was accepted, so it cannot fire later.
        MapLocationManager.mainHandler.removeCallbacksAndMessages(null)
        MapLocationManager.handleBDLocationResult(result, callback)
    }
}
