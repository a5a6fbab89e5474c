/*
 * Shows a satellite Baidu map centred on the device's position and lets the user pick a place,
 * either from a search screen or by long-pressing the map, then marks it with an info window that
 * offers navigation. Without location permission, onPageViewCreated shows an empty state with a
 * permission button instead, and initMap runs only once permission is granted. The location
 * listener stores currentLocation and cityName, moves the map to the first usable fix, stops the
 * client and reveals the my-location button. cityName must be set before the search screen can
 * open, and both the search result and reverse-geocode results are drawn by showPoi. initMap
 * creates locationClient and geoCoder, and onDestroy releases them.
 */
package com.teldalix.yuxituan.module.fishing_ground.poi_search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.forEach
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import android.widget.ZoomControls
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ActivityUtils
import com.drake.tooltip.toast
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.AppConstants
import com.teldalix.yuxituan.common.baidumap.BaiduMapManager
import com.teldalix.yuxituan.databinding.FishfarmMapNavFragmentBinding
import com.teldalix.yuxituan.databinding.FpSearchMapActivityBinding
import com.teldalix.yuxituan.module.fishing_ground.map.FishingGroundPoiSearchActivity
import com.teldalix.yuxituan.module.fishing_ground.map.FishingGroundSatelliteMapSearchGuidePopup
import com.ixvatec.scaffold.stateview.ViewState
import com.melviza.base.pageV2.BaseV2Activity
import app.stateview.StateChangeListener
import util.DensityUtils
import statusbar.StatusBarUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import viewclick.onClick
import util.ViewClickHelper
import navigation.FishingPondNavigator

class FishingPondMapSearchActivity : BaseV2Activity<FpSearchMapActivityBinding>() {

