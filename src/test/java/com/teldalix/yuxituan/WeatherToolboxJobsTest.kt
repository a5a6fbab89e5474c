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
import com.nlf.calendar.Lunar
import com.nlf.calendar.LunarMonth
import com.nlf.calendar.Solar
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout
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
import android.os.SystemClock
import com.teldalix.yuxituan.config.AppInitConfig
import app.weather.di.WeatherIconLoader
import weather.WeatherTextUtils
import android.view.ViewGroup
import app.weather.address.WeatherAddressManager
import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.common.map.SelectedAddressModel
import com.teldalix.yuxituan.module.toolbox.almanac.AlmanacActivity
import com.teldalix.yuxituan.module.toolbox.calendar.CalendarActivity
import com.teldalix.yuxituan.module.toolbox.compass_wh.WHCompassActivity
import com.teldalix.yuxituan.module.toolbox.tide.detail.TidalDifferenceActivity
import com.teldalix.yuxituan.module.toolbox.tide.detail.TidePointDetailActivity
import com.teldalix.yuxituan.module.toolbox.weather.pond.AddFishingSpotActivity
import com.teldalix.yuxituan.module.toolbox.weather.address.WeatherAddressActivity
import com.teldalix.yuxituan.module.toolbox.weather.air_quality_detail.AirQualityDetailActivity
import com.teldalix.yuxituan.module.toolbox.weather.pond.FishingSpotAddressListFragment
import com.teldalix.yuxituan.view.calendar.CustomMonthView
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import weather.ChartPathUtils
import android.widget.EditText
import com.melviza.base.view.SimpleTitleBarView
import com.teldalix.yuxituan.common.weather.model.DailyDataModel
import com.teldalix.yuxituan.module.selectcity.SelectCityActivity
import com.teldalix.yuxituan.view.MoonCardView
import com.teldalix.yuxituan.view.WeatherDetailHourlyCardView
import com.teldalix.yuxituan.view.AirQualityHourlyChartView
import com.teldalix.yuxituan.module.toolbox.weather.forecast40days.Weather40DaysActivity
import com.teldalix.yuxituan.module.toolbox.weather.forecast40days.view.WeatherTrendChartView
import androidx.core.widget.NestedScrollView
import com.teldalix.yuxituan.view.SunriseSunsetView
import com.teldalix.yuxituan.view.calendar.CustomCalendarDayModel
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
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.TimeZone
import com.blankj.utilcode.util.TimeUtils

