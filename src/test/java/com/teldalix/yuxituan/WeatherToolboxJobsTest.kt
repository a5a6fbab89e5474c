package com.teldalix.yuxituan

import android.Manifest
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.MotionEvent
import android.widget.ImageView
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.MapView
import com.huawei.hms.maps.model.LatLng
import com.teldalix.yuxituan.module.toolbox.altitude_pressure.AltitudePressureActivity
import com.teldalix.yuxituan.module.toolbox.compass_mc.MagneticCompassActivity
import com.teldalix.yuxituan.module.toolbox.river_level.RiverLevelActivity
import com.teldalix.yuxituan.module.toolbox.river_level.detail.RiverDetailActivity
import com.teldalix.yuxituan.module.toolbox.river_level.favorite_list.RiverFavoriteListActivity
import com.teldalix.yuxituan.module.toolbox.tide.port.PortMapActivity
import com.teldalix.yuxituan.module.toolbox.tide.select_city.SelectTidePointActivity
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder
import login.UserSession
import androidx.lifecycle.ViewModelProvider
import com.nlf.calendar.Solar
import com.teldalix.yuxituan.module.toolbox.weather.detail.FishingIndexFragment
import com.teldalix.yuxituan.module.toolbox.weather.detail.WeatherDetailFragment
import com.teldalix.yuxituan.module.toolbox.weather.detail.WeatherDetailViewModel
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import tide.data.TideRepository2
import com.teldalix.yuxituan.common.database.tide.table.TidePoint
import android.app.Activity
import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import app.weather.di.WeatherIconLoader
import app.weather.address.WeatherAddressManager
import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.common.map.SelectedAddressModel
import com.teldalix.yuxituan.module.toolbox.almanac.AlmanacActivity
import com.teldalix.yuxituan.module.toolbox.calendar.CalendarActivity
import com.teldalix.yuxituan.module.toolbox.compass_wh.WHCompassActivity
import com.teldalix.yuxituan.module.toolbox.tide.detail.TidalDifferenceActivity
import com.teldalix.yuxituan.module.toolbox.tide.detail.TidePointDetailActivity
import com.teldalix.yuxituan.module.toolbox.tide.port.TidePortListActivity
import com.teldalix.yuxituan.module.toolbox.weather.pond.AddFishingSpotActivity
import com.teldalix.yuxituan.module.toolbox.weather.address.WeatherAddressActivity
import com.teldalix.yuxituan.module.toolbox.weather.air_quality_detail.AirQualityDetailActivity
import com.teldalix.yuxituan.module.toolbox.weather.pond.FishingSpotAddressListFragment
import com.teldalix.yuxituan.view.calendar.CustomMonthView
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import storage.AddressStorage
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import app.network.UserStore
import com.drake.brv.utils.models
import com.teldalix.yuxituan.module.toolbox.weather.detail.WeatherDetailActivity
import com.drake.brv.BindingAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration
import java.time.LocalDate

