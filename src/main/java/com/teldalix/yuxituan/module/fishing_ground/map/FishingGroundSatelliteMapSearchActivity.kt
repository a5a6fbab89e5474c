/*
 * Lets the user find and mark a place on a Huawei map. The activity checks location permission,
 * then shows either a no-permission state or the map, and it forwards its lifecycle callbacks to
 * the MapView. Once the map is ready it shows the last saved position, starts location updates and
 * sets up the info window and long-press handlers. A place comes either from the search screen or
 * from a long-press reverse geocode, and both paths end in showSelectedAddress, which draws one
 * tagged marker whose info window opens the navigation chooser. Address lonLat strings are
 * "longitude,latitude" and go through CoordinateConverter2 before reaching the map, while
 * currentLatLng and marker positions hold converted map coordinates.
 */
package com.teldalix.yuxituan.module.fishing_ground.map

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.createBitmap
import androidx.core.view.isInvisible
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PermissionUtils
import com.drake.net.utils.scopeDialog
import com.drake.tooltip.toast
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationResult
import com.huawei.hms.location.LocationServices
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.Marker
import com.huawei.hms.maps.model.MarkerOptions
import com.huawei.hms.maps.model.MyLocationStyle
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.map.MapLocationManager
import com.teldalix.yuxituan.common.map.SelectedAddressModel
import com.teldalix.yuxituan.common.map.TDDRepository
import com.teldalix.yuxituan.databinding.FishingGroundSatelliteMapSearchLayoutBinding
import com.teldalix.yuxituan.databinding.MapNavInfoWindowLayoutBinding
import com.teldalix.yuxituan.module.fishing_ground.address.LocationSearchActivity
import com.ixvatec.scaffold.stateview.ViewState
import com.melviza.base.pageV2.BaseV2Activity
import util.ViewClickHelper
import viewclick.onClick
import coordinate.CoordinateConverter2
import coordinate.LocationResults
import coordinate.MapUtils
import density.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import navigation.FishingPondNavigator
import app.stateview.StateChangeListener
import statusbar.StatusBarUtils

class FishingGroundSatelliteMapSearchActivity : BaseV2Activity<FishingGroundSatelliteMapSearchLayoutBinding>() {
    /**
     * Set only in the getMapAsync callback, so it stays null until the map is ready, and calls
     * made through this field use ?. until then.
     */
    private var huaweiMap: HuaweiMap? = null
    /**
     * This and locationCallback are set in startLocation and read in onDestroy, which removes
     * updates only when both are non-null.
     */
    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var locationCallback: LocationCallback? = null
    /**
     * Position in converted map coordinates, set by updateCurrentLocation and read by the location
     * button and the my-location marker.
     */
    private var currentLatLng: LatLng? = null
    /**
     * Zoom used for every camera move in this class.
     */
    private val zoomLevel = 18f

    // 标记点列表，用于管理和清理
    private val markers = mutableListOf<Marker>()
    /**
     * Kept apart from markers so that clearAllMarkers, which runs for each new address, leaves the
     * user's position marker in place.
     */
    private var myLocationMarker: Marker? = null

