/*
 * Lets the user choose a spot from the point at the center of a Huawei map and returns that
 * point's address model to the caller. Once the map is ready, it jumps to the last known location.
 * Each camera move shows a loading text and hides the action buttons. When the camera settles, its
 * target is reverse-geocoded into selectedAddress. A location picked in the search screen replaces
 * the geocoded one, and camera geocoding pauses for one second while the map flies there.
 * Confirming copies the label, which may have been edited, into the model and finishes with
 * RESULT_OK.
 */
package com.teldalix.yuxituan.module.toolbox.weather.pond

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.drake.net.utils.scopeNetLife
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.model.LatLng
import com.kongzue.dialogx.dialogs.InputDialog
import com.teldalix.yuxituan.common.map.MapLocationManager
import com.teldalix.yuxituan.common.map.SelectedAddressModel
import com.teldalix.yuxituan.common.map.TDDRepository
import com.teldalix.yuxituan.databinding.FishingSpotAddBinding
import com.teldalix.yuxituan.module.fishing_ground.address.LocationSearchActivity
import com.melviza.base.pageV2.BaseV2Activity
import coordinate.CoordinateConverter2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.stateview.MultiStateView
import viewclick.onClick

class AddFishingSpotActivity : BaseV2Activity<FishingSpotAddBinding>() {

    override fun onCreateAppBarView(): View? = null

    override fun onCreateMultiStateView(): MultiStateView? = null

    private var selectedAddress: SelectedAddressModel? = null
    private var selectedLatLng: LatLng? = null
    private var huaweiMap: HuaweiMap? = null

    /**
     * The intent is read only on first use, and a missing extra counts as true.
     */
    private val showAddButtonDescLazy = lazy { intent.getBooleanExtra("showAddButtonDesc", true) }

    // Reverse geocoding on camera moves is paused while the map flies to a searched location
    private var allowCameraGeocode = true