/** The weather, tide and toolbox screens as a user reaches them, against the API stand-in, on a 360x720dp screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App::class, qualifiers = "w360dp-h720dp-port-xhdpi")
class WeatherToolboxJobsTest {

    @After
    fun stopServer() {
        ApiServer.stop()
        System.clearProperty(UserStore.BASE_URL_PROPERTY)
        System.clearProperty("stub.location")
        System.clearProperty("robolectric.createActivityContexts")
    }

    private fun startLocated() {
        startApp()
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /** Links that open from the top activity are followed from the home screen. */
    private fun openFromHome(link: String): Activity {
        startLocated()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        return openLink(link)
    }

    private fun View.texts(): List<String> = mutableListOf<String>().also { out -> findView<TextView> { out.add(it.text.toString()); false } }

    private fun View.shownText(text: String): TextView? = findView { it.text.toString() == text && it.isShown && it.height > 0 }

    @Test
    fun fishingIndexOpensOnTodaysHoursAtTheDevicesPlace() {
        startLocated()
        val detail = openLink("sampleapp://fishing_index") as WeatherDetailActivity
        val root = detail.window.decorView
        // the geocoded place near the device's fix (the Qingdao coast) titles the page
        assertTrue(detail.binding.tvTitle.text.toString(), detail.binding.tvTitle.text.contains("青岛市"))
        // the fishing-index tab's hours (the weather tab's life tips are another list of that id)
        fun hours() = root.findView<RecyclerView> { it.id == R.id.rv && (it.adapter as? BindingAdapter)?.models?.firstOrNull() is app.request.RequestParams }
        waitFor { hours() != null }
        val rv = hours()!!
        val hours = rv.models!!.map { (it as app.request.RequestParams).getHost() }
        assertEquals((0 until 24).map { "%02d".format(it) }, hours)
        assertEquals(LocalDate.now().toString(), (rv.models!![0] as app.request.RequestParams).getUrl())
        waitFor { rv.childCount > 0 }
        assertFalse(rv.texts().toString(), rv.texts().any { "风风" in it })
        assertTrue(root.shownText("今天") != null)
        screenshot(root, "weather-fishing-index")
        // the last date tab: that day's hours and its whole-day score
        val last = LocalDate.now().plusDays(14)
        val page = detail.supportFragmentManager.fragments.first { it is FishingIndexFragment }.requireView()
        tapDateTab(page, last)
        waitFor { rv.models!!.all { (it as app.request.RequestParams).getUrl() == last.toString() } }
        assertEquals(24, rv.models!!.size)
        assertTrue(page.texts().toString(), page.texts().any { it.startsWith("${last.dayOfMonth}号全天") })
    }

    /** Taps the date tab of [day] in a weather page's date bar (today's reads MM/dd, the others dd). */
    private fun tapDateTab(page: View, day: LocalDate) {
        val date = page.findView<TextView> { it.id == R.id.tv_date && it.text == "%02d".format(day.dayOfMonth) }!!
        generateSequence(date as View) { it.parent as? View }.first { it is CommonPagerTitleView }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the delete icon of the list row named [name] and confirms the dialog. */
    private fun deleteRow(root: View, name: String) {
        val row = generateSequence(root.findView<TextView> { it.id == R.id.tv_city_name && it.text == name }!! as View) { it.parent as? View }
            .first { it is SwipeMenuLayout }
        row.findViewById<View>(R.id.iv_delete)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { root.findView<TextView> { it.id == R.id.tv_city_name && it.text == name } == null }
    }

    @Test
    fun weatherAddressListDrawsCitiesAndSpotsAddsASpotAndDeletesOneOfEach() {
        startLocated()
        WeatherAddressManager.saveAddresses(listOf(SelectedAddressModel(name = "杭州市", lonLat = "120.16,30.27", cityName = "杭州市")))
        val detail = openLink("sampleapp://fishing_index") as WeatherDetailActivity
        detail.binding.tvTitle.performClick()
        val list = Robolectric.buildActivity(WeatherAddressActivity::class.java, nextStartedActivity()).setup().get()
        val root = list.window.decorView
        waitFor { root.findView<TextView> { it.id == R.id.tv_city_name && it.text == "杭州市" && it.isShown } != null }
        deleteRow(root, "杭州市")
        assertFalse(WeatherAddressManager.getAddressesWithLast().any { it.name == "杭州市" })

        // 我的钓点: add one at the device's place, then delete it
        list.binding.viewPager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        val spots = list.supportFragmentManager.fragments.first { it is FishingSpotAddressListFragment }.requireView()
        spots.findView<View> { it.id == R.id.iv_add }!!.performClick()
        val addIntent = nextStartedActivity()
        val add = Robolectric.buildActivity(AddFishingSpotActivity::class.java, addIntent).setup().get()
        // the address reverse-geocoded near the device's fix
        waitFor { add.binding.tvConfirm.isShown && add.binding.tvLocation.text.contains("青岛市") }
        val place = add.binding.tvLocation.text.toString()
        add.binding.tvConfirm.performClick()
        shadowOf(list).receiveResult(addIntent, Activity.RESULT_OK, shadowOf(add).resultIntent)
        waitFor { spots.findView<TextView> { it.id == R.id.tv_city_name && it.text == place && it.isShown } != null }
        assertEquals(listOf(place), AddressStorage.getAddressList().map { it.name })
        screenshot(root, "weather-address-spots")
        deleteRow(spots, place)
        assertTrue(AddressStorage.getAddressList().isEmpty())
    }

    @Test
    fun weatherTabShowsAirQualityLifeTipsAndTheAlertTheWeatherWarrants() {
        // a point where the stand-in's weather always frosts (King George Island)
        System.setProperty("stub.location", "-62.22,-58.96")
        startLocated()
        WeatherAddressManager.saveLastSelected(SelectedAddressModel(name = "长城站", lonLat = "-58.96,-62.22"))
        ClickActionExecutor.handleUrl("sampleapp://fishing_index")
        val intent = nextStartedActivity().putExtra("tabIndex", 0)
        val detail = Robolectric.buildActivity(WeatherDetailActivity::class.java, intent).setup().get()
        val root = detail.window.decorView
        waitFor { root.findView<TextView> { it.id == R.id.tv_air_quality_text && it.text.isNotEmpty() } != null }
        val air = root.findView<View> { it.id == R.id.ll_air_quality_layout }!!
        assertTrue(air.isShown && air.height > 0)
        val alert = root.findView<View> { it.id == R.id.fl_alert_layout }!!
        assertTrue(alert.isShown && alert.findView<TextView> { it.text.startsWith("霜冻") } != null)
        val other = root.findView<TextView> { it.id == R.id.tv_weather_other }!!.text.toString()
        assertTrue(other, Regex("^[东南西北偏]+风\\d+级 \\|.*").matches(other))
        assertEquals(4, root.findView<View> { it.id == R.id.life_tips_view }!!.findView<RecyclerView>()!!.models!!.size)
        screenshot(root, "weather-detail")
        // the hourly card ranges over the chosen day's hours, today's and then a later day's
        val page = detail.supportFragmentManager.fragments.first { it is WeatherDetailFragment }.requireView()
        val hourly = ViewModelProvider(detail)[WeatherDetailViewModel::class.java].getWeatherResult()!!.result.hourly
        fun assertHourlyRange(day: LocalDate) {
            val temps = hourly.temperature.filter { it.datetime.startsWith(day.toString()) }.map { it.value.toInt() }
            assertEquals(24, temps.size)
            assertEquals("${temps.max()}°", page.findView<TextView> { it.id == R.id.tv_max_value }!!.text.toString())
            assertEquals("${temps.min()}°", page.findView<TextView> { it.id == R.id.tv_min_value }!!.text.toString())
        }
        assertHourlyRange(LocalDate.now())
        tapDateTab(page, LocalDate.now().plusDays(5))
        assertHourlyRange(LocalDate.now().plusDays(5))

        air.performClick()
        val airIntent = nextStartedActivity()
        assertEquals(AirQualityDetailActivity::class.java.name, airIntent.component!!.className)
        val airPage = Robolectric.buildActivity(AirQualityDetailActivity::class.java, airIntent).setup().get().window.decorView
        // its day list opens on the day the weather page shows
        waitFor { airPage.shownText(LocalDate.now().plusDays(5).format(DateTimeFormatter.ofPattern("MM/dd"))) != null }
    }

    @Test
    fun fortyDayForecastFillsItsTrendFromToday() {
        val forty = openFromHome("sampleapp://weather_40d")
        waitFor { !WeatherIconLoader.getDailyList().isNullOrEmpty() }
        // the daily days, then the forty-day ones not yet covered: up to 39 days after today
        val dates = WeatherIconLoader.getDailyList()!!.map { it.date }
        assertTrue(dates.toString(), LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) in dates)
        assertEquals(LocalDate.now().plusDays(39).format(DateTimeFormatter.BASIC_ISO_DATE), dates.last())
        // the month shown is titled from the start
        waitFor { forty.window.decorView.shownText("${LocalDate.now().year}年${LocalDate.now().monthValue}月") != null }
        screenshot(forty.window.decorView, "weather-40d")
    }

    @Test
    fun tideFavouritesAreTheUsersAndShowTheirNextTideInMetres() {
        // a guest: no session an earlier test in this JVM kept
        UserSession.clearSession()
        val ports = openFromHome("sampleapp://tide_wave")
        // a guest keeps none: the favourites section asks to log in
        waitFor { ports.window.decorView.findView<View> { it.id == R.id.ctl_not_login && it.isShown } != null }
        assertTrue(ports.window.decorView.findView<TextView> { it.text.startsWith("下次潮汐") } == null)
        logIn()
        // 青岛港, the fifth point of the tide database, kept from its page
        TidePortListActivity.openTidePointDetail("5")
        val point = Robolectric.buildActivity(TidePointDetailActivity::class.java, nextStartedActivity()).setup().get()
        point.binding.collectionStatusImage.performClick()
        // let the favourite request and its loading dialog run
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitFor { shadowOf(point.binding.collectionStatusImage.drawable).createdFromResId == R.drawable.ic_tide_point_collect_yes }
        val root = openLink("sampleapp://tide_wave").window.decorView
        waitFor { root.findView<TextView> { it.id == R.id.name_text && it.text == "青岛港" } != null }
        val row = generateSequence(root.findView<TextView> { it.id == R.id.name_text && it.text == "青岛港" } as View) { it.parent as? View }.first { it.parent is RecyclerView }
        waitFor { row.findView<TextView> { it.id == R.id.tide_text }!!.text.startsWith("下次潮汐") }
        val next = row.findView<TextView> { it.id == R.id.tide_text }!!.text.toString()
        val metres = Regex("下次潮汐-[高低]位(\\d+\\.\\d)m-").find(next)!!.groupValues[1].toDouble()
        assertTrue(next, metres in 1.0..5.0)
        screenshot(root, "tide-ports")
    }

    @Test
    fun tidalRangeOpensOnTheMonthThePopupShowsAndPagesMonths() {
        openFromHome("sampleapp://tide_wave")
        TidePortListActivity.openTidePointDetail("5")
        val point = Robolectric.buildActivity(TidePointDetailActivity::class.java, nextStartedActivity()).setup().get()
        waitFor { point.window.decorView.findView<View> { it.id == R.id.ll_date_selector } != null }
        screenshot(point.window.decorView, "tide-point")
        point.window.decorView.findView<View> { it.id == R.id.ll_date_selector }!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView
        popup.findView<View> { it.id == R.id.iv_month_next }!!.performClick()
        val shown = popup.findView<TextView> { it.id == R.id.tv_month_title }!!.text.toString()
        popup.findView<View> { it.id == R.id.tv_tidal_diff }!!.performClick()
        val range = Robolectric.buildActivity(TidalDifferenceActivity::class.java, nextStartedActivity()).setup().get()
        fun month() = range.binding.tvMonth.text.toString()
        fun daysShown() = range.binding.rv.models!!.map { (it as TidalDifferenceActivity.TideDay).dateString.take(6) }.distinct()
        assertEquals(shown, month())
        assertEquals(listOf(YearMonth.parse(shown, DateTimeFormatter.ofPattern("yy年 MM月")).format(DateTimeFormatter.ofPattern("yyyyMM"))), daysShown())
        screenshot(range.window.decorView, "tide-range")
        range.binding.ivMonthPre.performClick()
        assertEquals(YearMonth.parse(shown, DateTimeFormatter.ofPattern("yy年 MM月")).minusMonths(1).format(DateTimeFormatter.ofPattern("yy年 MM月")), month())
        assertEquals(1, daysShown().size)
    }

    @Test
    fun calendarMarksLuckyDaysWithTheAppsMonthViewAndTheCompassDescribesEachDirection() {
        val calendar = openFromHome("sampleapp://calendar") as CalendarActivity
        val root = calendar.window.decorView
        assertTrue(calendar.binding.calendarView.findView<CustomMonthView>() != null)
        // under each day the lunar text of its own date (a solar term, the month's name on its first day)
        for (day in calendar.binding.calendarView.currentMonthCalendars) {
            val lunar = Solar.fromYmd(day.year, day.month, day.day).lunar
            val expected = lunar.jieQi.ifEmpty { if (lunar.day == 1) lunar.monthInChinese + "月" else lunar.dayInChinese }
            assertEquals(day.toString(), expected, day.lunarCalendar.lunar)
        }
        // the lucky-day bar's 全部 filter is picked
        if (!calendar.binding.llJiriLayout.isShown) calendar.binding.stvSwitchJiri.performClick()
        val all = calendar.binding.llJiriOptions.findView<TextView> { it.text == "全部" }!!
        all.performClick()
        assertEquals(android.graphics.Color.WHITE, all.currentTextColor)
        screenshot(root, "calendar")
        calendar.binding.calendarCardView.performClick()
        val almanac = Robolectric.buildActivity(AlmanacActivity::class.java, nextStartedActivity()).setup().get()
        waitFor { almanac.binding.compassViewImage.isShown && almanac.binding.compassViewImage.height > 0 }
        screenshot(almanac.window.decorView, "almanac")
        almanac.binding.compassViewImage.performClick()
        val compass = Robolectric.buildActivity(WHCompassActivity::class.java, nextStartedActivity()).setup().get()
        assertEquals("财神方位", compass.binding.mTvDayPositionDesc.text.toString())
        compass.binding.mBtnXi.performClick()
        assertEquals("喜神方位", compass.binding.mTvDayPositionDesc.text.toString())
        screenshot(compass.window.decorView, "compass-directions")
    }

    /** Taps the map where the stand-in map view draws [lat],[lon] (its camera at the centre, 256px tiles). */
    private fun tapMap(mapView: MapView, lat: Double, lon: Double) {
        var map: HuaweiMap? = null
        mapView.getMapAsync { map = it }
        waitFor { map != null }
        val camera = map!!.cameraPosition
        val scale = 256 * Math.pow(2.0, camera.zoom.toDouble()) / 360
        val x = (mapView.width / 2f + (lon - camera.target.longitude) * scale).toFloat()
        val y = (mapView.height / 2f - (lat - camera.target.latitude) * scale).toFloat()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) mapView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun tidePointPickedByCityOrOnThePortMapOpensItsDetail() {
        val ports = openFromHome("sampleapp://tide_wave")
        val root = ports.window.decorView
        root.findView<ImageView> { shadowOf(it.drawable).createdFromResId == R.drawable.ic_tide_select_city }!!.performClick()
        val select = Robolectric.buildActivity(SelectTidePointActivity::class.java, nextStartedActivity()).setup().get()
        waitFor { select.window.decorView.findView<TextView> { it.text == "青岛市" } != null }
        generateSequence(select.window.decorView.findView<TextView> { it.text == "青岛市" } as View?) { it.parent as? View }
            .first { it.parent is RecyclerView }.performClick()
        waitFor { select.window.decorView.findView<TextView> { it.text == "青岛港" } != null }
        generateSequence(select.window.decorView.findView<TextView> { it.text == "青岛港" } as View?) { it.parent as? View }
            .first { it.parent is RecyclerView }.performClick()
        assertEquals("青岛港", nextStartedActivity().getParcelableExtra<TidePoint>("tidePoint")!!.name)

        root.findView<ImageView> { shadowOf(it.drawable).createdFromResId == R.drawable.ic_tide_map }!!.performClick()
        val map = Robolectric.buildActivity(PortMapActivity::class.java, nextStartedActivity()).setup().get()
        val mapView = map.window.decorView.findView<MapView>()!!
        assertTrue(mapView.height > 0)
        val xiamen = TideRepository2.queryTidePoint("4")!!
        map.moveCamera(xiamen.lng.toDouble(), xiamen.lat.toDouble(), 10f)
        waitFor { tapMap(mapView, xiamen.lat.toDouble(), xiamen.lng.toDouble()); mapView.findView<TextView> { it.id == R.id.tv_port_name && it.text == "厦门港" } != null }
        screenshot(map.window.decorView, "tide-port-map")
        val open = mapView.findView<View> { it.id == R.id.rl_view }!!
        assertTrue(open.isShown && open.height > 0 && open.findView<TextView> { it.id == R.id.tv_view && it.text.isNotEmpty() } != null)
        open.performClick()
        assertEquals("厦门港", nextStartedActivity().getParcelableExtra<TidePoint>("tidePoint")!!.name)
    }

    @Test
    fun compassTurnsWithTheSensorAndAltitudeRecordsAreKept() {
        val noSensor = openFromHome("sampleapp://original_compass")
        assertTrue(noSensor.window.decorView.isShown)
        assertEquals("传感器不可用", (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString())

        val sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java)!!
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR))
        // an activity's own context knows its display (the compass turns its reading by the screen's rotation)
        System.setProperty("robolectric.createActivityContexts", "true")
        val compass = openLink("sampleapp://original_compass") as MagneticCompassActivity
        assertTrue(shadowOf(sensors).hasListener(compass))
        // a quarter turn about the screen's normal: the phone's top points west
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
            .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)!!).setValues(floatArrayOf(0f, 0f, Math.sqrt(0.5).toFloat())).build())
        assertEquals("270°", compass.binding.tvAngle.text.toString())
        screenshot(compass.window.decorView, "magnetic-compass")

        val altitude = openLink("sampleapp://asl_pa") as AltitudePressureActivity
        waitFor { altitude.binding.tvPressureText.text.endsWith("hPa") && altitude.binding.tvAltitudeText.text.endsWith("m") }
        for (view in listOf(altitude.binding.llAddRecord, altitude.binding.mapView)) assertTrue(view.height > 0)
        altitude.binding.llAddRecord.performClick()
        waitFor { altitude.binding.rvRecords.models?.size == 1 }
        assertTrue(altitude.binding.rvRecords.texts().toString(), altitude.binding.rvRecords.texts().any { it.isNotEmpty() })
        screenshot(altitude.window.decorView, "altitude-pressure")
        // the pressure "?" opens its help page
        altitude.binding.ivPressureQuestions.performClick()
        @Suppress("UNCHECKED_CAST")
        assertEquals("html/help/airPressureDesc", (nextStartedActivity().getSerializableExtra("params") as Map<String, String>)["url"])
    }

    @Test
    fun riverMapOpensARiverThatAUserKeepsInFavourites() {
        val rivers = openFromHome("sampleapp://water_level") as RiverLevelActivity
        val mapView = rivers.binding.mapView
        assertTrue(mapView.height > 0)
        var map: HuaweiMap? = null
        mapView.getMapAsync { map = it }
        waitFor { map != null }
        map!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(30.05, 119.95), 10f))
        waitFor { tapMap(mapView, 30.05, 119.95); mapView.findView<TextView> { it.text.toString() == "富春江站" } != null }
        screenshot(rivers.window.decorView, "river-map")
        logIn()
        mapView.findView<TextView> { it.text.toString() == "详情" }!!.performClick()
        val detail = Robolectric.buildActivity(RiverDetailActivity::class.java, nextStartedActivity()).setup().get()
        val favourite = detail.binding.riverItem.btnFavorite
        waitFor { favourite.text == "收藏" }
        favourite.performClick()
        waitFor { favourite.text == "取消收藏" }
        screenshot(detail.window.decorView, "river-detail")
        val favourites = Robolectric.buildActivity(RiverFavoriteListActivity::class.java).setup().get()
        waitFor { favourites.window.decorView.findView<TextView> { it.text == "富春江站" } != null }
    }
}
