/*
 * Compass screen that shows the angle and direction from the sensor base. Once location permission
 * is granted, it also shows the device position and a geocoded address. On creation it sets up the
 * title bar and placeholder coordinates and starts location updates only if permission is already
 * held; otherwise a tap on the permission prompt asks for it and starts them when granted. Each
 * location result goes to geocodeAddress, which on success fills the address and the longitude and
 * latitude line. Updates are removed in onStop and requested again in onRestart with the same
 * callback.
 */
package com.teldalix.yuxituan.module.toolbox.compass_mc

import azimuth.AzimuthInfo
import android.content.DialogInterface
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isGone
import androidx.core.view.isVisible
import utils.ColorUtils2
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SpanUtils
import com.drake.net.utils.scopeLife
import com.drake.tooltip.toast
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationResult
import com.huawei.hms.location.LocationServices
import com.teldalix.yuxituan.common.map.MapLocationManager
import com.teldalix.yuxituan.common.map.TDDRepository
import com.teldalix.yuxituan.databinding.MagenticCompassBinding
import com.zackratos.ultimatebarx.ultimatebarx.statusBarOnly
import coordinate.LocationResults
import util.DensityUtils
import util.ViewClickHelper

@Route(path = "/toolbox/magnetic_compass")
class MagneticCompassActivity : BaseCompassActivity<MagenticCompassBinding>() {

    /**
     * Both stay null until startLocation runs, so onStop and onRestart do nothing before location
     * has been started.
     */
    var locationClient: FusedLocationProviderClient? = null
    var locationCallback: LocationCallback? = null


    fun onPermissionClick(it: View) {
        requestPermission()
    }

    fun onLocationFailure(it: Exception) {
        toast("定位失败")
    }

    override fun onAzimuthChanged(azimuth: AzimuthInfo) {
        with(binding) {
            compassView.setAzimuth(azimuth)
            // Degrees are truncated toward zero, so 359.9 shows as 359°.
            tvAngle.text = "${azimuth.degrees().toInt()}°"
            tvDirection.text = getString(azimuth.cardinalDirection().labelResourceId)
        }
    }

    fun showCalibrationDialog() {
        AlertDialog.Builder(this)
            .setMessage("若手机指南针不灵敏,可以站在室外开阔地带，拿起手机绕8字型摇动几圈校准")
            .setPositiveButton("我知道了") { dialog: DialogInterface, _: Int -> dismissDialog(dialog) }
            .show()
    }

    fun startLocation() {
        locationClient = LocationServices.getFusedLocationProviderClient(this)
        val request = MapLocationManager.createLocationRequest()
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult?) {
                // The shared location result is handled only while none is stored yet, so only the
                // first fix updates it; every fix is still sent to the geocoder below.
                if (MapLocationManager.resultLiveData.value == null) {
                    locationResult?.let { r ->
                        MapLocationManager.handleBDLocationResult(r) {
                            MapLocationManager.handleResult(it)
                        }
                    }
                }
                // A null result sends an empty string to the geocoder.
                geocodeAddress(locationResult?.let { LocationResults.formatLocation(it) } ?: "")
            }
        }
        // Callbacks run on the main looper, which lets the result handling here touch the views
        // directly.
        locationClient?.requestLocationUpdates(request, locationCallback, Looper.getMainLooper())
            ?.addOnFailureListener { onLocationFailure(it) }
    }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        super.onPageViewCreated(savedInstanceState)
        appBarView?.setup {
            setBackgroundColor(ColorUtils2.parseColor("#272727"))
            applyWhiteTint()
            setPageTitle("指南针")
        }
        // The permission prompt is visible only without permission; its visibility then decides
        // whether location starts right away.
        binding.tvApplyLocPermission.isVisible = !MapLocationManager.hasLocationPermission()
        ViewClickHelper.setClickListener(binding.tvApplyLocPermission) { onPermissionClick(it) }
        binding.tvAddress.isGone = true
        SpanUtils.with(binding.tvLonLat)
            .append("经度：--")
            .appendSpace(DensityUtils.dp2px(30f))
            .append("纬度：--").create()
        ViewClickHelper.setClickListener(binding.tvQa) { showCalibrationDialog() }
        if (binding.tvApplyLocPermission.isGone) {
            binding.tvQa.isVisible = true
            startLocation()
        }
    }

    override fun onStop() {
        super.onStop()
        // Drops the updates while the page is hidden.
        locationCallback?.let { locationClient?.removeLocationUpdates(it) }
    }

    override fun onRestart() {
        super.onRestart()
        // Requests the updates again when the page is shown after being hidden.
        val callback = locationCallback ?: return
        locationClient?.requestLocationUpdates(MapLocationManager.createLocationRequest(), callback, Looper.getMainLooper())
            ?.addOnFailureListener { onLocationFailure(it) }
    }

    fun dismissDialog(dialog: DialogInterface) {
        dialog.dismiss()
    }

    override fun setupStatusBar() {
        statusBarOnly {
            light = false
            transparent()
        }
    }

    fun requestPermission() {
        MapLocationManager.requestPermission(true,
            object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    binding.tvApplyLocPermission.isGone = true
                    binding.tvQa.isVisible = true
                    startLocation()
                }

                // Denial leaves the prompt visible, so the user can tap it again.
                override fun onDenied() {}

            })
    }

    fun geocodeAddress(lonLat: String) {
        // Each location result launches its own geocode request inside scopeLife.
        scopeLife {
            TDDRepository.geocodeAddress(this, lonLat)
                .onSuccess { poiDesc ->
                    if (!binding.tvAddress.isVisible) {
                        binding.tvAddress.isVisible = true
                        val lp = binding.tvLonLat.layoutParams as RelativeLayout.LayoutParams
                        lp.topMargin = DensityUtils.dp2px(5f)
                        binding.tvLonLat.layoutParams = lp
                    }
                    binding.tvAddress.text = poiDesc.name
                    // The string is "lon,lat": the first part is shown as longitude and the second
                    // as latitude.
                    SpanUtils.with(binding.tvLonLat)
                        .append("经度：${poiDesc.lonLat.split(",")[0]}")
                        .appendSpace(DensityUtils.dp2px(30f))
                        .append("纬度：${poiDesc.lonLat.split(",")[1]}").create()
                }
        }
    }
}
