/*
 * Shows each point returned by TideRepository2.queryAllTidePoints as a clustered marker on a
 * Huawei map, centred on the last known device location. onPageViewCreated reads that location
 * into the current and selected coordinates before the map exists. Once getMapAsync delivers the
 * map, setupMap styles it, moves the camera, draws the own-location marker and loads the ports.
 * Tapping a port opens an info window with its city, its distance from the selected point and its
 * formatted coordinates, and a link there opens the port detail. The search bar returns a new
 * selected point, which recentres the camera and changes later distance readings.
 */
package com.teldalix.yuxituan.module.toolbox.tide.port

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.Marker
import com.huawei.hms.maps.model.MarkerOptions
import com.huawei.hms.maps.model.MyLocationStyle
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.database.tide.table.TidePoint
import com.teldalix.yuxituan.common.map.MapLocationManager
import com.teldalix.yuxituan.common.map.SelectedAddressModel
import com.teldalix.yuxituan.databinding.ActivityPortMapBinding
import com.teldalix.yuxituan.module.fishing_ground.address.LocationSearchActivity
import com.melviza.base.pageV2.BaseV2Activity
import utils.ColorUtils2
import util.DensityUtils
import util.ViewClickHelper
import analytics.AnalyticsTracker
import tide.CoordinateFormatter
import kotlinx.coroutines.launch
import region.RegionLookup
import tide.data.TideRepository2
import com.drake.net.utils.withIO
import statusbar.StatusBarUtils
import coordinate.CoordinateConverter2
import coordinate.MapUtils
import java.text.DecimalFormat
import java.text.NumberFormat

class PortMapActivity : BaseV2Activity<ActivityPortMapBinding>(), View.OnClickListener {

    /**
     * Null until getMapAsync calls back; every use here goes through ?., so calls made before then
     * do nothing.
     */
    private var huaweiMap: HuaweiMap? = null
    /**
     * Point that info-window distances are measured from; it starts at the device location and is
     * replaced by a search result.
     */
    private var selectedLat: Double = 0.0
    private var selectedLng: Double = 0.0
    /**
     * Device location or the fallback, used for the own-location marker and as moveCamera's
     * default target.
     */
    private var currentLat = 0.0
    private var currentLng = 0.0
    /**
     * Holds the last location as a "lng,lat" string plus a city name; only the location is read
     * afterwards.
     */
    private var baiduModel: LocationModel? = null
    /**
     * Port markers now on the map, kept so initPort can remove them before adding a fresh set.
     */
    private val markers = mutableListOf<Marker>()