    /**
     * Registered as a field initializer because result launchers have to be registered before the
     * activity is started.
     */
    private val searchLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onSearchResult(result)
        }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        initView(savedInstanceState)
        // Starts with an empty label and visible buttons until the first geocode or search fills
        // in an address.
        updateAddressState(false, "")
    }

    private fun showEditAddressDialog() {
        val dialog = InputDialog("修改地址", "", "确定", "取消")
        dialog.setInputText(binding.tvLocation.text.toString())
        // The typed text only replaces the on-screen label; confirmSelection later copies it into
        // the model's name.
        dialog.setOkButtonClickListener { dialogInterface, originalView, inputStr ->
            binding.tvLocation.text = inputStr
            false
        }.show()
    }

    private fun geocodeAddress(lng: LatLng?) {
        // A null center means there is no camera target yet, so no request is sent and the failure
        // text is shown.
        if (lng == null) {
            showAddressFailedText()
            return
        }
        scopeNetLife {
            // The map camera reports GCJ-02 coordinates while the geocoding request and the saved
            // lonLat take WGS-84, so the target is converted back first. The query string is
            // "longitude,latitude", the reverse of the LatLng order.
            val (latitude, longitude) = CoordinateConverter2.gcj02ToWgs84(lng.latitude, lng.longitude)
            LogUtils.e(lng, longitude.toString() + "," + latitude.toString())
            val result =
                TDDRepository.geocodeAddress(this, longitude.toString() + "," + latitude.toString())
            // selectedAddress changes only on success, so after a failed lookup, confirm still
            // sends the previously chosen model.
            if (result.isSuccess) {
                val address = result.getOrThrow()
                selectedAddress = address
                updateAddressState(false, address.address_1)
            }
            if (result.isFailure) {
                showAddressFailedText()
            }
        }
    }

    private fun setupMapListeners(map: HuaweiMap) {
        map.setOnCameraMoveStartedListener { reason ->
            onCameraMoveStarted(reason)
        }
        map.setOnCameraIdleListener {
            onCameraIdle()
        }
    }

    /**
     * The reason is ignored, so programmatic moves, such as moveCameraToSelected, also show the
     * loading state unless allowCameraGeocode is off.
     */
    private fun onCameraMoveStarted(reason: Int) {
        if (allowCameraGeocode) {
            updateAddressState(true, "")
        }
    }

    private fun onCameraIdle() {
        if (allowCameraGeocode) {
            val center = huaweiMap?.cameraPosition?.target
            geocodeAddress(center)
        }
    }

    private fun updateAddressState(isFetchingAddress: Boolean, address: String) {
        // The buttons are made INVISIBLE rather than GONE, so they keep their space while the
        // address loads.
        if (isFetchingAddress) {
            binding.tvLocation.text = "正在获取你选择的地址..."
            binding.tvConfirm.visibility = View.INVISIBLE
            binding.tvSelect.visibility = View.INVISIBLE
            binding.tvModify.visibility = View.INVISIBLE
        } else {
            binding.tvLocation.text = address
            binding.tvConfirm.visibility = View.VISIBLE
            binding.tvSelect.visibility = View.VISIBLE
            binding.tvModify.visibility = View.VISIBLE
        }
    }

    private fun initView(savedInstanceState: Bundle?) {
        binding.locationDes.visibility = if (isShowAddButtonDesc()) View.VISIBLE else View.INVISIBLE

        binding.tvModify.onClick {
            showEditAddressDialog()
        }
        binding.tvSelect.onClick {
            confirmSelection()
        }
        binding.tvConfirm.onClick {
            confirmSelection()
        }
        binding.llClose.onClick {
            finish()
        }
        binding.rlSearch.onClick {
            searchLauncher.launch(Intent(this, LocationSearchActivity::class.java))
        }
        binding.ivReturnToCurrentLocation.onClick {
            moveCameraToSelected(true)
        }

        // MapView must receive onCreate with the saved state before getMapAsync; the lifecycle
        // overrides below forward each later stage.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync { map ->
            onMapReady(map)
        }
    }

    private fun onMapReady(map: HuaweiMap) {
        huaweiMap = map
        setupMapListeners(map)
        loadCurrentLocation()
    }

    private fun setSelectedLocation(longitude: Double, latitude: Double, isAnimation: Boolean = true) {
        // Only coordinates where both values are strictly positive pass; (0, 0) is skipped, and so
        // is a longitude such as -122.
        if (!(longitude > 0 && latitude > 0)) {
            return
        }
        // The argument order is latitude first, and the returned pair is destructured as latitude
        // and then longitude to build the camera target.
        val (fsLat, fsLng) = CoordinateConverter2.convertWithSdk(latitude, longitude)
        selectedLatLng = LatLng(fsLat, fsLng)
        moveCameraToSelected(isAnimation)
    }

    private fun moveCameraToSelected(isAnimation: Boolean = true) {
        // The current-location button also calls this, so it returns to the last location set
        // here, not to a fresh device fix.
        val latLng = selectedLatLng ?: return
        if (isAnimation) {
            huaweiMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
        } else {
            huaweiMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
        }
    }

    private fun confirmSelection() {
        // Does nothing until a geocode or search result has produced a model.
        val addr = selectedAddress ?: return
        addr.name = binding.tvLocation.text.toString()
        addr.isFromLocation = false
        val intent = Intent()
        intent.putExtra("data", addr)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun loadCurrentLocation() {
        // lonLat is stored as "longitude,latitude"; for example, "116.4,39.9" gives longitude
        // 116.4 and latitude 39.9. The camera jumps there without animation.
        val latLng = MapLocationManager.lastLocation?.lonLat ?: return
        if (latLng.isEmpty()) return
        val split = latLng.split(",")
        setSelectedLocation(split[0].toDouble(), split[1].toDouble(), false)
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onDestroy() {
        // The map view is destroyed before the activity's own teardown runs.
        binding.mapView.onDestroy()
        super.onDestroy()
    }

    private fun onSearchResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val model = result.data!!.getParcelableExtra<SelectedAddressModel>(
                "selectedAddress"
            )
            if (model != null) {
                // Cleared before the camera is moved, so the move and idle events from the fly-to
                // animation neither show the loading text nor overwrite model.name with a geocoded
                // address.
                allowCameraGeocode = false
                updateAddressState(false, model.name)
                if (model.lonLat.isNotEmpty()) {
                    val split = model.lonLat.split(",")
                    setSelectedLocation(split[0].toDouble(), split[1].toDouble(), true)
                }
                // The search model becomes the confirmable selection even when its lonLat is empty
                // and the camera stays put.
                selectedAddress = model
                lifecycleScope.launch {
                    // Geocoding resumes after one second; if the animation is still running then,
                    // its idle event geocodes the center as usual and replaces the searched model.
                    delay(1000)
                    allowCameraGeocode = true
                }
            }
        }
    }

    private fun isShowAddButtonDesc(): Boolean {
        return showAddButtonDescLazy.value
    }

    private fun showAddressFailedText() {
        binding.tvLocation.text = "获取地址失败，请重新获取"
    }
}
