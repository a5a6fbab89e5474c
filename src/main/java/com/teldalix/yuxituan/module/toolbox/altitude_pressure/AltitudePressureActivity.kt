/*
 * Shows an altitude and air-pressure page with a map centered on the device location, the current
 * pressure fetched for that spot, an altitude derived from it, and a locally saved list of
 * readings. Location fixes arrive through the fused location callback and move the camera and
 * marker. They then trigger reverse geocoding, and only a successful geocode starts the pressure
 * request that fills both value texts. The displayed texts also serve as state: saving a reading
 * parses them back, and a loading or "--" text blocks the save. Each activity lifecycle call is
 * forwarded to the map view.
 */
package com.teldalix.yuxituan.module.toolbox.altitude_pressure

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Looper
import android.view.MotionEvent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.*
import com.drake.net.utils.scopeLife
import com.drake.net.utils.scopeNetLife
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationResult
import com.huawei.hms.location.LocationServices
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.MarkerOptions
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.common.map.MapLocationManager
import com.teldalix.yuxituan.common.map.TDDRepository
import com.teldalix.yuxituan.common.weather.WeatherRepository
import com.teldalix.yuxituan.databinding.AlitudePressureLayputBinding
import com.zackratos.ultimatebarx.ultimatebarx.statusBarOnly
import dagger.hilt.android.AndroidEntryPoint
import utils.ColorUtils2
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import analytics.AnalyticsTracker
import util.DensityUtils
import util.ViewClickHelper
import coordinate.CoordinateConverter2
import coordinate.LocationResults
import coordinate.MapUtils
import weather.SearchHistoryStore
import javax.inject.Inject
import kotlin.math.pow

/**
 * The page opened through this route path; weatherRepository is filled by Hilt injection, and
 * every view comes from the binding type parameter.
 */
@AndroidEntryPoint
@Route(path = "/toolbox/altitude_pressure")
class AltitudePressureActivity : Hilt_AltitudePressureActivity<AlitudePressureLayputBinding>() {
    /**
     * Supplies the real-time weather reading whose pressure drives both displayed values.
     */
    @Inject
    lateinit var weatherRepository: WeatherRepository

    /**
     * Created only when startLocationUpdates runs, so it stays null if permission is never granted
     * and onDestroy then skips removal.
     */
    private var locationClient: FusedLocationProviderClient? = null
    /**
     * Kept so that onDestroy can unregister exactly the callback that was registered.
     */
    private var locationCallback: LocationCallback? = null
    /**
     * Set only once the map finishes loading asynchronously; camera and marker calls made before
     * then do nothing through the null-safe calls.
     */
    private var huaweiMap: HuaweiMap? = null
    /**
     * Coordinate after conversion, read by camera moves and marker drawing.
     */
    private var currentLatLng: LatLng? = null

    /**
     * Shown while values load; addRecord compares the altitude text against it to refuse saving an
     * incomplete reading.
     */
    private val loadingText = "获取中"
    private val displayValues = HashMap<String, String>()


    companion object {
        // 常量定义
        const val PRESSURE_UNIT = "hPa"
        // Unit suffixes appended after the number by updateValueText and stripped again by
        // addRecord, so both places must use the same strings.
        const val METER_UNIT = "m"
        // Storage key for saved readings; refreshRecordList loads only records stored under this
        // key.
        const val HISTORY_KEY = "altitude_press_history_record_list"
        // Used both as the guard in addRecord and as the limit passed to the store.
        const val MAX_RECORDS = 10
    }

    /**
     * initMap hands the saved state to the map view's onCreate, which has to happen before onStart
     * forwards its own call to the map view.
     */
    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        // 初始化UI组件
        appBarView?.setup {
            setBackgroundColor(ColorUtils2.parseColor("#1890FF"))
            applyWhiteTint()
            setPageTitle("海拔气压")
        }

        // 初始化显示值
        updateValueText(binding.tvAltitudeText, "--", METER_UNIT)
        updateValueText(binding.tvPressureText, "--", PRESSURE_UNIT)
        updateCoordinateText("--", "--")

        // 初始化RecyclerView
        refreshRecordList()

        // 初始化地图
        initMap(savedInstanceState)