    /**
     * loadLocation runs first so the coordinates are set before setupMap moves the camera and
     * places the own-location marker.
     */
    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        loadLocation()
        applyStatusBarPadding()
        initMapView(savedInstanceState)
        setupClickListeners()
    }

    override fun onCreateAppBarView(): View? = null

    /**
     * Offsets the layout's own app bar by the status bar height so its content sits below the
     * status bar.
     */
    private fun applyStatusBarPadding() {
        binding.ctlAppbar.setPadding(
            0,
            StatusBarUtils.getStatusBarHeight(this), 0, 0
        )
    }

    private fun initMapView(savedInstanceState: Bundle?) {
        // The MapView needs onCreate with the saved state before it can deliver a map; setupMap
        // runs only once the map is ready.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync { map -> setupMap(map) }
    }

    private fun setupClickListeners() {
        ViewClickHelper.setClickListener(arrayOf(binding.rlSearch, binding.llClose), this)
    }

    private fun loadLocation() {
        val lastLocation = MapLocationManager.lastLocation
        if (lastLocation != null) {
            baiduModel = LocationModel().apply {
                location = lastLocation.lonLat
                name = lastLocation.cityName
            }
            if (!TextUtils.isEmpty(baiduModel!!.location)) {
                selectedLng = baiduModel!!.location.split(",")[0].toDouble()
                selectedLat = baiduModel!!.location.split(",")[1].toDouble()
                currentLat = selectedLat
                currentLng = selectedLng
            }
        } else {
            // Without a last location, one fixed default point is used for both the selected and
            // the current coordinates.
            selectedLat = 39.9151190770278
            selectedLng = 116.40396299999993
            this.currentLat = selectedLat
            this.currentLng = selectedLng
        }
    }

    /**
     * Defaults target the current location. lat and lon go through
     * CoordinateConverter2.convertWithSdk, as every position shown here does, then the camera
     * animates there at the given zoom.
     */
    fun moveCamera(lon: Double = currentLng, lat: Double = currentLat, zoom: Float) {
        // Moves only while both selected values are above zero; a selected point with a zero or
        // negative coordinate skips the animation.
        if (selectedLng > 0 && selectedLat > 0) {
            val pair = CoordinateConverter2.convertWithSdk(lat, lon)
            val selectedLatLng = LatLng(pair.first, pair.second)
            huaweiMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(selectedLatLng, zoom))
        }
    }

    private fun setupMap(huaweiMap: HuaweiMap) {
        this.huaweiMap = huaweiMap
        val hasLocationPermission = MapLocationManager.hasLocationPermission()
        val myLocationStyle = MyLocationStyle()
            .anchor(0.5f, 0.5f)
            .radiusFillColor(Color.TRANSPARENT)

        // A blank 1x1 bitmap replaces the built-in location icon, so the device position appears
        // only as the marker from showCurrentLocationMarker.
        val bitmap: Bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        huaweiMap.setMyLocationStyle(myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(bitmap)))
        huaweiMap.setMapType(HuaweiMap.MAP_TYPE_NORMAL)
        // Without location permission, the location layer and its button stay off and
        // onMyLocationButtonClick is never wired.
        if (hasLocationPermission) {
            huaweiMap.isMyLocationEnabled = true
            huaweiMap.uiSettings.isMyLocationButtonEnabled = true
            huaweiMap.setOnMyLocationButtonClickListener { onMyLocationButtonClick() }
        }

        // Clustering groups markers built with clusterable(true), which addPortMarker sets for
        // every port; clusters are drawn in this colour.
        huaweiMap.setMarkersClustering(true)
        huaweiMap.uiSettings.setMarkerClusterColor(ColorUtils2.parseColor("#4294EA"))
        setupInfoWindowAdapter(huaweiMap)
        // Zoom 8 gives a wide view around the current location; a search result uses 12 for a
        // closer view.
        moveCamera(zoom = 8f)
        showCurrentLocationMarker()

        // Ports load last, after the map reference is stored, because addPortMarker needs
        // huaweiMap to add anything.
        initPort()
    }

    private fun setupInfoWindowAdapter(map: HuaweiMap) {

        // Returning true consumes taps on untagged markers, so the own-location marker opens no
        // info window. Tagged ports return false and get the adapter's window.
        map.setOnMarkerClickListener { marker -> hasNoTag(marker) }
        map.setInfoWindowAdapter(object : HuaweiMap.InfoWindowAdapter {

            // One view is inflated per adapter and refilled for each marker, so it holds only the
            // data of the port shown last.
            val infoView: View =
                layoutInflater.inflate(R.layout.info_window_layout, null)

            // A TidePoint tag fills the view in; any other tag gets the view back unchanged from
            // its last fill.
            override fun getInfoWindow(marker: Marker?): View? {
                val tag = marker?.tag
                if (tag is TidePoint) {
                    val tvPortName = infoView.findViewById<TextView>(R.id.tv_port_name)!!
                    val tvCityName = infoView.findViewById<TextView>(R.id.tv_city_name)!!
                    val tvLocation = infoView.findViewById<TextView>(R.id.tv_location)!!
                    val tvView = infoView.findViewById<TextView>(R.id.tv_view)!!
                    val rlView = infoView.findViewById<RelativeLayout>(R.id.rl_view)!!
                    tvView.paint.flags = Paint.UNDERLINE_TEXT_FLAG
                    tvPortName.text = tag.name

                    val df: NumberFormat = DecimalFormat("#.00")
                    // Distance runs from the port to selectedLat/selectedLng and is divided by
                    // 1000 and formatted to two decimals, so 12340 becomes "12.34", followed by
                    // the 公里远 suffix.
                    val regionName = RegionLookup.findCityById(tag.city_code).name
                    tvCityName.text =
                        regionName + " | " + df.format(
                            MapUtils.distanceFromString(
                                tag.lng + "," + tag.lat,
                                selectedLat,
                                selectedLng
                            ).toDouble() / 1000
                        ) + "公里远"
                    tvLocation.text = CoordinateFormatter.formatCoordinate(
                        tag.lng.toDouble(), tag.lat.toDouble()
                    )
                    // The listener is set again on each fill so it always refers to the port just
                    // shown.
                    rlView.setOnClickListener { onViewportClick(tag, it) }
                }
                return infoView
            }

            override fun getInfoContents(marker: Marker?): View? = null
        })
    }

    /**
     * Logs the tap event, then opens the detail page through TidePortListActivity using the port
     * id as text.
     */
    private fun onViewportClick(info: TidePoint, view: View) {
        AnalyticsTracker.track("tide_mapselectionBtn_viewport")
        TidePortListActivity.openTidePointDetail(info.id.toString())
    }

    private fun hasNoTag(marker: Marker): Boolean {
        return marker.tag == null
    }

    private fun initPort() {
        // The query runs on an IO thread through withIO; marker work resumes in lifecycleScope,
        // which is cancelled with the activity.
        lifecycleScope.launch {
            val portList = withIO {
                TideRepository2.queryAllTidePoints()
            }
            // Old port markers are removed and forgotten first, so a repeated load does not stack
            // duplicates.
            markers.forEach {
                it.remove()
            }
            markers.clear()
            // Each point's string lat/lng is parsed and converted the same way as the camera
            // target before its marker is added.
            portList.forEach { tidePointModel ->
                val pair = CoordinateConverter2.convertWithSdk(
                    tidePointModel.lat.toDouble(),
                    tidePointModel.lng.toDouble()
                )
                addPortMarker(pair.first, pair.second, tidePointModel)
            }
        }
    }


    /**
     * Recentres on the current location at zoom 8. Returning true marks the click as handled, so
     * the map's default recentring does not also run.
     */
    private fun onMyLocationButtonClick(): Boolean {
        moveCamera(zoom = 8f)
        return true
    }

    /**
     * Drawn once during map setup at the current coordinates with a 20dp icon. It carries no tag,
     * so hasNoTag suppresses its info window.
     */
    private fun showCurrentLocationMarker() {
        val pair = CoordinateConverter2.convertWithSdk(currentLat, currentLng)
        val latLng = LatLng(pair.first, pair.second)
        val markerIcon = BitmapFactory.decodeResource(resources, R.drawable.ic_map_my_location)
        val scaledBitmap = MapUtils.scaleBitmap(
            markerIcon,
            DensityUtils.dp2px(20f),
            DensityUtils.dp2px(20f),
        )
        val markerOptions = MarkerOptions()
            .position(latLng)
            .icon(BitmapDescriptorFactory.fromBitmap(scaledBitmap))

        huaweiMap?.addMarker(markerOptions)
    }

    /**
     * Registered as a field initializer so it exists before the activity starts, which
     * registerForActivityResult requires.
     */
    private val selectLocationLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onLocationResult(result)
        }

    /**
     * Only RESULT_OK with an intent and a selectedAddress extra changes anything. The extra's
     * lonLat is "lng,lat", and the camera zooms to 12 on it, while the own-location marker stays
     * put.
     */
    private fun onLocationResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data ?: return
            val model = data.getParcelableExtra<SelectedAddressModel>("selectedAddress")
            model?.run {
                val lonLat = lonLat.split(",")
                selectedLat = lonLat[1].toDouble()
                selectedLng = lonLat[0].toDouble()
                moveCamera(lon = selectedLng, lat = selectedLat, zoom = 12f)
            }
        }
    }

    /**
     * The port icon is scaled to 18x21dp; the title and snippet carry the name and city code.
     */
    private fun addPortMarker(lat: Double, lon: Double, tag: TidePoint) {
        val bitmap = BitmapFactory.decodeResource(resources, R.drawable.blue_port)
        val scaledBitmap = MapUtils.scaleBitmap(
            bitmap,
            DensityUtils.dp2px(18f),
            DensityUtils.dp2px(21f),
        )
        val markerOptions = MarkerOptions()
            .position(LatLng(lat, lon))
            .icon(BitmapDescriptorFactory.fromBitmap(scaledBitmap))
            .title(tag.name)
            .snippet(tag.city_code)
            .clusterable(true)
            .draggable(false)

     // The TidePoint is attached as the tag, which both the click listener and the info window
     // depend on. If the map is not ready, no marker is created or tracked.
     val marker = huaweiMap?.addMarker(markerOptions)
        marker?.run {
            this.tag = tag
            markers.add(this)
        }
    }

    /**
     * Search opens LocationSearchActivity, and its result comes back through onLocationResult;
     * close finishes the page.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.rl_search -> {
                selectLocationLauncher.launch(Intent(this, LocationSearchActivity::class.java))
            }

            R.id.ll_close -> {
                finish()
            }
        }
    }

    /**
     * The MapView receives each activity lifecycle callback, so it starts, resumes, pauses and
     * stops along with the page.
     */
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

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    /**
     * The map is destroyed before the activity's own onDestroy runs.
     */
    override fun onDestroy() {
        binding.mapView.onDestroy()
        super.onDestroy()
    }
}