/** The weather, tide and toolbox screens as a user reaches them, against the API stand-in, on a 360x720dp screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App::class, qualifiers = "w360dp-h720dp-port-xhdpi")
class WeatherToolboxJobsTest {
    private val deviceZone = TimeZone.getDefault()

    @After
    fun stopServer() {
        settle()
        setZone(deviceZone)
        ApiServer.stop()
        System.clearProperty(UserStore.BASE_URL_PROPERTY)
        System.clearProperty("stub.location")
        System.clearProperty("robolectric.createActivityContexts")
    }

    /** Puts the device in [zone]; the app's date formats, kept per thread, were made in the zone before (an app starts in its device's). */
    private fun setZone(zone: TimeZone) {
        TimeZone.setDefault(zone)
        (TimeUtils::class.java.getDeclaredField("SDF_THREAD_LOCAL").apply { isAccessible = true }.get(null) as ThreadLocal<*>).remove()
    }

    /** A zone behind China's where it is now about 22:00 of the day before China's date. */
    private fun zoneBehindChina() = TimeZone.getTimeZone(ZoneOffset.ofHours(6 - ZonedDateTime.now(ZoneId.of("Asia/Shanghai")).hour))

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
        // an hour's columns stand on one line, and the score is drawn in the middle of its gauge
        val row = rv.getChildAt(0)
        assertEquals(row.findViewById<View>(R.id.tv_column1)!!.top, row.findViewById<View>(R.id.tv_column8)!!.top)
        // every hour's columns show their whole text (the pressure a short hPa figure)
        for (shown in (0 until rv.childCount).map(rv::getChildAt)) for (id in listOf(R.id.tv_column1, R.id.tv_column2, R.id.tv_column3, R.id.tv_column4, R.id.tv_column5, R.id.tv_column6, R.id.tv_column7, R.id.tv_column8))
            shown.findViewById<TextView>(id)!!.let { assertTrue("${it.text} in ${it.width}", it.paint.measureText(it.text.toString()) <= it.width - it.totalPaddingLeft - it.totalPaddingRight) }
        assertTrue(row.findViewById<TextView>(R.id.tv_column6)!!.text.matches(Regex("\\d{3,4}(\\.\\d)?")))
        val score = root.findView<TextView> { it.id == R.id.tv_score_text }!!
        assertEquals(textCentreX(root.findView<View> { it.id == R.id.progress_view }!!).toFloat(), textCentreX(score), 2f)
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

    /** Where [view]'s text is drawn across the window: the middle of its first line (of the view, when it shows none). */
    private fun textCentreX(view: View): Float = IntArray(2).also { view.getLocationInWindow(it) }[0] +
        ((view as? TextView)?.let { it.totalPaddingLeft + (it.layout.getLineLeft(0) + it.layout.getLineRight(0)) / 2 } ?: view.width / 2f)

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

    /** Whether [view] shows whole inside its window (isShown holds off screen too). */
    private fun onScreen(view: View) = Rect().let { view.getGlobalVisibleRect(it) && it.height() == view.height && it.width() == view.width }

    /** Taps the middle of [view] as a finger does, through its window: it must show whole on the screen. */
    private fun tap(view: View) {
        assertTrue("$view is not on the screen", onScreen(view))
        val seen = Rect().also { view.getGlobalVisibleRect(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 50L * action, action, seen.exactCenterX(), seen.exactCenterY(), 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A finger drags [chart] leftwards across the screen: it moves within what holds it (which stays put), and its right end (its last hour) shows whole. */
    private fun assertDragsToItsEnd(chart: View) {
        fun at(view: View = chart) = IntArray(2).also { view.getLocationInWindow(it) }
        val (before, frame) = at()[0] to at(chart.parent as View)[0]
        for (step in 0..20) chart.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 20L * step,
            if (step == 0) MotionEvent.ACTION_DOWN else if (step == 20) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE,
            chart.rootView.width * (0.9f - 0.04f * step), at()[1] + chart.height / 2f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(at()[0] < before && at(chart.parent as View)[0] == frame)
        assertEquals(at()[0] + chart.width, Rect().also { chart.getGlobalVisibleRect(it) }.right)
    }

    /** The heights of the bars [chart] draws in [colours], left to right (a bar: a run of columns in them; its height: its tallest column's). */
    private fun barHeights(chart: View, colours: Collection<Int>): List<Int> {
        val bitmap = Bitmap.createBitmap(chart.width, chart.height, Bitmap.Config.ARGB_8888).also { chart.draw(Canvas(it)) }
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        val columns = (0 until bitmap.width).map { x -> (0 until bitmap.height).count { y -> pixels[y * bitmap.width + x] in colours } }
        val bars = mutableListOf<Int>()
        var run = 0
        for (h in columns + 0) if (h > 0) run = maxOf(run, h) else if (run > 0) { bars += run; run = 0 }
        return bars
    }

    /** The texts [view] draws on its canvas, each with the x it is drawn at. */
    private fun drawnTexts(view: View): List<Pair<String, Float>> = mutableListOf<Pair<String, Float>>().also { out ->
        view.draw(object : Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) { out += text to x; super.drawText(text, x, y, paint) }
        })
    }

    /** The title bar holding the shown title [title] sits at the top of the window (no empty host bar above it). */
    private fun assertBarOnTop(root: View, title: String) {
        waitFor { root.shownText(title) != null }
        val bar = generateSequence(root.shownText(title) as View) { it.parent as? View }.first { it is SimpleTitleBarView || it.id == R.id.rl_app_bar_layout }
        assertEquals(0, IntArray(2).also { bar.getLocationInWindow(it) }[1])
    }

    @Test
    fun weatherAddressListDrawsCitiesAndSpotsAddsOneOfEachAndDeletesThem() {
        startLocated()
        val detail = openLink("sampleapp://fishing_index") as WeatherDetailActivity
        val weather = ViewModelProvider(detail)[WeatherDetailViewModel::class.java]
        waitFor { weather.getWeatherResult() != null }
        detail.binding.tvTitle.performClick()
        val list = Robolectric.buildActivity(WeatherAddressActivity::class.java, nextStartedActivity()).setup().get()
        val root = list.window.decorView
        // the place's row reads today's temperatures, those the weather tab has for today
        val today = weather.getWeatherResult()!!.result.daily.temperature.first { it.date.startsWith(LocalDate.now().toString()) }
        waitFor { root.findView<TextView> { it.id == R.id.tv_temperature && it.isShown && it.text.isNotEmpty() } != null }
        assertEquals("${today.min.toInt()}℃~${today.max.toInt()}℃", root.findView<TextView> { it.id == R.id.tv_temperature && it.isShown && it.text.isNotEmpty() }!!.text.toString())
        // 我的城市: 杭州市 found by the city picker's search
        waitFor { root.findView<View> { it.id == R.id.iv_add && it.isShown } != null }
        root.findView<View> { it.id == R.id.iv_add && it.isShown }!!.performClick()
        val pickIntent = nextStartedActivity()
        val picker = Robolectric.buildActivity(SelectCityActivity::class.java, pickIntent).setup().get()
        val pickerRoot = picker.window.decorView
        assertBarOnTop(pickerRoot, "取消")
        pickerRoot.findView<EditText> { it.id == R.id.search_filter_edit }!!.setText("杭州")
        waitFor { pickerRoot.shownText("杭州市") != null }
        screenshot(pickerRoot, "select-city")
        generateSequence(pickerRoot.shownText("杭州市") as View) { it.parent as? View }.first { it.id == R.id.city_item_layout }.performClick()
        shadowOf(list).receiveResult(pickIntent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        fun added() = root.findView<TextView> { it.id == R.id.tv_city_name && it.text.startsWith("杭州市") && it.isShown }
        waitFor { added() != null }
        // five cities kept (four more stored beside it), the add button says so and opens no picker
        val kept = WeatherAddressManager.loadSavedAddresses()
        WeatherAddressManager.saveAddresses(kept + List(4) { kept.first { !it.isFromLocation } })
        // a second after the last tap, past the button's debounce
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        root.findView<View> { it.id == R.id.iv_add && it.isShown }!!.performClick()
        waitFor { lastToast() == "最多只能添加5个地址" }
        WeatherAddressManager.saveAddresses(kept)
        deleteRow(root, added()!!.text.toString())
        assertFalse(WeatherAddressManager.getAddressesWithLast().any { it.name.startsWith("杭州市") })

        // 我的钓点: add one at the device's place, then delete it
        list.binding.viewPager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        val spots = list.supportFragmentManager.fragments.first { it is FishingSpotAddressListFragment }.requireView()
        spots.findView<View> { it.id == R.id.iv_add }!!.performClick()
        val addIntent = nextStartedActivity()
        val add = Robolectric.buildActivity(AddFishingSpotActivity::class.java, addIntent).setup().get()
        // the address reverse-geocoded near the device's fix
        waitFor { onScreen(add.binding.tvConfirm) && add.binding.tvLocation.text.contains("青岛市") }
        val place = add.binding.tvLocation.text.toString()
        screenshot(add.window.decorView, "weather-spot-add")
        add.binding.tvConfirm.performClick()
        shadowOf(list).receiveResult(addIntent, Activity.RESULT_OK, shadowOf(add).resultIntent)
        waitFor { spots.findView<TextView> { it.id == R.id.tv_city_name && it.text == place && it.isShown } != null }
        assertEquals(listOf(place), AddressStorage.getAddressList().map { it.name })
        // kept at the device's fix (36.07,120.38), where the map stood
        val (lon, lat) = AddressStorage.getAddressList()[0].lonLat.split(",").map { it.toDouble() }
        assertTrue("$lon,$lat", Math.abs(lon - 120.38) < 1e-4 && Math.abs(lat - 36.07) < 1e-4)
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
        // scrolled to, the card's chart drags sideways to its end, where 23:00 is drawn; its switches read their words in one row
        val hours = page.findView<WeatherDetailHourlyCardView>()!!
        page.findView<NestedScrollView>()!!.scrollTo(0, hours.top)
        shadowOf(Looper.getMainLooper()).idle()
        assertDragsToItsEnd(hours.findView<View> { it.id == R.id.chart_view }!!)
        // its AQI row draws a bar for each hour, a higher reading a taller bar
        val aqiColours = AppInitConfig.getInitConfig().weather.aqi_score.map { Color.parseColor(it.color) }
        val aqiBars = barHeights(hours.findView<View> { it.id == R.id.chart_view }!!, aqiColours)
        val readings = hourly.air_quality.aqi.filter { it.datetime.startsWith(LocalDate.now().toString()) }.map { it.value.chn }
        val byReading = readings.indices.sortedBy { readings[it] }.map { aqiBars[it] }
        assertTrue("$readings $aqiBars", aqiBars.size == 24 && byReading.last() > byReading.first() + 10 && byReading.zipWithNext().all { (a, b) -> b >= a - 1 })
        val switches = listOf(R.id.tv_type_temperature, R.id.tv_type_humidity, R.id.tv_type_pressure).map { id -> hours.findView<TextView> { it.id == id }!! }
        assertEquals(listOf("温度", "湿度", "气压"), switches.map { it.text.toString() })
        assertEquals(1, switches.map { IntArray(2).also { at -> it.getLocationInWindow(at) }[1] }.distinct().size)
        tap(switches[1])
        assertTrue(switches[1].isSelected && !switches[0].isSelected && switches[1].currentTextColor != switches[0].currentTextColor)
        assertTrue(hours.findView<TextView> { it.id == R.id.tv_max_value }!!.text.endsWith("%"))
        screenshot(hours, "weather-hourly")
        // the sun and moon card: both arcs have room, the moon's fishing text stands under its pictures
        val sun = root.findView<SunriseSunsetView>()!!
        assertTrue(listOf(R.id.ssv_1, R.id.ssv_2).all { sun.findViewById<View>(it)!!.height > 0 })
        val moon = root.findView<MoonCardView>()!!
        // each card under its heading
        assertEquals(R.id.stv_title_marker, sun.shownText("日出日落")?.id)
        assertEquals(R.id.stv_title_marker, moon.shownText("月相")?.id)
        val phases = moon.findView<RecyclerView>()!!
        assertTrue(moon.findView<TextView> { it.id == R.id.tv_desc && it.parent == phases.parent }!!.top >= phases.bottom)
        screenshot(moon.parent as View, "weather-sun-moon")
        // the first day of each phase on the card, tapped (a repeat tap within half a second is dropped), shows that phase's
        // fishing text: none blank, none left from the day before
        val fishing = moon.findView<TextView> { it.id == R.id.tv_desc && it.parent == phases.parent }!!
        val texts = AppInitConfig.getInitConfig().weather.moon_fish.associate { it.moon_phase to it.desc }
        var last = ""
        for (i in 0 until phases.adapter!!.itemCount) {
            phases.scrollToPosition(i)
            shadowOf(Looper.getMainLooper()).idle()
            val item = phases.findViewHolderForAdapterPosition(i)!!.itemView
            val phase = item.findView<TextView> { it.id == R.id.tv_desc }!!.text.toString()
            if (phase == last) continue
            last = phase
            Thread.sleep(510)
            item.performClick()
            assertEquals(phase, texts[phase], fishing.text.toString().replace(Regex("^\\d+天后"), ""))
        }
        tapDateTab(page, LocalDate.now().plusDays(5))
        assertHourlyRange(LocalDate.now().plusDays(5))

        air.performClick()
        val airIntent = nextStartedActivity()
        assertEquals(AirQualityDetailActivity::class.java.name, airIntent.component!!.className)
        val airScreen = Robolectric.buildActivity(AirQualityDetailActivity::class.java, airIntent).setup()
        val airPage = airScreen.get().window.decorView
        // its day list opens on the day the weather page shows; a tap on the next day's card shows that day's index
        waitFor { airPage.shownText(LocalDate.now().plusDays(5).format(DateTimeFormatter.ofPattern("MM/dd"))) != null }
        val next = LocalDate.now().plusDays(6)
        val card = generateSequence(airPage.shownText(next.format(DateTimeFormatter.ofPattern("MM/dd"))) as View) { it.parent as? View }.first { it.id == R.id.ll_item_layout }
        tap(card)
        val day = airPage.findView<RecyclerView> { it.id == R.id.rv_daily_air_quality }!!.models!!.map { it as DailyDataModel.AirQualityBean.AqiBean }.first { it.date.startsWith(next.toString()) }
        assertEquals("空气质量指数 (美标 ${day.avg.usa.toInt()})", airPage.findView<TextView> { it.id == R.id.tv_index_title }!!.text.toString())
        // that day's hourly bars, of heights that vary through the day, drag to its last hour
        val bars = barHeights(airPage.findView<AirQualityHourlyChartView>()!!, (0..500).map { ChartPathUtils.getAqiColor(it) }.toSet())
        assertTrue(bars.toString(), bars.size == 24 && bars.distinct().size > 1)
        assertDragsToItsEnd(airPage.findView<AirQualityHourlyChartView>()!!)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        screenshot(airPage, "air-quality")
        // turned (the screen built again): the day list again, on the weather page's day
        airScreen.recreate()
        waitFor { airScreen.get().window.decorView.shownText(LocalDate.now().plusDays(5).format(DateTimeFormatter.ofPattern("MM/dd"))) != null }
    }

    @Test
    fun fortyDayForecastFillsItsTrendFromToday() {
        // Sanya, whose forty days mostly fall into seven groups of weather: the last row of cards holds one
        System.setProperty("stub.location", "18.25,109.51")
        val forty = openFromHome("sampleapp://weather_40d") as Weather40DaysActivity
        waitFor { !WeatherIconLoader.getDailyList().isNullOrEmpty() }
        // the daily days, then the forty-day ones not yet covered: up to 39 days after today
        val dates = WeatherIconLoader.getDailyList()!!.map { it.date }
        assertTrue(dates.toString(), LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) in dates)
        assertEquals(LocalDate.now().plusDays(39).format(DateTimeFormatter.BASIC_ISO_DATE), dates.last())
        // the month shown is titled from the start
        waitFor { forty.window.decorView.shownText("${LocalDate.now().year}年${LocalDate.now().monthValue}月") != null }
        // the trend's 今天 column is today: touched there, its tooltip reads today's date
        val trend = forty.binding.trendView.findView<WeatherTrendChartView>()!!
        val todayX = drawnTexts(trend).first { it.first == "今天" }.second + 1
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP))
            trend.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, todayX, trend.height / 2f, 0))
        assertTrue(drawnTexts(trend).any { it.first == "${LocalDate.now().monthValue}月${LocalDate.now().dayOfMonth}日" })
        // and today's high and low, each with its degree sign
        val today = WeatherIconLoader.getDailyList()!!.first { it.date == LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) }
        assertTrue(drawnTexts(trend).any { it.first == "${today.maxTemperature.toInt()}°-${today.minTemperature.toInt()}°" })
        // its two temperature curves (the highs', the lows') lie between the chart's top and bottom
        val curves = mutableListOf<RectF>()
        trend.draw(object : Canvas(Bitmap.createBitmap(trend.width, trend.height, Bitmap.Config.ARGB_8888)) {
            override fun drawPath(path: Path, paint: Paint) { if (paint.style == Paint.Style.STROKE) curves += RectF().also { path.computeBounds(it, true) }; super.drawPath(path, paint) }
        })
        assertTrue(curves.toString(), curves.size == 2 && curves.all { it.top >= 0 && it.bottom <= trend.height })
        screenshot(forty.window.decorView, "weather-40d")
        // the arrows page through the months of those days, forward to the last day's and back
        val months = generateSequence(YearMonth.now()) { it.plusMonths(1) }.takeWhile { it <= YearMonth.from(LocalDate.now().plusDays(39)) }.toList()
        fun turn(arrow: View, to: YearMonth) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) // an arrow takes one tap each half second
            tap(arrow)
            waitFor { forty.window.decorView.shownText("${to.year}年${to.monthValue}月") != null }
        }
        for (month in months.drop(1)) turn(forty.binding.ivMonthNext, month)
        turn(forty.binding.ivMonthPre, months[months.size - 2])
        // the groups of days stand in rows of three under the chart: a card tapped lists its group's days under its row,
        // the arrow under the card; another card of the row moves the arrow and lists its days; the same card again closes them;
        // each card a third of its row, the last row's lone card too
        val grid = forty.binding.trendView.findViewById<ViewGroup>(R.id.grid_layout)!!
        val rows = grid.parent.parent as ViewGroup
        val last = rows.getChildAt(rows.childCount - 1).findViewById<ViewGroup>(R.id.grid_layout)!!
        fun panel(card: View) = (card.parent.parent as View).run { findViewById<View>(R.id.iv_arrow)!! to findViewById<RecyclerView>(R.id.rv_detail)!! }
        fun at(view: View) = IntArray(2).also { view.getLocationInWindow(it) }
        assertTrue(at(grid)[1] >= at(trend)[1] + trend.height)
        grid.requestRectangleOnScreen(Rect(0, 0, grid.width, grid.height), true)
        fun tapCard(card: View) { card.requestRectangleOnScreen(Rect(0, 0, card.width, card.height), true); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); tap(card) }
        for (card in listOf(grid.getChildAt(0), grid.getChildAt(1), last.getChildAt(last.childCount - 1))) {
            tapCard(card)
            val (arrow, days) = panel(card)
            val row = card.parent as View
            val title = card.findViewById<TextView>(R.id.item_text)!!.text.toString()
            val group = WeatherIconLoader.getDailyList()!!.filter { WeatherTextUtils.getSkyconText(it.skycon) == title }
                .map { LocalDate.parse(it.date, DateTimeFormatter.BASIC_ISO_DATE).let { d -> "${d.monthValue}月${d.dayOfMonth}日" } }
            waitFor { days.isShown && (0 until days.childCount).map { days.getChildAt(it).findViewById<TextView>(R.id.tv_date)!!.text.toString() } == group }
            assertEquals(row.width / 3f, card.width.toFloat(), 1f)
            assertEquals(at(card)[0] + card.width / 2f, at(arrow)[0] + arrow.width / 2f, 2f)
            assertTrue(at(arrow)[1] >= at(row)[1] + row.height && at(days)[1] >= at(arrow)[1] + arrow.height)
            if (card == grid.getChildAt(0)) screenshot(forty.binding.trendView, "weather-40d-group")
        }
        tapCard(grid.getChildAt(1))
        val (arrow, days) = panel(grid.getChildAt(1))
        assertFalse(arrow.isShown || days.isShown)
    }

    /** Taps the port named [name] in the port list's 附近港口 and builds the tide point page it opens. */
    private fun openNearbyPort(root: View, name: String): TidePointDetailActivity {
        fun row() = root.findView<RecyclerView> { it.id == R.id.rv_port }?.findView<TextView> { it.id == R.id.tv_name && it.text == name }
        waitFor { row() != null }
        generateSequence(row() as View) { it.parent as? View }.first { it.parent is RecyclerView }.performClick()
        return Robolectric.buildActivity(TidePointDetailActivity::class.java, nextStartedActivity()).setup().get()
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
        // the guest's favourites were refused as the code reads a refusal, not thrown on
        assertTrue(ShadowLog.getLogs().none { it.throwable is NullPointerException })
        // 青岛港 kept from its page, opened from the nearby ports
        val point = openNearbyPort(ports.window.decorView, "青岛港")
        // the page has shown the point's status (its tag) before the user taps the star
        waitFor { point.binding.collectionStatusImage.tag != null }
        point.binding.collectionStatusImage.performClick()
        // let the favourite request and its loading dialog run
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitFor { point.binding.collectionStatusImage.drawable?.let { shadowOf(it).createdFromResId } == R.drawable.ic_tide_point_collect_yes }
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
        setZone(zoneBehindChina())
        val point = openNearbyPort(openFromHome("sampleapp://tide_wave").window.decorView, "青岛港")
        // the page's bar: its back icon drawn, its title above the tabs
        assertTrue(point.binding.backImage.drawable != null)
        fun windowY(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[1]
        assertTrue(windowY(point.binding.titleText) + point.binding.titleText.height <= windowY(point.binding.tabIndicator))
        waitFor { point.window.decorView.findView<View> { it.id == R.id.ll_date_selector } != null }
        // the day's low and high tides stand side by side, each list under its word
        val (low, high) = listOf(R.id.iv_tied_down to "低潮", R.id.iv_tied_up to "高潮").map { (id, word) ->
            val list = point.window.decorView.findView<RecyclerView> { it.id == id && it.isShown }!!
            waitFor { list.childCount > 0 }
            val label = point.window.decorView.onScreen(word)!!
            val (l, at) = listOf(label, list).map { IntArray(2).also(it::getLocationInWindow) }
            assertTrue(word, l[1] + label.height <= at[1] && l[0] < at[0] + list.width && at[0] < l[0] + label.width)
            at[0] to at[0] + list.width
        }
        assertTrue(low.second <= high.first)
        screenshot(point.window.decorView, "tide-point")
        fun openPopup(): View {
            point.window.decorView.findView<View> { it.id == R.id.ll_date_selector }!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView
        }
        // the popup's today is the strip's 今天: tapped there after the strip's next day, the page shows today again
        val today = LocalDate.now()
        tapDateTab(point.window.decorView, today.plusDays(1))
        generateSequence(openPopup().findView<TextView> { it.id == R.id.tv_day && it.text == "${today.dayOfMonth}" } as View) { it.parent as? View }
            .first { it.id == R.id.item_day_layout }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(point.window.decorView.findView<TextView> { it.id == R.id.tv_date_info }!!.text.startsWith(today.format(DateTimeFormatter.ofPattern("MM月dd日"))))
        val popup = openPopup()
        popup.findView<View> { it.id == R.id.iv_month_next }!!.performClick()
        val shown = popup.findView<TextView> { it.id == R.id.tv_month_title }!!.text.toString()
        popup.findView<View> { it.id == R.id.tv_tidal_diff }!!.performClick()
        val range = Robolectric.buildActivity(TidalDifferenceActivity::class.java, nextStartedActivity()).setup().get()
        fun month() = YearMonth.parse(range.binding.tvMonth.text, DateTimeFormatter.ofPattern("yy年 MM月"))
        fun daysShown() = range.binding.rv.models!!.map { (it as TidalDifferenceActivity.TideDay).dateString.take(6) }.distinct()
        assertEquals(shown, range.binding.tvMonth.text.toString())
        assertEquals(listOf(month().format(DateTimeFormatter.ofPattern("yyyyMM"))), daysShown())
        screenshot(range.window.decorView, "tide-range")
        // a tap back shows today's month (the popup's first), and each tap on the next month with only its own days, up to
        // the data's last (a repeat tap within half a second is dropped)
        fun tap(arrow: View) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(510)); arrow.performClick() }
        tap(range.binding.ivMonthPre)
        val months = generateSequence(month()) { last -> tap(range.binding.ivMonthNext); month().takeIf { it != last } }
            .onEach { assertEquals(listOf(it.format(DateTimeFormatter.ofPattern("yyyyMM"))), daysShown()) }.toList()
        assertEquals(generateSequence(YearMonth.now()) { it.plusMonths(1) }.takeWhile { it <= YearMonth.of(2027, 12) }.toList(), months)
    }

    @Test
    fun calendarMarksLuckyDaysWithTheAppsMonthViewAndTheCompassDescribesEachDirection() {
        setZone(zoneBehindChina())
        val calendar = openFromHome("sampleapp://calendar") as CalendarActivity
        val root = calendar.window.decorView
        // the card reads the grid's today (selected on opening), the device's date
        val today = calendar.binding.calendarView.selectedCalendar.let { Solar.fromYmd(it.year, it.month, it.day) }
        assertEquals(LocalDate.now().toString(), today.toYmd())
        val lunarToday = today.lunar
        assertEquals("${lunarToday.yearInGanZhi}年  ${lunarToday.monthInGanZhi}月  ${lunarToday.dayInGanZhi}日  周${today.weekInChinese}  (今天)",
            calendar.binding.calendarCardView.findView<TextView> { it.id == R.id.tv_lunar_detail }!!.text.toString())
        assertTrue(calendar.binding.calendarView.findView<CustomMonthView>() != null)
        // under each day the lunar text of its own date (a solar term, the month's name on its first day)
        for (day in calendar.binding.calendarView.currentMonthCalendars) {
            val lunar = Solar.fromYmd(day.year, day.month, day.day).lunar
            val expected = lunar.jieQi.ifEmpty { if (lunar.day == 1) lunar.monthInChinese + "月" else lunar.dayInChinese }
            assertEquals(day.toString(), expected, day.lunarCalendar.lunar)
        }
        // the lucky-day bar: 全部 marks the days of 出行 and of 钓鱼
        if (!calendar.binding.llJiriLayout.isShown) calendar.binding.stvSwitchJiri.performClick()
        fun marked() = calendar.binding.calendarView.currentMonthCalendars.filter { day -> day.schemes.orEmpty().any { (it.obj as? CustomCalendarDayModel)?.isJiri == true } }.map { it.day }.toSet()
        fun pick(filter: String, done: (Set<Int>) -> Boolean) = calendar.binding.llJiriOptions.findView<TextView> { it.text == filter }!!
            .let { chip -> var days = emptySet<Int>(); waitFor { chip.performClick(); days = marked(); done(days) }; days }
        waitFor { marked().isNotEmpty() }
        val before = marked()
        val fishing = pick("钓鱼") { it.isNotEmpty() && it != before }
        val travel = pick("出行") { it.isNotEmpty() && it != fishing }
        pick("全部") { it == travel + fishing }
        screenshot(root, "calendar")
        // each day's festival shows by a name short enough for its cell, this month and the five the user swipes on to
        fun names() = calendar.binding.calendarView.currentMonthCalendars.mapNotNull { day -> (day.schemes.orEmpty().firstOrNull()?.obj as? CustomCalendarDayModel)?.holiday_name_text?.ifEmpty { null } }
        for (later in 0L..5L) {
            if (later > 0) swipeOn(calendar.binding.calendarView.monthViewPager)
            val month = YearMonth.now().plusMonths(later)
            waitFor { calendar.binding.tvCurrentCalendarDate.text == "${month.year}年${month.monthValue}月" && names().isNotEmpty() }
            assertTrue(names().toString(), names().all { it.length <= 4 })
        }
        // its title opens the date picker: the buttons read their words in one row above the wheels, the date centred under
        // them; 确定 takes the calendar to the day picked on the wheels
        fun openPicker(): View {
            tap(calendar.binding.tvCurrentCalendarDate)
            return shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView.also { p -> waitFor { p.onScreen("确定") != null } }
        }
        fun cardShows(day: Solar) = waitFor { calendar.binding.tvCurrentCalendarDate.text == "${day.year}年${day.month}月" &&
            calendar.binding.calendarCardView.findView<TextView> { it.id == R.id.tv_lunar_detail }!!.text.startsWith(
                day.lunar.let { "${it.yearInGanZhi}年  ${it.monthInGanZhi}月  ${it.dayInGanZhi}日  周${day.weekInChinese}  (" }) }
        /** A finger taps the month wheel above its middle (a month back), or below it in the year's first month; returns the step. */
        fun stepMonth(picker: View): Int {
            val wheel = (picker.findView<View> { it.id == R.id.date_wheel_layout } as LinkageWheelLayout).secondWheelView
            val step = if (wheel.value > 0) -1 else 1
            val seen = Rect().also { wheel.getGlobalVisibleRect(it) }
            val y = if (step < 0) seen.top + 2f else seen.bottom - 2f
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
                wheel.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 10L * action, action, seen.exactCenterX(), y, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            wheel.computeScroll() // the wheel settles where a frame would draw it (Robolectric draws none)
            return step
        }
        var picker = openPicker()
        fun mid(view: View) = IntArray(2).also(view::getLocationInWindow).let { listOf(it[0] + view.width / 2f, it[1] + view.height / 2f) }
        val buttons = listOf("取消", "公历", "农历", "今天", "确定").map { picker.onScreen(it)!! }
        val wheels = picker.findView<View> { it.id == R.id.date_wheel_layout }!!
        assertEquals(1, buttons.map { mid(it)[1] }.distinct().size)
        assertEquals(buttons.map { mid(it)[0] }.sorted(), buttons.map { mid(it)[0] })
        assertTrue(buttons.all { mid(it)[1] + it.height / 2f <= mid(wheels)[1] - wheels.height / 2f })
        assertEquals(mid(wheels)[0], textCentreX(picker.findView<TextView> { it.id == R.id.tv_date_text }!!), 2f)
        screenshot(picker.rootView, "date-picker")
        // another month's day, on the solar wheels, then on the lunar ones
        val solarDay = YearMonth.now().plusMonths(stepMonth(picker).toLong()).let { Solar.fromYmd(it.year, it.monthValue, minOf(today.day, it.lengthOfMonth())) }
        tap(buttons.last())
        cardShows(solarDay)
        picker = openPicker()
        tap(picker.onScreen("农历")!!)
        val picked = solarDay.lunar
        val lunarMonth = LunarMonth.fromYm(picked.year, picked.month).next(stepMonth(picker))
        tap(picker.onScreen("确定")!!)
        cardShows(Lunar.fromYmd(lunarMonth.year, lunarMonth.month, minOf(picked.day, lunarMonth.dayCount)).solar)
        // 今天 sets the wheels to the device's date
        picker = openPicker()
        tap(picker.onScreen("今天")!!)
        tap(picker.onScreen("确定")!!)
        cardShows(today)
        calendar.binding.calendarCardView.performClick()
        val almanac = Robolectric.buildActivity(AlmanacActivity::class.java, nextStartedActivity()).setup().get()
        waitFor { almanac.binding.compassViewImage.isShown && almanac.binding.compassViewImage.height > 0 }
        // it opens on that today
        assertEquals("%d年%02d月%02d日".format(today.year, today.month, today.day), almanac.binding.solarDate.text.toString())
        // the whole lunar date heads the almanac
        val lunar = almanac.binding.lunarDate
        assertTrue(lunar.text.isNotEmpty() && lunar.layout.getLineEnd(0) == lunar.text.length && lunar.layout.getLineWidth(0) <= lunar.width)
        // its 宜 and 忌 words wrap whole, each on one line, a gap between neighbours in a row
        for (words in listOf(almanac.binding.lunarYiFlexbox, almanac.binding.lunarJiFlexbox)) {
            val tags = (0 until words.childCount).map { words.getChildAt(it) as TextView }
            assertTrue(tags.isNotEmpty() && tags.all { it.lineCount == 1 && it.right <= words.width })
            assertTrue(tags.zipWithNext().all { (a, b) -> b.top > a.top || b.left > a.right })
        }
        screenshot(almanac.window.decorView, "almanac")
        almanac.binding.compassViewImage.performClick()
        val compass = Robolectric.buildActivity(WHCompassActivity::class.java, nextStartedActivity()).setup().get()
        assertEquals("财神方位", compass.binding.mTvDayPositionDesc.text.toString())
        compass.binding.mBtnXi.performClick()
        assertEquals("喜神方位", compass.binding.mTvDayPositionDesc.text.toString())
        screenshot(compass.window.decorView, "compass-directions")
    }

    /** Drags [pager] on a page, as a finger swipes it from right to left. */
    private fun swipeOn(pager: View) {
        val start = SystemClock.uptimeMillis()
        for (i in 0..10) {
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; 10 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            pager.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 10L, action, pager.width * (0.9f - 0.08f * i), pager.height / 2f, 0))
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // the page settles where a frame would draw it (Robolectric draws none)
        pager.computeScroll()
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
        assertBarOnTop(select.window.decorView, "切换沿海城市")
        waitFor { select.window.decorView.findView<TextView> { it.text == "青岛市" } != null }
        screenshot(select.window.decorView, "select-tide-city")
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
        openFromHome("sampleapp://original_compass")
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
        waitFor { altitude.binding.rvRecords.models?.size == 1 && altitude.binding.rvRecords.childCount == 1 }
        // the record's row reads the altitude and pressure shown when it was added
        val shown = listOf(altitude.binding.tvAltitudeText.text.removeSuffix("m"), altitude.binding.tvPressureText.text.removeSuffix("hPa")).map { it.toString() }
        assertTrue(altitude.binding.rvRecords.texts().toString(), altitude.binding.rvRecords.texts().containsAll(shown))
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
        // The button reads 收藏 before the detail loads; it takes taps once the river is shown.
        waitFor { detail.binding.riverItem.tvRiverName.text == "富春江站" && favourite.text == "收藏" }
        favourite.performClick()
        waitFor { favourite.text == "取消收藏" }
        screenshot(detail.window.decorView, "river-detail")
        val favourites = Robolectric.buildActivity(RiverFavoriteListActivity::class.java).setup().get()
        waitFor { favourites.window.decorView.findView<TextView> { it.text == "富春江站" } != null }
    }
}