        // 设置事件监听
        ViewClickHelper.setClickListener(binding.ivPressureQuestions) {
            ClickActionExecutor.openWebPage("html/help/airPressureDesc")
        }
        ViewClickHelper.setClickListener(binding.llAddRecord) { addRecord() }
        ViewClickHelper.setClickListener(binding.btnHistoryClear) { showClearDialog() }

    }

    /**
     * Saves the current reading by reading back the on-screen texts rather than stored numbers.
     */
    private fun addRecord() {
        // 校验数据有效性
        if (binding.tvAltitudeText.text.toString() == loadingText || binding.tvAltitudeText.text.toString()
                .contains("--")
        ) {
            ToastUtils.showLong("未获取到记录，请稍后再试~")
            return
        }
        // 校验记录数量
        if (binding.rvRecords.bindingAdapter.modelCount >= MAX_RECORDS) {
            ToastUtils.showLong("最多添加10条记录")
            return
        }
        AnalyticsTracker.track("altitude_pressure_record_add")

        // 提取数值并添加记录
        val altitudeValue = binding.tvAltitudeText.text.toString().replace(METER_UNIT, "")
        val pressureValue = binding.tvPressureText.text.toString().replace(PRESSURE_UNIT, "")
        val currentTime = TimeUtils.millis2String(TimeUtils.getNowMills(), TimeUtils.getSafeDateFormat("MM-dd HH:mm"))
        val address = binding.tvAddress.text.toString()

        // Stored as a JSON string; refreshRecordList decodes each entry back into RecordItem with
        // Gson, so changes to its fields must stay readable.
        SearchHistoryStore.add(
            HISTORY_KEY,
            GsonUtils.toJson(RecordItem(currentTime, altitudeValue, pressureValue, address)),
            MAX_RECORDS
        )
        refreshRecordList()
    }

    /**
     * Records are cleared only from the positive button; the negative button has a null listener,
     * so it just closes the dialog.
     */
    private fun showClearDialog() {
        AlertDialog.Builder(this)
            .setMessage("确定要删除全部记录吗?")
            .setPositiveButton("确定") { dialog, _ ->
                AnalyticsTracker.track("altitude_pressure_record_delete")


                // After everything is removed, the refresh shows the empty placeholder and hides
                // the clear button.
                SearchHistoryStore.clear(HISTORY_KEY)
                refreshRecordList()
                ToastUtils.showLong("清除成功")
            }
            .setNegativeButton("取消", null)
            .show()
    }

    // 初始化定位更新
    private fun startLocationUpdates() {
        // Hides the no-permission placeholder because this runs only once permission is held or
        // has just been granted.
        binding.ivNoPermissionPlaceHolder.isVisible = false
        locationClient = LocationServices.getFusedLocationProviderClient(this)
        
        val locationRequest = MapLocationManager.createLocationRequest()
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult?) {
                // 使用统一定位管理器解析定位结果
                if (MapLocationManager.resultLiveData.value == null) {
                    result?.let {
                        MapLocationManager.handleBDLocationResult(it) { addressModel ->
                            MapLocationManager.handleResult(addressModel)
                        }
                    }
                }
                
                // 设置地图位置
                result?.let {
                    // The pair holds longitude first and latitude second, which is why the
                    // arguments are swapped for setLocation, which takes latitude first.
                    LocationResults.getLastLonLat(it)?.let { lonAndLat ->
                        setLocation(lonAndLat.second, lonAndLat.first)
                        // Redrawn after every fix because updateMarker clears the map first.
                        updateMarker()
                    }
                }
                // Runs for every fix, including a null one, which shows the error state; each
                // usable fix starts a fresh geocode and pressure request.
                showLocationResult(result)
            }
        }
        
        // Callbacks are delivered on the main looper, so the view updates inside them happen on
        // the UI thread. A registration failure takes the same error path as a null result.
        locationClient!!.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        ).addOnFailureListener {
            showLocationResult(null)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initMap(bundle: Bundle?) {
        binding.mapView.onCreate(bundle)
        // While a finger is on the map, the scroll view is told not to intercept, so drags pan the
        // map instead of scrolling the page. Lifting the finger hands scrolling back.
        binding.mapView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                binding.scrollView.requestDisallowInterceptTouchEvent(false)
            } else {
                binding.scrollView.requestDisallowInterceptTouchEvent(true)
            }
            // Returning false leaves the event to the map view itself.
            false
        }

        binding.mapView.getMapAsync { map ->
            huaweiMap = map
            map.mapType = HuaweiMap.MAP_TYPE_NORMAL
            map.uiSettings.isZoomControlsEnabled = false
            map.mapType = 2
            // The last stored location positions the camera at once, without animation, before any
            // new fix arrives.
            setLocationFromSelectedAddress()
            
            // Without permission, the placeholder becomes the tap target that asks for it.
            if (MapLocationManager.hasLocationPermission()) {
                startLocationUpdates()
            } else {
                binding.ivNoPermissionPlaceHolder.isVisible = true
                ViewClickHelper.setClickListener(binding.ivNoPermissionPlaceHolder) {
                    requestLocationPermission()
                }
            }
        }
    }

    private fun refreshRecordList() {
        val list = SearchHistoryStore.load(HISTORY_KEY).toMutableList()
        val dataList = mutableListOf<Any>()

        // An empty store yields a single "EMPTY" string, which addType<String> renders with the
        // empty layout.
        if (list.isEmpty()) {
            dataList.add("EMPTY")
        } else {
            dataList.addAll(list.map { GsonUtils.fromJson(it, RecordItem::class.java) })
        }

        // 初始化RecyclerView配置
        if (binding.rvRecords.adapter == null) {
            binding.rvRecords.linear().divider {
                setColor(ColorUtils2.parseColor("#DEDEDE"))
                setDivider(DensityUtils.dp2px(0.5f), false)
            }.setup {
                addType<String> {
                    R.layout.alitude_pressure_record_empty
                }
                addType<RecordItem> {
                    R.layout.alitude_pressure_record_item
                }
            }
        }

        binding.rvRecords.models = dataList
        binding.btnHistoryClear.isVisible = list.isNotEmpty()
    }

    private fun requestLocationPermission() {
        // On grant, updates start immediately. On denial there is only a toast, and the
        // placeholder stays tappable for another try.
        MapLocationManager.requestPermission(true, object : PermissionUtils.SimpleCallback {
            override fun onGranted() {
                startLocationUpdates()
            }

            override fun onDenied() {
                ToastUtils.showLong("申请定位权限失败，请手动在系统设置中授权应用位置访问权限")
            }
        })
    }

    // 由气压(hPa)按标准大气公式换算海拔(m)
    private fun pressureToAltitude(pressure: Double): Double {
        // At 1013.25 hPa the ratio is 1, giving 0 m. At 900 hPa the ratio is 0.8882, which raised
        // to 0.190284 gives about 0.9777, so 44330.77 × 0.0223 ≈ 988.6 m. Pressure above 1013.25
        // gives a negative altitude.
        return 44330.77 * (1.0 - (pressure / 1013.25).pow(0.190284))
    }

    private fun setLocationFromSelectedAddress() {

        // Returns early when there is no stored location or its string is empty.
        val lastLocation = MapLocationManager.lastLocation?.lonLat?: return
        if (lastLocation.isEmpty()) {
            return
        }
        // The stored string is "lon,lat", so "116.4,39.9" gives latitude 39.9 and longitude 116.4.
        val loc = lastLocation.split(",")
        setLocation(loc[1].toDouble(), loc[0].toDouble(), animate = false)
    }

    private fun setLocation(lat: Double, lon: Double, animate: Boolean = true) {
        // The first element of the converted pair is used as latitude and the second as longitude.
        val result = CoordinateConverter2.convertWithSdk(lat, lon)
        currentLatLng = LatLng(result.first, result.second)
        moveCameraToLocation(animate)
    }

    /**
     * Both branches zoom to 16; animate only chooses between a smooth move and an instant one.
     * Nothing happens while there is no coordinate or no map yet.
     */
    private fun moveCameraToLocation(animate: Boolean = true) {
        currentLatLng?.let { latLng ->
            if (animate) {
                huaweiMap?.animateCamera(
                    com.huawei.hms.maps.CameraUpdateFactory.newLatLngZoom(
                        latLng, 16f
                    )
                )
            } else {
                huaweiMap?.moveCamera(
                    com.huawei.hms.maps.CameraUpdateFactory.newLatLngZoom(
                        latLng, 16f
                    )
                )
            }
        }
    }

    private fun updateMarker() {
        // Clearing removes every marker on the map, so only the current-position marker remains;
        // the icon is decoded and scaled to 20dp on each call.
        huaweiMap?.clear()
        currentLatLng?.let { latLng ->
            val bitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_map_my_location)
            val finalBitmap = MapUtils.scaleBitmap(
                bitmap,
                DensityUtils.dp2px(20f),
                DensityUtils.dp2px(20f)
            )
            huaweiMap?.addMarker(
                MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromBitmap(finalBitmap))
            )
        }
    }

    private fun updateValueText(valueTV: TextView, value: String, unit: String) {
        // Any TextView other than the altitude text is recorded as pressure.
        when (valueTV) {
            binding.tvAltitudeText -> displayValues["altitude"] = value
            else -> displayValues["pressure"] = value
        }
        val sp = SpanUtils.with(valueTV)
        // The value is set at 26sp and the unit at 14sp; the visible text joins the two, and
        // addRecord later separates them by removing the unit.
        sp.append(value).setFontSize(DensityUtils.sp2px(26f))
        sp.append(unit).setFontSize(DensityUtils.sp2px(14f))
        sp.create()
    }

    private fun updateCoordinateText(lat: String, lon: String) {
        // Longitude comes first and latitude second, separated by a 15dp space, each under a fixed
        // east or north label.
        displayValues["lon"] = "东经：$lon"
        displayValues["lat"] = "北纬：$lat"
        SpanUtils.with(binding.tvLonlat).append("东经：$lon").appendSpace(DensityUtils.dp2px(15f))
            .append("北纬：$lat").create()
    }

    private fun showLoadingText(valueTV: TextView) {
        // Replaces the whole text with the grey loading label and no unit, which addRecord treats
        // as not ready.
        SpanUtils.with(valueTV).append(loadingText).setFontSize(DensityUtils.sp2px(14f))
            .setForegroundColor(ColorUtils2.parseColor("#999999")).create()
    }

    private fun showLocationResult(locationResult: LocationResult?) {
        // A result counts only when formatLocation returns a non-empty string; anything else shows
        // the error state.
        if (locationResult != null && LocationResults.formatLocation(locationResult).isNotEmpty()) {
            showLoadingText(binding.tvAltitudeText)
            showLoadingText(binding.tvPressureText)
            val lonAndLat = LocationResults.getLastLonLat(locationResult)
            updateCoordinateText(
                lonAndLat.second.toString(), lonAndLat.first.toString()
            )
            // Tied to the activity lifecycle. The pressure request starts only after the geocode
            // succeeds; if it fails, both values keep the loading label.
            scopeLife {
                TDDRepository.geocodeAddress(this, LocationResults.formatLocation(locationResult))
                    .onSuccess {
                        requestPressureInfo(LocationResults.formatLocation(locationResult))
                        binding.tvAddress.text = it.name
                        if (!binding.tvAddress.isVisible) {
                            binding.tvAddress.isVisible = true
                        }
                    }
            }
        } else {
            showLocationError()
        }
    }

    private fun requestPressureInfo(lonlat: String) {
        scopeNetLife {
            weatherRepository.requestRealTimeData(this, lonlat).onSuccess { realtime ->
                // 更新气压显示
                updateValueText(
                    binding.tvPressureText, "%.2f".format(realtime.pressure / 100.0), PRESSURE_UNIT
                )

                // The help icon appears only after the first successful reading.
                binding.ivPressureQuestions.isVisible = true
                // 计算并更新海拔
                val altitude = "%.2f".format(pressureToAltitude(realtime.pressure / 100.0))
                updateValueText(
                    binding.tvAltitudeText, altitude, METER_UNIT
                )

            }
        }

    }

    private fun showLocationError() {
        binding.ivNoPermissionPlaceHolder.isVisible = true
        ToastUtils.showLong("定位失败, 请检查网络或手机位置权限是否已打开")
    }

    // 生命周期方法处理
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

    override fun onDestroy() {
        // Location updates are removed before the map view is destroyed and before super runs.
        locationCallback?.let { callback ->
            locationClient?.removeLocationUpdates(callback)
        }
        binding.mapView.onDestroy()
        super.onDestroy()
    }

    override fun setupStatusBar() {
        statusBarOnly {
            isLight = false
            transparent()
        }
    }
}
