/*
 * Shows river water-level points on a Huawei map around the device's position. onPageViewCreated
 * sets up the app bar and the map view. The map-ready callback styles the map, installs the marker
 * click and info-window handlers, and jumps to the last saved location. It then either shows a
 * permission bar or starts location updates. Each location update sets selectedLatLng and
 * location, redraws the my-location marker and calls loadRivers; a successful load replaces the
 * river markers. huaweiMap, selectedLatLng, location and markers are the state these steps share,
 * and the lifecycle overrides forward to the map view.
 */
package com.teldalix.yuxituan.module.toolbox.river_level

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.os.Bundle
import android.os.Looper
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.tooltip.toast
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationRequest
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
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.common.map.MapLocationManager
import com.teldalix.yuxituan.databinding.RiverLevelMapLayoutBinding
import com.teldalix.yuxituan.databinding.RiverLevelMarkerLayoutBinding
import com.teldalix.yuxituan.module.toolbox.river_level.favorite_list.RiverFavoriteListActivity
import com.melviza.base.common.LoadingObserver
import com.melviza.base.pageV2.BaseV2Activity
import com.zackratos.ultimatebarx.ultimatebarx.statusBarOnly
import app.river.level.RiverLevelBinder
import coordinate.CoordinateConverter2
import coordinate.LocationResults
import coordinate.MapUtils
import com.blankj.utilcode.util.GsonUtils
import utils.toColor
import app.lifecycle.AutoDisposeHelper
import appinfo.AppInfo
import app.network.ErrorHandler
import api.ApiCall
import rx.RxSchedulers
import login.UserSession
import util.ViewClickHelper
import density.dp
import text.drawable.setLeftDrawable

@Route(path = "/toolbox/river_level")
class RiverLevelActivity : BaseV2Activity<RiverLevelMapLayoutBinding>() {

    /**
     * Stays null until the getMapAsync callback runs; every use is null-safe, so calls made before
     * the map is ready do nothing.
     */
    private var huaweiMap: HuaweiMap? = null
    private var locationCallback: LocationCallback? = null
    private var locationClient: FusedLocationProviderClient? = null
    /**
     * The converted position that the camera centres on and where the my-location marker is
     * placed.
     */
    private var selectedLatLng: LatLng? = null
    /**
     * Starts empty and is replaced by the formatted position on each location update. It is sent
     * as the "location" query parameter, and while it is empty onSuccess may centre on the
     * server's coordinates instead.
     */
    private var location = ""

