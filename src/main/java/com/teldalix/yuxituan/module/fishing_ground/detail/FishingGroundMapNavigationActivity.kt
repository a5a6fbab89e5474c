/*
 * Shows one fishing pond on a Huawei map and lets the user pass its location to an external
 * navigation app. Callers open the screen through Launcher.start, which packs a name, an address
 * and a "longitude,latitude" string into the intent. The lazy properties read these back,
 * defaulting to an empty string. onPageViewCreated checks them, then initMap centres the camera
 * and adds a marker whose custom info window holds the navigate button. The map display converts
 * the coordinate through CoordinateConverter2, while navigation uses the raw pair.
 */
package com.teldalix.yuxituan.module.fishing_ground.detail

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import appinfo.AppInfo
import com.blankj.utilcode.util.ActivityUtils
import com.drake.tooltip.toast
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.Marker
import com.huawei.hms.maps.model.MarkerOptions
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.MapNavigationLayoutBinding
import com.melviza.base.pageV2.BaseV2Activity
import coordinate.CoordinateConverter2
import navigation.FishingPondNavigator

class FishingGroundMapNavigationActivity :
    BaseV2Activity<MapNavigationLayoutBinding>() {

    companion object Launcher {

        /**
         * The extra keys must match the ones the lazy properties read below.
         */
        fun start(name: String, address: String, lonLat: String) {
            val context = ActivityUtils.getTopActivity()
            context.startActivity(Intent(context, FishingGroundMapNavigationActivity::class.java).apply {
                putExtra("pondName", name)
                putExtra("pondAddress", address)
                putExtra("lonLat", lonLat)
            })
        }
    }

    private val pondName by lazy {
        intent.getStringExtra("pondName") ?: ""
    }
    private val pondAddress by lazy {
        intent.getStringExtra("pondAddress") ?: ""
    }
    private val pondLonLat by lazy {
        intent.getStringExtra("lonLat") ?: ""
    }

    // pondLonLat is "longitude,latitude"
    private fun getPondLatLng(convertToGcj02: Boolean): LatLng {
        val data = pondLonLat.split(",")
        val latLng = if (convertToGcj02) {
            // Latitude is passed first, and the returned Pair is read as latitude then longitude
            // below.
            CoordinateConverter2.convertWithSdk(data[1].toDouble(), data[0].toDouble())
        } else {
            Pair(data[1].toDouble(), data[0].toDouble())
        }
        return LatLng(latLng.first, latLng.second)
    }

    private fun initMap(savedInstanceState: Bundle?) {
        // The MapView's onCreate runs before getMapAsync so that the map can restore state from
        // the saved bundle.
        binding.mMapView.onCreate(savedInstanceState)
        binding.mMapView.run {
            getMapAsync { map ->
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(getPondLatLng(true), 15f))
                addPondMarker(map)
            }
        }
    }

    private fun navigateToPond() {
        // Navigation needs the user's current position from AppInfo. A null or empty value stops
        // here with a toast.
        if (TextUtils.isEmpty(AppInfo.pointLonlat())) {
            toast("当前位置获取失败，无法进行导航!")
            return
        }
        // The unconverted coordinate goes to the chooser, unlike the map camera and marker, which
        // use the converted one.
        getPondLatLng(false).run {
            FishingPondNavigator.showMapChooser(latitude, longitude, pondName)
        }
    }

    private fun addPondMarker(hMap: HuaweiMap) {
        val icon =
            BitmapFactory.decodeResource(resources, R.drawable.icon_point_free)
        val marker = hMap.addMarker(
            MarkerOptions()
                .position(getPondLatLng(true))
                .draggable(false)
                .title(pondName)
                .clickable(false)
                .icon(BitmapDescriptorFactory.fromBitmap(icon)),
        )

        // getInfoWindow returns a full custom view, so the map uses it and getInfoContents is not
        // consulted.
        hMap.setInfoWindowAdapter(object : HuaweiMap.InfoWindowAdapter {
            override fun getInfoWindow(marker: Marker?): View {
                val view = layoutInflater.inflate(R.layout.map_nav_info_window_layout, null)
                view.findViewById<TextView>(R.id.fishfarm_title)!!.text = pondName
                // An address longer than 12 characters shows its first 12 plus "...". For example,
                // a 15-character address is cut, while a 12-character one is shown as is.
                val s = if (pondAddress.length > 12) {
                    "${pondAddress.substring(0, 12)}..."
                } else {
                    pondAddress
                }
                view.findViewById<TextView>(R.id.fishfarm_address)!!.text = s
                view.findViewById<View>(R.id.nav_map)!!.setOnClickListener {
                    navigateToPond()
                }
                return view
            }

            override fun getInfoContents(marker: Marker?): View? {
                return null
            }
        })

        // The marker is not clickable, so its info window and navigate button are opened here
        // right away.
        marker.showInfoWindow()
    }

    override fun onDestroy() {
        // The map is torn down before the base activity destroys the page.
        binding.mMapView.onDestroy()
        super.onDestroy()
    }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        // finish() does not return from this method, so an empty coordinate value returns here
        // before the title and map setup below.
        if (pondLonLat.isEmpty()) {
            toast("参数异常")
            finish()
            return
        } else if (pondName.isEmpty()) {
            toast("参数异常")
            finish()
        }
        appBarView?.setPageTitle(pondName)
        initMap(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        // Each lifecycle callback is forwarded to mMapView so the map's rendering follows the
        // activity.
        binding.mMapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mMapView.onResume()
    }

    override fun onStart() {
        super.onStart()
        binding.mMapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.mMapView.onStop()
    }
}