    private val addressLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            val address = result.data?.getParcelableExtra<SelectedAddressModel>("selectedAddress")
            address?.let {
                showSelectedAddress(it)
                if (it.lonLat.isNotEmpty()) {
                    val lonLatSplit = it.lonLat.split(",")
                    moveCameraTo(lonLatSplit[0].toDouble(), lonLatSplit[1].toDouble(), true)
                }
            }
        }
    }

    companion object {
        /**
         * Starts the screen from whatever activity is on top, so callers need no Context.
         */
        fun start() {
            val activity = ActivityUtils.getTopActivity()
            activity.startActivity(Intent(activity, FishingGroundSatelliteMapSearchActivity::class.java))
        }
    }

    override fun onCreateAppBarView(): View? {
        return null
    }

    /**
     * 设置信息窗口适配器
     */
    private fun HuaweiMap.setupInfoWindowAdapter() {
        // Returning true consumes the click, so only tagged markers (selected addresses) get the
        // default behaviour of opening their info window. The untagged my-location marker does
        // nothing when tapped.
        setOnMarkerClickListener { marker ->
            marker.tag == null
        }

        setInfoWindowAdapter(object : HuaweiMap.InfoWindowAdapter {
            // One view is inflated per adapter and rebound for each marker, so it shows the data
            // of the marker it was last asked for.
            val infoView = layoutInflater.inflate(R.layout.map_nav_info_window_layout, null)

            // For a marker tagged with a SelectedAddressModel, this fills the title and address
            // and wires the navigation button. The chooser takes latitude first, so the lonLat
            // parts go in as index 1 and then index 0. The same view is returned for any marker.
            override fun getInfoWindow(marker: Marker?): View? {
                (marker?.tag as? SelectedAddressModel)?.let { addressModel ->
                    val binding = MapNavInfoWindowLayoutBinding.bind(infoView)
                    binding.fishfarmTitle.text = addressModel.name
                    binding.fishfarmAddress.text = addressModel.address_1
                    binding.navMap.onClick(200L) {
                        val lonLatSplit = addressModel.lonLat.split(",")

                        FishingPondNavigator.showMapChooser(
                            lonLatSplit[1].toDouble(),
                            lonLatSplit[0].toDouble(),
                            addressModel.name
                        )
                    }
                }
                return infoView
            }

            // Not used while getInfoWindow returns a view, which it does for every marker.
            override fun getInfoContents(marker: Marker?): View? {
                return null
            }

        })
    }

    /**
     * Runs only once permission is granted, either at creation or from onGranted. It switches the
     * page to content, pads the header below the status bar and starts the async map load.
     */
    private fun initViews() {
        multiStateView?.state = ViewState.CONTENT
        binding.headerLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)
        // 返回按钮
        binding.backIcon.setOnClickListener { onBackPressed() }
        FishingGroundSatelliteMapSearchGuidePopup.showIfNeeded()
        // 初始化地图
        loadMap()
        // 地址搜索栏点击
        ViewClickHelper.setClickListener(binding.searchText, binding.searchLayout) {
            addressLauncher.launch(Intent(this, LocationSearchActivity::class.java))
        }
    }

    /**
     * 移动相机到指定位置
     */
    private fun moveCameraTo(longitude: Double, latitude: Double, isAnimate: Boolean = true) {
        // Both values must be strictly positive; zero, negative or NaN returns without moving, so
        // a longitude of -73.9 leaves the camera where it is.
        if (!(longitude > 0 && latitude > 0)) return

        // The converter is called latitude first here, and its pair is read as (latitude,
        // longitude) on the next line.
        val latLng = CoordinateConverter2.convertWithSdk(latitude, longitude)
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(LatLng(latLng.first, latLng.second), zoomLevel)
        if (isAnimate) {
            huaweiMap?.animateCamera(cameraUpdate)
        } else {
            huaweiMap?.moveCamera(cameraUpdate)
        }
    }

    /**
     * 移动到当前位置
     */
    private fun moveToCurrentLocation() {
        // Does nothing until updateCurrentLocation has set a first position.
        currentLatLng?.let {
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(it, zoomLevel)
            huaweiMap?.animateCamera(cameraUpdate)
        }
    }

    /**
     * Called with the saved position at map load and with each fix from the location callback. An
     * empty string, from no saved location or a null fix, returns early. Otherwise the string is
     * converted once into currentLatLng, the my-location marker is redrawn, and the last camera
     * step animates to currentLatLng.
     */
    private fun updateCurrentLocation(lonLat: String) {
        if (lonLat.isEmpty()) return
        val lonLatSplit = lonLat.split(",")
        val latLngPosition = CoordinateConverter2.convertWithSdk(lonLatSplit[1].toDouble(), lonLatSplit[0].toDouble())
        val latLng = LatLng(latLngPosition.first, latLngPosition.second)
        moveCameraTo(latLng.longitude, latLng.latitude, false)
        this.currentLatLng = latLng
        // Removing the old marker before redrawing keeps exactly one my-location marker after each
        // fix.
        myLocationMarker?.remove()
        myLocationMarker = null
        updateMyLocationMarker()
        moveToCurrentLocation()
    }

    private fun loadSavedLocation() {
        // A null lastLocation becomes an empty string, which updateCurrentLocation ignores.
        val locationModel = MapLocationManager.lastLocation;
        updateCurrentLocation(locationModel?.lonLat ?: "")
    }

    /**
     * 清理所有标记
     */
    private fun clearAllMarkers() {
        // Only selected-address markers are in this list.
        markers.forEach { marker ->
            marker.remove()
        }
        markers.clear()
    }

    /**
     * 显示地址和更新标记
     */
    private fun showSelectedAddress(address: SelectedAddressModel, isAnimate: Boolean = false) {
        // 清理之前的标记
        clearAllMarkers()
        // The provider text shows only while a place with coordinates is displayed. An empty
        // lonLat hides it and leaves no address marker.
        binding.geocoderProviderText.isInvisible = address.lonLat.isEmpty()
        if (address.lonLat.isEmpty()) return
        val lonLatSplit = address.lonLat.split(",")
        // With isAnimate true the camera jumps without animation. Both callers here pass the
        // default false and leave camera movement to themselves.
        if (isAnimate) {
            moveCameraTo(lonLatSplit[0].toDouble(), lonLatSplit[1].toDouble(), false)
        }
        // 添加新的标记
        val gcj02 = CoordinateConverter2.convertWithSdk(lonLatSplit[1].toDouble(), lonLatSplit[0].toDouble())
        val targetLatLng = LatLng(gcj02.first, gcj02.second)

        val markerOptions = MarkerOptions()
            .position(targetLatLng)
            .title(address.name)
            .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_point_yujudian))

        // The tag gives the info window its data and lets the click listener allow the default
        // behaviour; showInfoWindow opens the window at once, without a tap.
        huaweiMap?.let { map ->
            map.addMarker(markerOptions)?.let {
                it.tag = address
                it.showInfoWindow()
                markers.add(it)
            }
        }
    }

    /**
     * 更新当前位置标记
     */
    private fun updateMyLocationMarker() {
        // Draws the user's position as a 20 dp icon marker. It has no tag and is not added to
        // markers.
        currentLatLng?.let { latLng ->
            val vectorBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_map_my_location)
            val scaledBitmap = MapUtils.scaleBitmap(vectorBitmap, 20f.dp, 20f.dp)
            myLocationMarker = huaweiMap?.addMarker(
                MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromBitmap(scaledBitmap))
            )
        }
    }

    private fun startLocation() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        val locationRequest = MapLocationManager.createLocationRequest()
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult?) {
                // Feeds the shared MapLocationManager only while its resultLiveData has no value,
                // so the first non-null fix seeds it. Later fixes only move this screen's marker.
                if (MapLocationManager.resultLiveData.value == null && locationResult != null) {
                    MapLocationManager.handleBDLocationResult(locationResult) {
                        MapLocationManager.handleResult(it)
                    }
                }
                // A null result becomes an empty string, which updateCurrentLocation ignores.
                val locationString = locationResult?.let {
                    LocationResults.formatLocation(it)
                } ?: ""
                updateCurrentLocation(locationString)
            }
        }

        // Updates arrive on the main looper, so the callback can touch the map and views directly.
        // The failure listener covers only the request registration.
        fusedLocationClient!!.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        ).addOnFailureListener { e ->
            onLocationFailure(e)
        }
    }

    private fun onLocationFailure(e: Exception) {
        toast("定位失败")
    }

    /**
     * Stops location updates before the MapView is destroyed. Removal is skipped when
     * startLocation never ran.
     */
    override fun onDestroy() {
        // 停止定位
        huaweiMap?.isMyLocationEnabled = false
        if (locationCallback != null && fusedLocationClient != null) {
            fusedLocationClient!!.removeLocationUpdates(locationCallback!!)
        }
        // 释放地图资源
        binding.mapView.onDestroy()
        super.onDestroy()
    }

    /**
     * mapView.onCreate runs in both branches, because the lifecycle overrides below forward to the
     * MapView whether or not permission was granted. Without permission, the empty state uses a
     * no-permission layout: its apply button asks again, its back icon leaves, and onGranted then
     * builds the page.
     */
    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        // 在 Activity 的生命周期中调用 onCreate
        binding.mapView.onCreate(savedInstanceState)
        if (MapLocationManager.hasLocationPermission()) {
            initViews()
        } else {
            multiStateView?.let {
                it.setStateLayoutRes(
                    ViewState.EMPTY,
                    R.layout.fishing_ground_satellite_no_permission_layout
                )
                it.registerStateClickListener(
                    ViewState.EMPTY,
                    intArrayOf(
                        R.id.ll_apply_permission
                    )
                ) { requestLocationPermission() }
                it.registerStateClickListener(
                    ViewState.EMPTY,
                    intArrayOf(
                        R.id.iv_holder_back
                    )
                ) { onBackPressed() }
                it.setStateChangeListener(object : StateChangeListener {
                    override fun onStateChanged(
                        viewState: ViewState,
                        stateView: View,
                        exception: Any?
                    ) {
                        when (viewState) {
                            ViewState.EMPTY -> {
                                // Pushes the placeholder's app bar below the status bar each time
                                // the EMPTY state appears. The !! assumes that layout contains
                                // rl_holder_appbar.
                                val appBarLayout = stateView.findViewById<View>(R.id.rl_holder_appbar)!!
                                (appBarLayout.layoutParams as ConstraintLayout.LayoutParams).let { params ->
                                    params.topMargin = StatusBarUtils.getStatusBarHeight(this@FishingGroundSatelliteMapSearchActivity)
                                    appBarLayout.layoutParams = params
                                }
                            }

                            else -> {}
                        }
                    }
                })
                it.state = ViewState.EMPTY
            }
        }
    }

    /**
     * The MapView is given each Activity lifecycle event. Pause and destroy are passed on before
     * super; start and stop are passed on after it.
     */
    override fun onPause() {
        // 地图暂停
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onResume() {
        // 地图恢复
        binding.mapView.onResume()
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // 开始加载地图
        binding.mapView.onStart()

    }

    override fun onStop() {
        super.onStop()
        // 停止加载地图
        binding.mapView.onStop()
    }

    /**
     * Called from the no-permission state, with isForce passed through to MapLocationManager. A
     * grant builds the map page; a denial shows a toast after 200 ms from a coroutine on the IO
     * dispatcher.
     */
    fun requestLocationPermission() {
        MapLocationManager.requestPermission(
            isForce = true,
            callback = object : PermissionUtils.SimpleCallback {
                override fun onDenied() {
                    lifecycleScope.launch(Dispatchers.IO) {
                        delay(200)
                        toast("申请定位权限失败")
                    }
                }

                override fun onGranted() {
                    initViews()
                }

            }
        )
    }

    /**
     *   逆地理编码查询
     */
    private fun geocoderAddress(lonLat: String) {
        // Shows a non-cancellable dialog while the reverse geocode runs in its scope. Success
        // replaces the current address marker, while failure only shows a toast and keeps the
        // marker.
        scopeDialog(cancelable = false) {
            val result = TDDRepository.geocodeAddress(
                this, lonLat
            );
            result.onSuccess {
                showSelectedAddress(it)
            }
            result.onFailure {
                toast("逆地理编码查询失败")
            }
        }
    }


    private fun HuaweiMap.setupMapLongClick() {
        this.setOnMapLongClickListener {
            // The long-pressed map point (GCJ-02, as the map shows it) goes back to WGS-84, the
            // form of a saved lonLat, for the reverse geocode; showSelectedAddress converts the
            // returned lonLat to place the marker on the pressed spot.
            val wgs84 = CoordinateConverter2.gcj02ToWgs84(it.latitude, it.longitude)
            // Built as "longitude,latitude", the same order that the split calls elsewhere read
            // back as index 0 and index 1.
            val lonLatString = wgs84.second.toString() + "," + wgs84.first.toString()
            geocoderAddress(lonLatString)
        }
    }


    private fun loadMap() {
        // Setup runs inside this callback, so huaweiMap is already set when loadSavedLocation uses
        // it for the camera and the marker.
        binding.mapView.getMapAsync { map ->
            huaweiMap = map
            // 在地图准备好后可以进行地图操作
            // 例如: 添加标记、设置相机位置等
            val myLocationStyle = MyLocationStyle()
                .anchor(0.5f, 0.5f)  // 设置定位标注在地图上的位置
                .radiusFillColor(Color.TRANSPARENT).myLocationIcon(
                    BitmapDescriptorFactory.fromBitmap(
                        createBitmap(1, 1)
                    )
                );

            map.setMyLocationStyle(myLocationStyle)

            // 设置地图类型
            map.mapType = HuaweiMap.MAP_TYPE_NORMAL
            // 显示位置按钮
            map.isMyLocationEnabled = true
            map.uiSettings.isMyLocationButtonEnabled = true
            // Returning true consumes the click, so the default re-centering gives way to
            // moveToCurrentLocation. That call animates to currentLatLng at zoom 18 and does
            // nothing before a first fix.
            map.setOnMyLocationButtonClickListener { moveToCurrentLocation();true }
            // 设置信息窗口适配器
            map.setupInfoWindowAdapter()
            // 加载上次保存的定位
            loadSavedLocation()
            map.setupMapLongClick()


            // Updates start only with permission, and the first fix replaces the saved position
            // shown above.
            if (MapLocationManager.hasLocationPermission()) {
                startLocation()
            }

        }
    }

}
