package com.teldalix.yuxituan

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.view.inputmethod.EditorInfo
import com.teldalix.yuxituan.module.fishing_ground.search.FishingGroundSearchActivity
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import appinfo.AppInfo
import com.teldalix.yuxituan.common.map.MapLocationManager
import androidx.lifecycle.MutableLiveData
import app.weather.address.WeatherAddressManager
import app.network.UserStore
import com.drake.brv.utils.models
import com.teldalix.yuxituan.module.fishing_ground.detail.FishingGroundDetailActivity
import com.teldalix.yuxituan.module.fishing_ground.list.FishingGroundListActivity
import com.teldalix.yuxituan.module.fishing_ground.list.model.FishingGroundItemModel
import com.teldalix.yuxituan.module.selectcity.model.SelectCityResult
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.teldalix.yuxituan.module.fishing_ground.map.FishingGroundSatelliteMapSearchActivity
import com.teldalix.yuxituan.module.fishing_ground.address.LocationSearchActivity
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.luck.picture.lib.entity.LocalMedia
import com.teldalix.yuxituan.common.map.SelectedAddressModel
import com.teldalix.yuxituan.module.fishing_ground.add.AddFishingGroundActivity
import com.teldalix.yuxituan.module.toolbox.weather.pond.AddFishingSpotActivity
import com.teldalix.yuxituan.module.fishing_ground.album.FishingPondAlbumActivity
import com.teldalix.yuxituan.module.fishing_ground.album.preview.ImagePreviewActivity
import com.teldalix.yuxituan.module.fishing_ground.comment.add.FishingGroundCommentAddActivity
import com.teldalix.yuxituan.module.fishing_ground.comment.list.FishingGroundCommentListActivity
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog
import com.teldalix.yuxituan.module.fishing_ground.detail.FishingGroundMapNavigationActivity
import com.teldalix.yuxituan.module.fishing_ground.add.options.SelectChargingModeActivity
import com.teldalix.yuxituan.common.map.tianditu.PoiSearchResultModel
import android.graphics.Rect
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import java.net.URL
import com.teldalix.yuxituan.module.fishing_ground.album.FishingPondAlbumModel
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import me.relex.photodraweeview.PhotoDraweeView
import per.wsj.library.AndRatingBar
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull

/** The fishing-ground (pond) screens as a user reaches them from their links and buttons, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, qualifiers = "w360dp-h720dp-port-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PondJobsTest {

    private val selectedAddress = WeatherAddressManager::class.java.getDeclaredField("selectedAddressLiveData").apply { isAccessible = true }
    private val originalSelectedAddress = selectedAddress.get(WeatherAddressManager)

    @After
    fun stopServer() {
        settle()
        selectedAddress.set(WeatherAddressManager, originalSelectedAddress)
        ApiServer.stop()
        System.clearProperty(UserStore.BASE_URL_PROPERTY)
        System.clearProperty("stub.location")
    }

    /** Starts the app with the device located in Hangzhou (where the seeded ponds are). */
    private fun startInHangzhou() {
        System.setProperty("stub.location", "30.25,120.15")
        // one process, one app: the selected address an earlier test's app left in this static live data goes (until
        // the test ends: the manager's read-only view stays on the original, which later tests' screens observe)
        selectedAddress.set(WeatherAddressManager, MutableLiveData<SelectedAddressModel>())
        startApp()
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    private fun RecyclerView.ponds() = models.orEmpty().filterIsInstance<FishingGroundItemModel>()

    /** Taps [view] as a finger does: it must be shown on the screen, with room for a finger. */
    private fun tap(view: View) {
        val seen = Rect()
        val min = 24 * view.resources.displayMetrics.density
        val shown = view.isShown && view.getGlobalVisibleRect(seen)
        assertTrue("$view shows ${seen.toShortString()}", shown && seen.width() >= min && seen.height() >= min)
        view.performClick()
    }

    /** The first view in [root] showing exactly [text]. */
    private fun View.withText(text: String) = findView<TextView> { it.text.toString() == text }!!

    @Test
    fun pondListFiltersSortsAndOpensPonds() {
        startInHangzhou()
        val list = pondList()
        val rv = list.binding.pullToRefreshLayout.listView
        waitFor { rv.ponds().size == 10 }
        screenshot(list.window.decorView, "pond-list")
        // a finger drags the list up past its end: it adds page 2, under a gap after page 1's last row
        val refresh = list.binding.pullToRefreshLayout.refreshLayout
        val t = SystemClock.uptimeMillis()
        for (y in 1000 downTo -8000 step 40) refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000 - y,
            if (y == 1000) MotionEvent.ACTION_DOWN else if (y == -8000) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE, refresh.width / 2f, y.toFloat(), 0))
        waitFor { rv.ponds().size == 12 }
        rv.scrollToPosition(rv.adapter!!.itemCount - 1)
        val row = { name: String -> rv.shownText(name)?.let(rv::findContainingItemView) }
        waitFor { (row("临平湖垂钓")?.top ?: 0) > (row("富阳江滩钓点")?.bottom ?: Int.MAX_VALUE) }
        screenshot(list.window.decorView, "pond-list-page2")
        waitFor { refresh.state == RefreshState.None }

        // nearest first, from the located point
        list.binding.filterView.withText("距离最近").performClick()
        waitFor { rv.ponds().firstOrNull()?.name == "余杭黑坑王" }
        val km = rv.ponds().map { it.distance.removeSuffix("km").toDouble() }
        assertEquals(km.sorted(), km)

        // 野钓 + 免费 + 鲫鱼 + 鲤鱼
        list.findViewById<View>(R.id.ll_filter)!!.performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView
        waitFor { popup.findView<TextView> { it.text == "鲤鱼" } != null }
        // the pond types' chips stand in one row under their title
        assertEquals((popup.withText("全部").parent as View).top, (popup.withText("农家乐").parent as View).top)
        for (choice in listOf("野钓", "免费", "鲫鱼", "鲤鱼")) popup.withText(choice).performClick()
        screenshot(popup.rootView, "pond-filter")
        popup.findViewById<View>(R.id.btn_confirm)!!.performClick()
        waitFor { rv.ponds().size == 6 }
        // the filter button turns red while filters are set
        assertEquals(0xFFFC5758.toInt(), list.binding.filterView.withText("筛选").currentTextColor)
        assertEquals(setOf("1", "4", "6", "9", "10", "12"), rv.ponds().map { it.pond_id }.toSet())
        // a free row shows its mark where a price would stand
        val free = rv.findViewHolderForAdapterPosition(rv.models!!.indexOf(rv.ponds()[0]))!!.itemView.findViewById<ImageView>(R.id.iv_free_marker)!!
        assertTrue(free.isShown && free.drawable != null && free.getGlobalVisibleRect(Rect()))
        // the filter's districts are the city's, and each pond stands under the district its address names
        for ((area, pond) in listOf("上城区" to "4", "富阳区" to "10")) {
            list.findViewById<View>(R.id.ll_filter)!!.performClick()
            val areas = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView
            waitFor { areas.findView<TextView> { it.text == area } != null }
            areas.withText(area).performClick()
            areas.findViewById<View>(R.id.btn_confirm)!!.performClick()
            waitFor { rv.ponds().map { it.pond_id } == listOf(pond) }
        }

        // a row opens its pond
        rv.findViewHolderForAdapterPosition(rv.models!!.indexOf(rv.ponds()[0]))!!.itemView.performClick()
        val detail = nextStartedActivity()
        assertEquals(FishingGroundDetailActivity::class.java.name, detail.component!!.className)

        // after a city change the banner opens the new city's pond
        list.binding.locationNameText.performClick()
        val pick = nextStartedActivity()
        shadowOf(list).receiveResult(pick, Activity.RESULT_OK, Intent().putExtra("result",
            SelectCityResult(city_code = "330200", city_name = "宁波市", lon_lat = "121.55,29.87")))
        waitFor { rv.ponds().map { it.pond_id } == listOf("13") }
        rv.findView<View> { it.id == R.id.banner_view }!!.findView<View> { it.id == R.id.iv_thumb }!!.let { it.parent as View }.performClick()
        assertEquals("13", (nextStartedActivity().getSerializableExtra("params") as Map<*, *>)["id"])
    }

    /** The pond list of the located city, once its ponds are in. */
    private fun pondList(): FishingGroundListActivity {
        // the device is located first, as the home screen does at start
        MapLocationManager.startLocation(true)
        waitFor { AppInfo.pointLonlat().isNotEmpty() }
        val list = openLink("sampleapp://pond_home") as FishingGroundListActivity
        waitFor { list.binding.pullToRefreshLayout.listView.ponds().isNotEmpty() }
        return list
    }

    @Test
    fun pondSearchShowsResultsUnderTheirTotalAndKeepsHistory() {
        startInHangzhou()
        pondList().binding.searchText.performClick()
        val search = Robolectric.buildActivity(FishingGroundSearchActivity::class.java, nextStartedActivity()).setup().get()
        search.findViewById<EditText>(R.id.search_filter_edit)!!.apply { setText("野钓") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        var rv: RecyclerView? = null
        waitFor { rv = search.window.decorView.findView<RecyclerView> { it.ponds().isNotEmpty() }; rv != null }
        assertEquals(listOf("1", "4"), rv!!.ponds().map { it.pond_id })
        waitFor { rv!!.childCount == 3 }
        assertEquals("共为你搜索到2条结果", rv!!.findView<TextView> { it.id == R.id.total_text }!!.text.toString())
        assertTrue(rv!!.getChildAt(1).top < rv!!.height)
        // its field stands at the top of the screen, under no bar of the host screen's
        val field = search.window.decorView.findView<EditText> { it.isShown }!!
        assertTrue(IntArray(2).also(field::getLocationOnScreen)[1] < 48 * field.resources.displayMetrics.density)
        screenshot(search.window.decorView, "pond-search")

        search.onBackPressedDispatcher.onBackPressed()
        waitFor { search.window.decorView.findView<TextView> { it.text == "野钓" && it !is EditText } != null }
    }

    @Test
    fun pondDetailScrollsThroughItsInfoAndShowsTheFishSituation() {
        startInHangzhou()
        pondList()
        val detail = openLink("sampleapp://pond_detail?id=1") as FishingGroundDetailActivity
        val b = detail.binding
        waitFor { b.tvPondName.text == "西溪野钓湾" && b.tvFishSituation.visibility == View.VISIBLE }
        // how far the pond is from the located device (Hangzhou, about 6 km)
        assertTrue(b.tvDistance.text.toString(), Regex("[5-7]\\.\\dkm").matches(b.tvDistance.text))
        // the next three hours' reading from the current hour: "14-17点鱼情：有口、口差、有口"
        val reading = Regex("(\\d+)-(\\d+)点鱼情：(有口|口差)(、(有口|口差)){2}").matchEntire(b.tvFishSituation.text)
        assertTrue(b.tvFishSituation.text.toString(), reading != null && (reading.groupValues[1].toInt() + 3) % 24 == reading.groupValues[2].toInt())
        assertTrue(b.bannerView.height > 100 && b.tvPondName.bottom < b.scrollView.height)
        // a free pond: its free mark, as its list row draws it, where the price would stand
        assertTrue(b.ivFreeMarker.isShown && shadowOf(b.ivFreeMarker.drawable).createdFromResId == R.drawable.pond_free_marker)
        screenshot(detail.window.decorView, "pond-detail")
        b.scrollView.fullScroll(View.FOCUS_DOWN)
        // at its end the three ponds nearest this one, nearest first
        val rows = { (0 until b.rvPonds.childCount).map { b.rvPonds.getChildAt(it).findViewById<TextView>(R.id.tv_name)!! } }
        waitFor { rows().size == 3 && rows().last().getGlobalVisibleRect(Rect()) }
        assertEquals(listOf("九溪溪钓", "余杭黑坑王", "龙坞农家乐钓场"), rows().map { it.text.toString() })
        screenshot(detail.window.decorView, "pond-detail-end")
    }

    @Test
    fun pondMapShowsTheNavigateButtonThatHandsOffToAMapApp() {
        startInHangzhou()
        pondList()
        val detail = openLink("sampleapp://pond_detail?id=1") as FishingGroundDetailActivity
        waitFor { detail.binding.tvPondName.text.isNotEmpty() }
        detail.binding.llNavigationLayout.performClick()
        val map = Robolectric.buildActivity(FishingGroundMapNavigationActivity::class.java, nextStartedActivity()).setup().get()
        var nav: View? = null
        waitFor { nav = map.findViewById(R.id.nav_map); nav != null && nav!!.height > 0 }
        assertEquals("导航", nav!!.findView<TextView>()!!.text.toString())
        screenshot(map.window.decorView, "pond-map")
        nav!!.performClick()
        assertEquals(null, lastToast())
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.let { it.performItemClick(it.getChildAt(0), 0, 0) }
        assertEquals("baidumap", nextStartedActivity().data!!.scheme)
    }

    /** Builds the activity the app started last. */
    private fun <T : Activity> started(type: Class<T>): T = Robolectric.buildActivity(type, nextStartedActivity()).setup().get()

    @Test
    fun pondAlbumPreviewAndCommentsListAndAdd() {
        startInHangzhou()
        logIn()
        val detail = openLink("sampleapp://pond_detail?id=1") as FishingGroundDetailActivity
        waitFor { detail.binding.bannerView.findView<View> { it.id == R.id.banner_image } != null }
        detail.binding.bannerView.findView<View> { it.id == R.id.banner_image }!!.performClick()
        val album = started(FishingPondAlbumActivity::class.java)
        waitFor { album.binding.listView.models?.size == 4 }
        // two square photos a row
        val cell = album.binding.listView.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.image)!!
        assertTrue("${cell.width}x${cell.height}", cell.width > album.binding.listView.width / 3 && cell.height == cell.width)
        // showing the served photo
        val served = servedCentre((album.binding.listView.models!![1] as FishingPondAlbumModel).url_small)
        waitFor { centre(cell) == served }
        screenshot(album.window.decorView, "pond-album")
        tap(cell)
        val preview = started(ImagePreviewActivity::class.java)
        assertEquals("2/4", preview.binding.indicator.text.toString())
        // the photo takes the whole screen, under a back button that shows
        var page: View? = null
        waitFor { page = preview.binding.bannerView.findView<PhotoDraweeView> { it.isShown }; page != null }
        assertEquals(preview.findViewById<View>(android.R.id.content)!!.height, page!!.height)
        screenshot(preview.window.decorView, "pond-preview")
        assertNotNull(preview.binding.backButton.drawable)
        tap(preview.binding.backButton)
        assertTrue(preview.isFinishing)

        detail.binding.tvCommentMore.performClick()
        val commentsIntent = nextStartedActivity()
        val comments = Robolectric.buildActivity(FishingGroundCommentListActivity::class.java, commentsIntent).setup().get()
        waitFor { comments.binding.listView.models?.size == 2 }
        // a comment's photo shows as a square in its grid, drawn from the served file
        var photo: View? = null
        waitFor { photo = comments.binding.listView.findView<View> { it.id == R.id.image }; photo != null }
        val photoCentre = servedCentre((photo!!.parent as RecyclerView).models!![0] as String)
        waitFor { photo!!.height > 0 && centre(photo!!) == photoCentre }
        assertEquals(photo!!.width, photo!!.height)
        screenshot(comments.window.decorView, "pond-comments")
        comments.window.decorView.withText("发布").performClick()
        val add = started(FishingGroundCommentAddActivity::class.java)
        // a tap on the third star gives three
        val bar = add.binding.ratingBar
        val star = AndRatingBar(add).apply { measure(0, 0) }.measuredWidth / 5f
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            bar.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 2.7f * star, bar.height / 2f, 0))
        assertEquals(3f, bar.rating)
        assertEquals("3分", add.binding.tvRatingScore.text.toString())
        add.binding.etContent.setText("傍晚鲫鱼连竿")
        // with a photo through the picker
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tap(add.binding.llSelectImage)
        pick(photo("comment", 0xFF1E88E5.toInt()))
        waitFor { add.binding.rvImg.models.orEmpty().any { it is LocalMedia } }
        screenshot(add.window.decorView, "pond-comment-add")
        add.window.decorView.withText("提交").performClick()
        waitFor { add.isFinishing }
        // the picked photo itself stays on the device
        assertTrue(java.io.File(RuntimeEnvironment.getApplication().cacheDir, "comment.png").exists())
        val again = Robolectric.buildActivity(FishingGroundCommentListActivity::class.java, commentsIntent).setup().get()
        waitFor { again.binding.listView.models?.size == 3 }
        // the new comment, first, shows the picked photo
        var added: View? = null
        waitFor { added = again.binding.listView.findViewHolderForAdapterPosition(0)?.itemView?.findView<View> { it.id == R.id.image }; added != null && added!!.height > 0 }
        waitFor { Color.valueOf(centre(added!!)).let { it.red() < 0.2f && it.blue() > 0.8f } }
    }

    /** The colour at the centre of the photo the stand-in serves at [url]. */
    private fun servedCentre(url: String) = URL(url).openStream().use { BitmapFactory.decodeStream(it) }.let { it.getPixel(it.width / 2, it.height / 2) }

    /** Taps [button] on [screen], picks [choices] on the option screen it opens, confirms and hands the result back. */
    private fun pick(screen: Activity, button: View, vararg choices: String, shot: String? = null) {
        tap(button)
        val intent = nextStartedActivity()
        @Suppress("UNCHECKED_CAST")
        val picker = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        val root = picker.window.decorView
        waitFor { root.findView<TextView> { it.text == choices[0] } != null }
        for (choice in choices) root.withText(choice).performClick()
        shot?.let { screenshot(root, it) }
        root.withText("确定").performClick()
        shadowOf(screen).receiveResult(intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    @Test
    fun newPondIsSavedAndListed() {
        startInHangzhou()
        logIn()
        val list = pondList()
        tap(list.binding.pondAddIcon)
        val add = started(AddFishingGroundActivity::class.java)
        val b = add.binding
        b.etName.setText("西湖新钓点")
        // the address of a pond the spot picker's place search finds (a pond hit names its city and county too)
        tap(b.viewAddressClickPlaceHolder)
        val spotIntent = nextStartedActivity()
        val spot = Robolectric.buildActivity(AddFishingSpotActivity::class.java, spotIntent).setup().get()
        searchPlace(spot, spot.binding.rlSearch, "九溪", "九溪溪钓")
        waitFor { spot.binding.tvLocation.text == "九溪溪钓" }
        tap(spot.binding.tvConfirm)
        shadowOf(add).receiveResult(spotIntent, shadowOf(spot).resultCode, shadowOf(spot).resultIntent)
        // a photo through the picker the grid's add cell opens
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the picker takes no call within 0.6 s of the clock's start
        tap(b.rvImg.findViewById<View>(R.id.ctl_add_image)!!)
        pick(photo("pond"))
        waitFor { b.rvImg.models.orEmpty().any { it is LocalMedia } }
        pick(add, b.llFishingGroundType, "野钓")
        pick(add, b.llSelectFishSpecies, "鲫鱼", "鲤鱼")
        pick(add, b.llChargeType, "免费", shot = "pond-charge")
        assertEquals("免费", b.tvChargeType.text.toString())
        // a free pond asks for no phone or charging rule
        assertFalse(b.etTelephone.isShown || b.etRule.isShown)
        screenshot(add.window.decorView, "pond-add")
        add.window.decorView.withText("提交").performClick()
        waitFor { BaseDialog.getRunningDialogList().any { (it as? MessageDialog)?.title == "钓场提交成功" } }

        val again = openLink("sampleapp://pond_home") as FishingGroundListActivity
        val rv = again.binding.pullToRefreshLayout.listView
        waitFor { rv.ponds().isNotEmpty() }
        again.binding.filterView.withText("最新收录").performClick()
        // in its city's list, its row shows its name, the searched address and the free mark
        waitFor { rv.ponds().firstOrNull()?.name == "西湖新钓点" }
        var row: View? = null
        waitFor { row = rv.findViewHolderForAdapterPosition(rv.models!!.indexOf(rv.ponds()[0]))?.itemView; row != null }
        assertEquals("西湖新钓点", row!!.findViewById<TextView>(R.id.tv_name)!!.text.toString())
        assertEquals("杭州市西湖区九溪路", row!!.findViewById<TextView>(R.id.tv_addr)!!.text.toString())
        assertTrue(row!!.findViewById<View>(R.id.iv_free_marker)!!.isShown)
    }

    /** Taps [button] on [screen], searches the places for [keyword], taps the one found ([name]) and hands it back. */
    private fun searchPlace(screen: Activity, button: View, keyword: String = "湖", name: String = "西湖", shot: String? = null) {
        tap(button)
        val intent = nextStartedActivity()
        val search = Robolectric.buildActivity(LocationSearchActivity::class.java, intent).setup().get()
        // places around the device (Hangzhou, within 10 km), not every lake in the country
        search.binding.searchEdit.setText(keyword)
        val results = search.binding.searchRecycler
        waitFor { results.adapter != null && results.models?.isNotEmpty() == true }
        assertEquals(listOf(name), results.models!!.map { (it as PoiSearchResultModel.Poi).name })
        waitFor { results.findViewHolderForAdapterPosition(0) != null }
        shot?.let { screenshot(search.window.decorView, it) }
        tap(results.findViewHolderForAdapterPosition(0)!!.itemView)
        shadowOf(screen).receiveResult(intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
    }

    @Test
    fun satelliteMapPlaceKeywordSearch() {
        startInHangzhou()
        tap(pondList().binding.satelliteIcon)
        val map = started(FishingGroundSatelliteMapSearchActivity::class.java)
        waitFor { map.binding.mapView.height > 0 }
        searchPlace(map, map.binding.searchText, shot = "pond-place-search")
        // the camera moves to the place, its window over it on the screen
        var title: View? = null
        waitFor { title = map.binding.mapView.findView<TextView> { it.id == R.id.fishfarm_title && it.text == "西湖" }; title?.getGlobalVisibleRect(Rect()) == true }
        screenshot(map.window.decorView, "pond-satellite")
        // a long press marks the pressed spot: the window of its address stands right above it, to a few pixels
        val view = map.binding.mapView
        val x = view.width / 2f
        val y = view.height / 4f
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_UP, x, y, 0))
        var window: View? = null
        waitFor { window = view.findView<TextView> { it.id == R.id.fishfarm_title }?.let { generateSequence(it as View) { it.parent as? View }.first { it.parent == view } }; window != null && Math.abs(window!!.bottom + 60 - y) < 4 }
        assertEquals(x, (window!!.left + window!!.right) / 2f, 4f)
    }

    @Test
    fun editedPondShowsItsChargeWithItsUnit() {
        startInHangzhou()
        logIn()
        // a pond the server does not know: the error page, which offers a retry
        val missing = openLink("sampleapp://pond_edit?id=999") as AddFishingGroundActivity
        waitFor { missing.findViewById<View>(res.R.id.layout_error)?.isShown == true }
        val edit = openLink("sampleapp://pond_edit?id=2") as AddFishingGroundActivity
        waitFor { edit.binding.tvChargeType.text.isNotEmpty() }
        assertEquals("150元/天", edit.binding.tvChargeType.text.toString())
        tap(edit.binding.llChargeType)
        val pickIntent = nextStartedActivity()
        val picker = Robolectric.buildActivity(SelectChargingModeActivity::class.java, pickIntent).setup().get()
        // the saved amount stands in the custom chip, the preset amounts beside it
        waitFor { picker.window.decorView.shownText("150元/天") != null }
        assertTrue(picker.window.decorView.shownText("50元/天") != null && picker.window.decorView.shownText("自定义") == null)
        // another amount picked and the edit submitted: the pond's page shows it
        picker.window.decorView.withText("50元/天").performClick()
        picker.window.decorView.withText("确定").performClick()
        shadowOf(edit).receiveResult(pickIntent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals("50元/天", edit.binding.tvChargeType.text.toString())
        edit.window.decorView.withText("提交").performClick()
        waitFor { BaseDialog.getRunningDialogList().any { (it as? MessageDialog)?.title == "钓场提交成功" } }
        val detail = openLink("sampleapp://pond_detail?id=2") as FishingGroundDetailActivity
        waitFor { detail.binding.tvPrice.text.toString() == "50元/天" }
    }
}