    /**
     * Holds only river markers so addRiverMarkers can remove them; the my-location marker is
     * tracked separately.
     */
    private val markers = mutableListOf<Marker>()
    private var myLocationMarker: Marker? = null

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        appBarView?.setup {
            applyWhiteTint()
            setBackgroundColor("#1890FF".toColor())
            setPageTitle("江河水位")
            rightTextView.run {
                text = "我的收藏"
                ViewClickHelper.setClickListener(this) {
                    UserSession.runIfLoggedIn {
                        startActivity(
                            Intent(
                                this@RiverLevelActivity,
                                RiverFavoriteListActivity::class.java
                            )
                        )
                    }
                }
            }
        }
        initMapView(savedInstanceState)
    }

    private fun initMapView(savedInstanceState: Bundle?) {
        binding.mapView.run {
            // The map view must get onCreate with the saved state before getMapAsync; the later
            // lifecycle overrides keep forwarding the remaining events.
            onCreate(savedInstanceState)
            getMapAsync { map ->
                onMapReady(map)
            }
        }
    }

    private fun onMapReady(map: HuaweiMap) {
        huaweiMap = map
        val hasLocationPermission = MapLocationManager.hasLocationPermission()
        // A blank 1x1 ARGB_8888 bitmap (all pixels transparent) and a zero (transparent) radius
        // fill hide the built-in location dot, so the visible position comes from
        // addMyLocationMarker.
        map.myLocationStyle = MyLocationStyle()
            .anchor(0.5f, 0.5f)
            .radiusFillColor(0)
            .myLocationIcon(
                BitmapDescriptorFactory.fromBitmap(
                    Bitmap.createBitmap(
                        1,
                        1,
                        Bitmap.Config.ARGB_8888
                    )
                )
            )
        map.mapType = HuaweiMap.MAP_TYPE_NORMAL
        if (hasLocationPermission) {
            map.isMyLocationEnabled = true
            map.uiSettings.isMyLocationButtonEnabled = true
            // Returning true consumes the click, so the button recentres on selectedLatLng instead
            // of running its default action.
            map.setOnMyLocationButtonClickListener {
                moveCameraToSelected()
                true
            }
        }
        // Works with clusterable(true) on each river marker so nearby rivers merge into clusters
        // drawn in this colour.
        map.isMarkersClustering = true
        map.uiSettings.markerClusterColor = "#4294EA".toColor()
        setupInfoWindow(map)
        // Runs before any location update arrives, so the camera jumps without animation to the
        // last known place.
        restoreSavedLocation()
        // Without permission the bar stays visible and a tap on it asks again; if the user grants
        // it, location updates start and the bar is hidden.
        if (!hasLocationPermission) {
            binding.llNoPermission.visibility = View.VISIBLE
            ViewClickHelper.setClickListener(binding.llNoPermission) {
                requestLocationPermission()
            }
        } else {
            initBaiduLocation()
        }
    }

    private fun requestLocationPermission() {
        MapLocationManager.requestPermission(true, object : PermissionUtils.SimpleCallback {
            override fun onGranted() {
                initBaiduLocation()
            }

            override fun onDenied() {
                ToastUtils.showLong("申请定位权限失败")
            }
        })
    }

    @SuppressLint("MissingPermission")
    private fun initBaiduLocation() {
        // 有权限后再关闭，避免如果一开始没授权，就一直有提示栏在那里
        if (binding.llNoPermission.visibility != View.GONE) {
            binding.llNoPermission.visibility = View.GONE
        }

        // Updates are delivered on the main looper, so the callback can touch views and the map
        // directly; a failed request only shows a toast.
        locationClient = LocationServices.getFusedLocationProviderClient(this)
        val locationRequest: LocationRequest = MapLocationManager.createLocationRequest()
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult?) {
                // The result is handed to MapLocationManager only while its resultLiveData holds
                // no value, so only the first fix seeds that shared state.
                if (MapLocationManager.resultLiveData.value == null) {
                    locationResult?.let { result ->
                        MapLocationManager.handleBDLocationResult(result) {
                            MapLocationManager.handleResult(it)
                        }
                    }
                }
                // getLastLonLat yields longitude first, matching setSelectedLocation's (lng, lat)
                // parameter order.
                locationResult?.let { result ->
                    LocationResults.getLastLonLat(result)?.let { (lng, lat) ->
                        location = LocationResults.formatLocation(result)

                        setSelectedLocation(lng, lat)
                        // Each location update replaces the previous my-location marker; it is not kept
                        // in markers, so addRiverMarkers never removes it.
                        addMyLocationMarker()
                        // Every location update starts a new rivers request with the freshly
                        // formatted location.
                        loadRivers()

                    }
                }
            }
        }
        locationClient!!.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        )
            .addOnFailureListener { e -> showLocationError(e) }
    }

    /**
     * Does nothing until selectedLatLng is set. The icon is decoded and scaled to 20dp square on
     * each call, and the previous marker is removed before the new one is added.
     */
    private fun addMyLocationMarker() {
        selectedLatLng?.let {
            val icon = BitmapFactory.decodeResource(
                resources,
                R.drawable.ic_map_my_location
            )
            val scaleBitmap = MapUtils.scaleBitmap(
                icon,
                20f.dp, 20f.dp
            )
            myLocationMarker?.remove()
            myLocationMarker = huaweiMap?.addMarker(
                MarkerOptions()
                    .position(it)
                    .icon(BitmapDescriptorFactory.fromBitmap(scaleBitmap))
            )
        }
    }

    private fun setupInfoWindow(map: HuaweiMap) {
        // Untagged markers (the my-location marker) return true, which consumes the click and
        // shows no info window. River markers return false, so the map's default handling opens
        // their info window.
        map.setOnMarkerClickListener { marker ->
            marker.isUntaggedMarker()
        }

        map.setInfoWindowAdapter(object : HuaweiMap.InfoWindowAdapter {

            // A single binding is inflated once for the adapter and reused for every marker, so
            // each call overwrites the same views.
            val binding = RiverLevelMarkerLayoutBinding.inflate(layoutInflater)


            override fun getInfoWindow(marker: Marker?): View? {
                val tag = marker?.tag
                if (tag is RiverLevelData.River) {
                    val river = tag
                    binding.tvName.text = river.name
                    binding.tvName.setLeftDrawable(
                        RiverLevelBinder.getIconRes(river.type),
                        20f.dp,
                        20f.dp
                    )
                    binding.tvName.compoundDrawablePadding = 5f.dp
                    binding.tvAddress.text = river.desc
                    binding.tvWaterLevel.text = river.ext_text
                    // Assigning flags replaces all paint flags, which is why anti-aliasing has to
                    // be switched back on in the next line.
                    binding.tvMore.paint.flags = Paint.UNDERLINE_TEXT_FLAG
                    binding.tvMore.paint.isAntiAlias = true
                    binding.tvMore.text = river.more_text
                    // The listener is reset on every call so that it captures the river of the
                    // marker being shown.
                    ViewClickHelper.setClickListener(binding.tvMore) {
                        openMoreScheme(river, it)
                    }
                }
                return binding.root
            }

            override fun getInfoContents(marker: Marker?): View? {
                return null
            }
        })
    }

    private fun openMoreScheme(
        riverLevelData: RiverLevelData.River,
        view: View
    ) {
        ClickActionExecutor.handleUrl(riverLevelData.more_scheme)
    }

    private fun Marker.isUntaggedMarker(): Boolean {
        return tag == null
    }

    @SuppressLint("CheckResult")
    private fun loadRivers() {
        // The response is unwrapped, parsed with Gson into RiverLevelData, passed through
        // handleResult, and tied to this activity's scope through AutoDisposeHelper.
        ApiCall.get(
            "v2/river/rivers", mapOf(
                "location" to location,
            )
        ).toObservable()
            .compose(RxSchedulers.io())
            .compose(RxSchedulers.mainThread()).compose(RxSchedulers.unwrapData())
            .map { GsonUtils.getGson().fromJson(it, RiverLevelData::class.java) }
            .compose(RxSchedulers.handleResult())
            .to(AutoDisposeHelper.scopeOwner(this))
            .subscribe(object : LoadingObserver<RiverLevelData>() {
                override fun onFailure(e: Throwable) {
                    // The full error is logged only in debug builds; users see the text from
                    // ErrorHandler.
                    if (AppInfo.isDebug()) {
                        LogUtils.e(e)
                    }
                    ToastUtils.showLong(ErrorHandler.toUserMessage(e))
                }

                override fun onSuccess(t: RiverLevelData) {
                    addRiverMarkers(t.rivers)
                    if (location.isEmpty() && t.lat.isNotEmpty() && t.lon.isNotEmpty()) {
                        setSelectedLocation(t.lon.toDouble(), t.lat.toDouble())
                    }
                }

            })
    }

    private fun setSelectedLocation(
        lng: Double,
        lat: Double,
        isAnim: Boolean = true
    ) {
        // Only positive values pass, so a (0.0, 0.0) fix and any western or southern coordinates
        // are ignored. For example, (116.4, 39.9) is converted, stored as LatLng(first, second)
        // and centred on.
        if (lng > 0 && lat > 0) {
            val coordinate = CoordinateConverter2.convertWithSdk(lat, lng)
            selectedLatLng = LatLng(coordinate.first, coordinate.second)
            moveCameraToSelected(isAnim)
        }
    }

    /**
     * Both branches use zoom 10; isAnim picks an animated or an instant move. Nothing happens
     * until the map and selectedLatLng exist.
     */
    private fun moveCameraToSelected(isAnim: Boolean = true) {
        selectedLatLng?.let {
            if (isAnim) {
                huaweiMap?.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        it,
                        10f
                    )
                )
            } else {
                huaweiMap?.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        it,
                        10f
                    )
                )
            }
        }
    }

    private fun restoreSavedLocation() {
        val lastLocation = MapLocationManager.lastLocation
        // lonLat is read as "lng,lat", e.g. "116.40,39.90" gives lng 116.40 and lat 39.90. A
        // string without a comma makes it[1] throw.
        if (lastLocation?.lonLat.isNullOrEmpty()) return
        lastLocation?.lonLat?.split(",")?.let {
            setSelectedLocation(
                it[0].toDouble(),
                it[1].toDouble(),
                isAnim = false
            )
        }
    }

    /**
     * The previous river markers are removed first, so each load replaces the whole set rather
     * than adding to it.
     */
    private fun addRiverMarkers(rivers: List<RiverLevelData.River>) {
        markers.forEach { it.remove() }
        markers.clear()

        rivers.forEach { river ->
            if (river.lat.isNotEmpty() && river.lon.isNotEmpty()) {
                val icon = BitmapDescriptorFactory.fromResource(
                    RiverLevelBinder.getIconRes(river.type)
                )
                val markerOptions = MarkerOptions()
                    .position(LatLng(river.lat.toDouble(), river.lon.toDouble()))
                    .icon(icon)
                    .title(river.name)
                    .snippet(river.desc)
                    .clusterable(true)
                    .draggable(false)

                huaweiMap?.addMarker(markerOptions)?.let {
                    // The River tag is what the click listener and the info-window adapter check
                    // for.
                    it.tag = river
                    markers.add(it)
                }
            }
        }
    }

    private fun showLocationError(exception: Exception) {
        toast("定位失败")
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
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
        // Location display and updates are stopped before the map view is destroyed, so no
        // callback arrives after teardown.
        huaweiMap?.isMyLocationEnabled = false
        locationCallback?.let { callback ->
            locationClient?.removeLocationUpdates(callback)
        }
        binding.mapView.onDestroy()
        super.onDestroy()
    }

    override fun setupStatusBar() {
        // light = false together with transparent() makes the status bar transparent with
        // light-coloured icons, over the blue app bar.
        statusBarOnly {
            light = false
            transparent()
        }
    }

}