    /**
     * Null until initMap runs and again after onDestroy; it is stopped as soon as one usable fix
     * arrives.
     */
    private var locationClient: LocationClient? = null
    private var currentLocation: LatLng? = null
    private var geoCoder: GeoCoder? = null
    /**
     * Stays empty until a fix with a city arrives; while it is blank, the search screen refuses to
     * open.
     */
    private var cityName = ""

    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires. A result is ignored unless it is RESULT_OK and carries a
     * PoiInfo under "poiInfo"; showPoi then moves the map to that place.
     */
    private val poiSearchLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.getParcelableExtra<PoiInfo>("poiInfo")?.let { poiInfo ->
                showPoi(poiInfo)
            }
        }
    }

    companion object {
        /**
         * Starts from the activity ActivityUtils reports as topmost, so callers need no Context of
         * their own.
         */
        fun start() {
            val activity = ActivityUtils.getTopActivity()
            activity.startActivity(Intent(activity, FishingPondMapSearchActivity::class.java))
        }
    }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        // The map, listeners, location client and geocoder are set up only with permission;
        // otherwise the empty state below is shown, and its apply button leads back into initMap.
        if (BaiduMapManager.hasLocationPermission()) {
            initMap()
        } else {
            multiStateView?.apply {
                setStateLayoutRes(ViewState.EMPTY, R.layout.fp_satellite_no_permission)
                registerStateClickListener(ViewState.EMPTY, intArrayOf(R.id.ll_apply_permission)) {
                    applyLocationPermission()
                }
                registerStateClickListener(ViewState.EMPTY, intArrayOf(R.id.iv_holder_back)) {
                    onBackPressed()
                }
                // Each time the EMPTY state is shown, its app bar is pushed down by the status bar
                // height. The listener returns silently if the layout has no rl_holder_appbar, and
                // the cast assumes a ConstraintLayout parent.
                setStateChangeListener(object : StateChangeListener {
                    override fun onStateChanged(viewState: ViewState, stateView: View, userData: Any?) {
                        if (viewState == ViewState.EMPTY) {
                            val appBarLayout = stateView.findViewById<View>(R.id.rl_holder_appbar) ?: return
                            val params = appBarLayout.layoutParams as ConstraintLayout.LayoutParams
                            params.topMargin = StatusBarUtils.getStatusBarHeight(this@FishingPondMapSearchActivity)
                            appBarLayout.layoutParams = params
                        }
                    }
                })
                // The state is set last, so the click and state listeners above are already
                // registered when the empty layout appears.
                state = ViewState.EMPTY
            }
        }
    }

    // 定位回调
    private val myLocationListener = object : BDAbstractLocationListener() {
        // The button is re-enabled on every callback, even one without a fix. A longitude equal to
        // Double.MIN_VALUE counts as no fix, and the method returns before anything is stored.
        override fun onReceiveLocation(location: BDLocation?) {
            binding.ivMyLoc.isEnabled = true
            if (location == null || location.longitude == Double.MIN_VALUE) return
            // The fix is shared through BaiduMapManager only while its result LiveData holds no
            // value, so an existing shared result is not overwritten.
            if (BaiduMapManager.getResultLiveData().value == null) {
                BaiduMapManager.handleLocation(location) {
                    BaiduMapManager.postResult(it)
                }
            }
            currentLocation = LatLng(location.latitude, location.longitude)
            cityName = location.city ?: ""

            binding.mapView.map.setMyLocationData(
                MyLocationData.Builder()
                    .accuracy(location.radius)
                    .latitude(currentLocation!!.latitude)
                    .longitude(currentLocation!!.longitude)
                    .build()
            )
            //移至当前位置
            moveMapTo(currentLocation!!, false)
            // Stopping after the first fix means the my-location button later re-centres on this
            // stored position, not on a fresh reading.
            locationClient?.stop()
            // The button is sized and shown only after a fix exists, so it has a position to move
            // to.
            updateMyLocationButton()
        }
    }

    override fun onDestroy() {
        // The location client is stopped and the location layer turned off before the map view is
        // destroyed. The geocoder is destroyed last, after the map view.
        locationClient?.stop()
        binding.mapView.map.isMyLocationEnabled = false
        binding.mapView.onDestroy()
        locationClient = null
        geoCoder?.destroy()
        super.onDestroy()
    }
    override fun onResume() {
        binding.mapView.onResume()
        super.onResume()
    }

    override fun onPause() {
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onCreateAppBarView(): View? = null

    // 申请定位权限
    private fun applyLocationPermission() {
        BaiduMapManager.requestPermissions(true, object : PermissionUtils.SimpleCallback {
            override fun onGranted() {
                // Granting permission builds the map from here, which also switches the page from
                // the empty state to content.
                initMap()
            }

            override fun onDenied() {
                lifecycleScope.launch(Dispatchers.Main) {
                    // The toast waits 200 ms in lifecycleScope, so it is dropped if the activity
                    // is destroyed before then.
                    delay(200)
                    toast("申请定位权限失败")
                }
            }
        })
    }

    private fun initMap() {
        multiStateView?.state = ViewState.CONTENT
        //设置状态栏的高度
        binding.rootLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        FishingGroundSatelliteMapSearchGuidePopup.showIfNeeded()
        //设置卫星图
        binding.mapView.map.mapType = BaiduMap.MAP_TYPE_SATELLITE
        // 允许显示定位图层
        binding.mapView.map.isMyLocationEnabled = true
        val locationClient = LocationClient(this).also {
            it.locOption = BaiduMapManager.createLocationOption()
            it.registerLocationListener(myLocationListener)
        }
        this.locationClient = locationClient
        // 开始定位
        locationClient.start()
        binding.ivMyLoc.onClick {
            currentLocation?.let {
                moveMapTo(it, true)
            }
        }
        binding.run {
            ViewClickHelper.setClickListener(arrayOf<View>(tvSearch, llSearch)) {
                // Without a city from a location fix, the search screen is never launched; the
                // user only gets this toast.
                if (cityName.isBlank()) {
                    toast("当前位置获取失败，无法使用此功能")
                    return@setClickListener
                }
                val intent = Intent(this@FishingPondMapSearchActivity, FishingGroundPoiSearchActivity::class.java)
                intent.putExtra("cityName", cityName)
                poiSearchLauncher.launch(intent)
            }
        }

        geoCoder = GeoCoder.newInstance()
        geoCoder!!.setOnGetGeoCodeResultListener(object : OnGetGeoCoderResultListener {
            override fun onGetGeoCodeResult(result: GeoCodeResult?) {
            }

            // The reverse-geocode address becomes the marker title and its semantic description
            // becomes the subtitle. moveTo is false, so the map stays where the user long-pressed.
            override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {
                if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                    val poiInfo = PoiInfo()
                    poiInfo.location = result.location
                    poiInfo.name = result.address
                    poiInfo.address = result.sematicDescription
                    showPoi(poiInfo, false)
                } else {
                    toast("没有找到检索结果")
                }
            }
        })
        // A long press only sends a request; the result arrives later in the geocoder listener
        // registered above.
        binding.mapView.map.setOnMapLongClickListener {
            reverseGeocodeAt(it)
        }
    }

    private fun reverseGeocodeAt(point: LatLng) {
        // This does nothing if geoCoder has not been created yet.
        geoCoder?.reverseGeoCode(ReverseGeoCodeOption().location(point))
    }

    private fun moveMapTo(latLng: LatLng, animation: Boolean) {
        // Every move, whether to the user's fix or to a POI, uses the fixed zoom level of 18.
        val status = MapStatusUpdateFactory.newMapStatus(
            MapStatus.Builder().target(latLng).zoom(18f).build()
        )
        if (animation) {
            binding.mapView.map.animateMapStatus(status)
        } else {
            binding.mapView.map.setMapStatus(status)
        }
    }

    private fun showPoi(poiInfo: PoiInfo, moveTo: Boolean = true) {
        // Clearing removes the previous marker and info window, so only one chosen place is shown
        // at a time.
        binding.mapView.map.clear()
        if (moveTo) {
            moveMapTo(poiInfo.location, false)
        }
        // 获取底部图片的实际高度
        val markerOption = MarkerOptions()
            .position(poiInfo.location)
            .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_point_yujudian))
        binding.mapView.map.addOverlay(markerOption)
        val infoWindowView =
            LayoutInflater.from(this).inflate(R.layout.fishfarm_map_nav_fragment, null)
        val layoutBinding = FishfarmMapNavFragmentBinding.bind(infoWindowView)
        layoutBinding.tvName.text = poiInfo.name
        layoutBinding.tvAddress.text = poiInfo.address
        layoutBinding.btnNav.onClick(200L) {
            // The chosen map app routes from the device's own position to the Baidu coordinate.
            FishingPondNavigator.showMapChooser(poiInfo.location.latitude, poiInfo.location.longitude, poiInfo.name)
        }

        // The negative y offset of the marker bitmap's height places the window above the icon.
        // For example, a 60 px-high icon gives an offset of -60.
        binding.mapView.map.showInfoWindow(
            InfoWindow(
                infoWindowView,
                poiInfo.location,
                -markerOption.icon.bitmap.height
            )
        )
    }

    /**
     * 按地图缩放控件的位置调整定位按钮的大小和边距并显示
     */
    private fun updateMyLocationButton() {
        // Once the button is visible this returns at once, so it is sized only on the first call.
        if (binding.ivMyLoc.isVisible) {
            return
        }
        binding.run {
            // The button is sized from the map's zoom controls: width and height are that child's
            // width less 2dp, and it sits 10dp above it. For example, a 40px-wide, 90px-high child
            // at 2dp = 4px gives a 36px square with a bottom margin of 90px plus 10dp.
            mapView.forEach { view ->
                if (view is ZoomControls) {
                    ivMyLoc.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        width = view.width - DensityUtils.dp2px(2f)
                        height = view.width - DensityUtils.dp2px(2f)
                        bottomMargin = view.height + DensityUtils.dp2px(10f)
                        // The right margin is the screen width minus the controls' right edge plus
                        // 1dp. For example, a screen 1080 px wide, a right edge at 1060 px and 1dp
                        // = 3px give a margin of 23px.
                        rightMargin = AppConstants.screenWidth - view.right + DensityUtils.dp2px(1f)
                    }
                    // If the map view has no ZoomControls child, the button stays hidden.
                    ivMyLoc.isVisible = true
                }
            }
        }
    }
}
