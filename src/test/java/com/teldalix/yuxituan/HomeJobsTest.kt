/*
 * Robolectric tests that drive the app's real activities against a local ApiServer, with native
 * graphics on a fixed 360x720dp xhdpi portrait screen. Each test starts the app, reaches screens
 * through links or taps, waits for conditions on what is shown, and saves screenshots along the
 * way. Some state outlives a test in the process: the location LiveData, HomePopupManager's
 * request flag and NetConfig's client. Tests reset these themselves, by reflection or by restoring
 * them. The @After method returns the process to no stub location and no server.
 */
package com.teldalix.yuxituan

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import apiserver.ApiServer
import app.network.UserStore
import cn.bingoogolapple.badgeview.BGABadgeable
import com.facebook.drawee.view.SimpleDraweeView
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.common.map.MapLocationManager
import com.teldalix.yuxituan.module.fishing_ground.list.FishingGroundListActivity
import com.teldalix.yuxituan.module.fishing_ground.list.model.FishingGroundItemModel
import com.drake.brv.utils.models
import com.teldalix.yuxituan.module.home.popup.HomePopupManager
import com.teldalix.yuxituan.module.coupon.CouponListActivity
import com.drake.net.NetConfig
import com.teldalix.yuxituan.module.selectcity.SelectCityActivity
import com.teldalix.yuxituan.module.home2.search.history.SearchHistoryActivity
import com.teldalix.yuxituan.module.home2.search.list.SearchListActivity
import com.teldalix.yuxituan.module.splash.SplashActivity
import com.teldalix.yuxituan.module.video.detail.VideoDetailActivity
import com.teldalix.yuxituan.module.webview.WebViewActivity
import login.UserSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer

/** The home area as a user reaches it: consent, the home tab, its popups, search, city picker, videos, share and links. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App::class, qualifiers = "w360dp-h720dp-port-xhdpi")
class HomeJobsTest {

    /**
     * Runs after every test, passed or failed. It clears the stub location, lets queued work run,
     * then stops the server and clears the property that points the app at it.
     */
    @After
    fun stopServer() {
        System.clearProperty("stub.location")
        settle()
        ApiServer.stop()
        System.clearProperty(UserStore.BASE_URL_PROPERTY)
    }

    /**
     * Runs MainActivity's full lifecycle and returns it once its window shows the 潮汐 text.
     */
    private fun openMain(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also { waitFor { it.window.decorView.shownText("潮汐") != null } }

    /**
     * A cold start from a pond_home link has to pass the consent dialog and the splash, reach
     * MainActivity, and from there open the pond list the link names.
     */
    @Test
    fun linkStartsThroughConsentAndSplash() {
        // a user in Hangzhou who, on the pond list, lets the app locate them: it shows the ponds of their city
        System.setProperty("stub.location", "30.25,120.15")
        // a new process has no fix yet: drop the last one that earlier tests left in the process-wide (sticky) LiveData
        LiveData::class.java.getDeclaredField("mData").apply { isAccessible = true }
            .set(MapLocationManager.resultLiveData, LiveData::class.java.getDeclaredField("NOT_SET").apply { isAccessible = true }.get(null))
        // -1 is LiveData's start version, so an observer added now sees no earlier value as new.
        LiveData::class.java.getDeclaredField("mVersion").apply { isAccessible = true }.setInt(MapLocationManager.resultLiveData, -1)
        // The server runs for this test only; stopServer stops it.
        ApiServer.start().also { resetRouter() }
        // The link is sent to SplashActivity explicitly, as a launcher would deliver it.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("sampleapp://pond_home"), RuntimeEnvironment.getApplication(), SplashActivity::class.java)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link).setup().get()

        // The consent dialog is the latest dialog shown while the splash sets up; if none was
        // shown, the test fails here.
        val consent = ShadowDialog.getLatestDialog()!!
        val root = consent.window!!.decorView
        screenshot(root, "home-consent")
        // The title and both buttons must have text, be shown and have height.
        for (id in listOf(R.id.tv_title, R.id.stv_agree, R.id.stv_deny))
            root.findViewById<TextView>(id)!!.let { assertTrue(it.text.isNotBlank() && it.isShown && it.height > 0) }
        // The agree button starts at or below the bottom of the scrolling content, so the text
        // cannot cover it.
        assertTrue(root.findViewById<View>(R.id.stv_agree)!!.top > root.findViewById<View>(R.id.sv_content)!!.bottom - 1)
        // Agreeing is what lets the splash go on to MainActivity.
        root.findViewById<View>(R.id.stv_agree)!!.performClick()

        var next: Intent? = null
        // Polled rather than read once, since the splash may start MainActivity only after later
        // work.
        waitFor { next = shadowOf(splash).nextStartedActivity; next != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        // MainActivity is built from the intent the splash started, passed on unchanged.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // The intent MainActivity starts next is the linked pond list.
        val opened = shadowOf(main).let { s -> var i: Intent? = null; waitFor { i = s.nextStartedActivity; i != null }; i!! }
        // the linked screen: the pond list, which with no city yet offers to locate the user; located, their city's ponds
        val ponds = Robolectric.buildActivity(FishingGroundListActivity::class.java, opened).setup().get()
        // With no city yet, the list shows a placeholder in place of ponds, with exactly these two
        // buttons in this order.
        assertTrue(ponds.binding.placeholderLayout.root.isShown)
        assertEquals(listOf("开启定位", "选择城市"), ponds.binding.placeholderLayout.run { listOf(applyLocationButton, selectCityButton) }.map { it.text.toString() })
        screenshot(ponds.window.decorView, "home-link-placeholder")
        // the placeholder lies, solid, over the sort bar as well: a finger's tap on 距离最近 asks for no list
        requestsTo("v2/pond/list") { listed ->
            val nearest = ponds.binding.filterView.findView<TextView> { it.text.toString() == "距离最近" }!!
            // The tap is real: a down and an up event at the button's centre, in window
            // coordinates, dispatched to the decor view. The touch therefore reaches whichever
            // view is on top there, which performClick would bypass.
            val at = IntArray(2).also { nearest.getLocationInWindow(it) }
            val t = android.os.SystemClock.uptimeMillis()
            for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
                ponds.window.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, action, at[0] + nearest.width / 2f, at[1] + nearest.height / 2f, 0))
            // The wait may time out; the expected outcome is that no list request was made, which
            // the next line checks.
            runCatching { waitFor(seconds = 2) { listed.isNotEmpty() } }
            assertEquals(0, listed.size)
        }
        // The placeholder's background is a colour at alpha 255, fully opaque over the bar.
        assertTrue(ponds.binding.placeholderLayout.root.isShown && (ponds.binding.placeholderLayout.root.background as android.graphics.drawable.ColorDrawable).alpha == 255)
        // Location permission is granted before the tap, so the button's location request can
        // proceed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        ponds.binding.placeholderLayout.applyLocationButton.performClick()
        // Waits until the list holds at least one pond model, that is, until the located city's
        // ponds have loaded.
        waitFor { ponds.binding.pullToRefreshLayout.listView.models.orEmpty().any { it is FishingGroundItemModel } }
        // The stub location 30.25,120.15 has to resolve to 杭州市 on the page.
        assertNotNull(ponds.window.decorView.shownText("杭州市"))
        screenshot(ponds.window.decorView, "home-link-ponds")
    }

    /**
     * Without location permission, the home weather card shows a placeholder with a description
     * and an apply icon; granting permission and tapping the icon loads the weather and the fish
     * condition card.
     */
    @Test
    fun homeWeatherCardLocatesAndShowsFishCondition() {
        startApp()
        val main = openMain()
        val root = main.window.decorView
        val noPermission = root.findViewById<View>(R.id.ctl_no_permission_place_holder)!!
        assertTrue(noPermission.isShown && noPermission.height > 0)
        assertTrue(root.findViewById<TextView>(R.id.tv_no_permission_desc)!!.text.isNotBlank())
        val apply = root.findViewById<ImageView>(R.id.iv_apply_permission)!!
        assertNotNull(apply.drawable)

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        apply.performClick()
        // A temperature ending in ℃ is the sign that the weather has loaded.
        waitFor { root.findViewById<TextView>(R.id.tv_temperature)!!.text.endsWith("℃") }
        val fishCondition = root.findViewById<View>(R.id.ffc_card_view)!!
        waitFor { root.findViewById<TextView>(R.id.tv_ffc_text)!!.text.isNotEmpty() }
        // Once loaded, the fish condition card is shown with height and the placeholder is gone.
        assertTrue(fishCondition.isShown && fishCondition.height > 0 && !noPermission.isShown)
        assertTrue(root.findViewById<TextView>(R.id.tv_city_name)!!.text.isNotEmpty())
        screenshot(root, "home-weather")
    }

    @Test
    fun searchLinksOpenTheSearchScreen() {
        startApp()
        // The search_index link opens a screen showing 搜索.
        assertNotNull(openLink("sampleapp://search_index").window.decorView.shownText("搜索"))
        // a search_list link shows its keyword's results, as typing the keyword does
        openLink("sampleapp://search_list?keyword=黑坑")
        // The search_list link is routed on to SearchListActivity, which is built here from the
        // intent started next.
        val page = Robolectric.buildActivity(SearchListActivity::class.java, nextStartedActivity()).setup().get().window.decorView
        waitFor { page.shownText("黑坑竞技调漂入门") != null }
        screenshot(page, "home-search-link")
    }

    @Test
    fun videoFeedSwipesLikesAndFavourites() {
        startApp()
        // the host's media player plays whatever the server serves as a minute of video
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        logIn()
        // The video_detail link has to open VideoDetailActivity itself; otherwise the cast fails
        // the test.
        val video = openLink("sampleapp://video_detail?id=201") as VideoDetailActivity
        val root = video.window.decorView
        val pager = root.findView<ViewPager2>()!!
        // Waits until the pager has items and the video's title is shown.
        waitFor { (pager.adapter?.itemCount ?: 0) > 0 && root.shownText("千岛湖大鲢鳙") != null }
        screenshot(root, "home-video")
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child; position 0 is the
        // linked video.
        val first = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView
        val like = first.findViewById<View>(R.id.action_like)!!
        // The count is read as an integer, so the expected counts after each tap can be computed.
        val likes = like.findView<TextView>()!!.text.toString().toInt()
        like.performClick()
        first.findViewById<View>(R.id.action_favorite)!!.performClick()
        // The like raises the count by exactly one, and the favourite tap in between must not
        // change it.
        waitFor { like.findView<TextView>()!!.text.toString() == "${likes + 1}" }

        // each page of the feed is asked for as the user reaches the last pages of the one before
        val count = pager.adapter!!.itemCount
        // Jumping to the last item must make the adapter grow, that is, a further page was fetched
        // and appended.
        pager.currentItem = count - 1
        waitFor { pager.adapter!!.itemCount > count }

        // The favourited video has to appear in the list the favorite_list link opens.
        val favourites = openLink("sampleapp://favorite_list")
        waitFor { favourites.window.decorView.shownText("千岛湖大鲢鳙") != null }

        // the like is that user's own: another number and a guest see the heart empty, the count with it; the other's tap adds theirs
        fun likeOnVideo(): View {
            // Opens the video afresh under whichever session is current and returns its like
            // button.
            val root2 = openLink("sampleapp://video_detail?id=201").window.decorView
            val pager2 = root2.findView<ViewPager2>()!!
            waitFor { (pager2.getChildAt(0) as? RecyclerView)?.findViewHolderForAdapterPosition(0) != null && root2.shownText("千岛湖大鲢鳙") != null }
            return (pager2.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.action_like)!!
        }
        // Identifies the heart by the drawable resource it was created from.
        fun heart(v: View) = shadowOf(v.findView<ImageView>()!!.drawable).createdFromResId
        logIn("13900005678")
        val other = likeOnVideo()
        // The second number sees the first user's like in the count but not as a filled heart.
        assertEquals(R.drawable.ic_video_action_not_liked, heart(other))
        assertEquals("${likes + 1}", other.findView<TextView>()!!.text.toString())
        other.performClick()
        // Their own tap raises the count to likes + 2 and fills their heart.
        waitFor { other.findView<TextView>()!!.text.toString() == "${likes + 2}" && heart(other) == R.drawable.ic_video_action_liked }
        // With the session cleared, the next opening is a guest's.
        UserSession.clearSession()
        val guest = likeOnVideo()
        waitFor { guest.findView<TextView>()!!.text.toString() == "${likes + 2}" }
        // The guest sees both likes counted and an empty heart.
        assertEquals(R.drawable.ic_video_action_not_liked, heart(guest))
    }

    @Test
    fun shareLinkCopiesTheLink() {
        startApp()
        val main = openMain()
        // handleUrl runs the share link directly; its copy_link value is what the copy action must
        // put on the clipboard.
        ClickActionExecutor.handleUrl("sampleapp://share?title=钓鱼&copy_link=https://example.com/v/201&url=https://example.com/v/201")
        var copy: View? = null
        // The share panel opens in its own window, so every window root is searched for 复制链接.
        waitFor { copy = windowRoots().firstNotNullOfOrNull { it.shownText("复制链接") }; copy != null }
        screenshot(copy!!.rootView, "home-share")
        (copy!!.parent as View).performClick()
        // The clip's first item must be the copy_link value, and a toast must confirm the copy.
        val clip = (main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("https://example.com/v/201", clip.getItemAt(0).text.toString())
        assertEquals("已复制到剪切板", lastToast())
    }

    /**
     * Home popups for a logged-in user: the guide and the server's coupon popup each show once,
     * the claim refreshes the tab without adding a second of either, and closing the popup keeps
     * it away after the guide ends.
     */
    @Test
    fun homePopupsClaimTheCouponOnce() {
        startApp()
        // a request for popups that the test before left in flight holds the manager's process-wide guard
        HomePopupManager::class.java.getDeclaredField("isRequesting").apply { isAccessible = true }.setBoolean(null, false)
        logIn()
        val main = openMain()
        val looper = shadowOf(android.os.Looper.getMainLooper())
        // Collects, across all windows, the shown views with this id; the size tells how many
        // copies are on screen.
        fun shown(id: Int) = windowRoots().mapNotNull { root -> root.findView<View> { it.id == id && it.isShown } }
        // The sleep gives work off the main thread time to finish; idling the looper for three
        // seconds then runs what it posted, delayed steps included.
        fun settle() { Thread.sleep(300); looper.idleFor(java.time.Duration.ofSeconds(3)) }
        // the guide shows once the home tab has its content; the server's coupon popup shows over it, once
        waitFor { shown(R.id.iv_bottom_image).isNotEmpty() }
        settle()
        // Exactly one guide and one coupon popup, whose quantity ×1 appears in some window.
        assertEquals(1, shown(R.id.iv_guide).size)
        val claim = shown(R.id.iv_bottom_image).single()
        assertNotNull(inWindows("×1"))
        screenshot(claim.parent as View, "home-popup")
        // A tap on the claim image has to end in the 领取成功 toast.
        claim.performClick()
        waitFor { lastToast() == "领取成功" }
        // the claim refreshes the home tab, which shows no second popup or guide
        settle()
        // Still one of each after the refresh, so the claim stacked no second popup or guide.
        assertEquals(1, shown(R.id.iv_bottom_image).size)
        assertEquals(1, shown(R.id.iv_guide).size)
        screenshot(shown(R.id.iv_bottom_image).single().parent as View, "home-popup-claimed")

        // closing marks the popup as shown: the popups asked for when the guide ends show it no more
        shown(R.id.iv_bottom_image).single().rootView.findView<View> { it.id == R.id.iv_close }!!.performClick()
        val guide = shown(R.id.iv_guide).single()
        // The guide is tapped four times, with a second of idling between taps.
        repeat(4) { (guide.parent as View).performClick(); looper.idleFor(java.time.Duration.ofSeconds(1)) }
        settle()
        // No guide or popup remains, and the home tab is still showing.
        assertTrue(shown(R.id.iv_guide).isEmpty() && shown(R.id.iv_bottom_image).isEmpty())
        assertTrue(main.window.decorView.shownText("潮汐") != null)
    }

    /**
     * The group card's coupon popup opens for anyone, but a guest's claim is refused; a logged-in
     * new number's claim succeeds and leads to the coupon list.
     */
    @Test
    fun groupCardsCouponPopupClaimsForAUserOnly() {
        startApp()
        val root = openMain().window.decorView
        // the group card draws the server's pictures and shows its prize; its 新人专享券 tip opens the coupon popup
        waitFor { listOf(R.id.iv_title_icon, R.id.iv_tips_icon, R.id.iv_goods2).all { root.findViewById<SimpleDraweeView>(it)!!.hierarchy.hasImage() } }
        // The prize name the server sends has to show on the card.
        val prize = root.shownText("碳素台钓竿4.5米")!!
        // Climbs from the prize text to the goods list and screenshots that list's parent, the
        // card.
        screenshot(generateSequence<View>(prize) { it.parent as? View }.first { it.id == R.id.rv_goods }.parent as View, "home-group-card")
        (root.shownText("新人专享券")!!.parent as View).performClick()
        var get: TextView? = null
        // The claim button is in a popup window, so every window is searched for a shown
        // btn_get_now.
        waitFor { get = windowRoots().firstNotNullOfOrNull { it.findView<TextView> { v -> v.id == R.id.btn_get_now && v.isShown } }; get != null }
        screenshot(get!!.rootView, "home-group-coupon-popup")
        assertNotNull(inWindows("新人满减券*1张"))
        // a guest's claim is refused: once its answer has come and been handled, the popup still offers the claim
        val looper = shadowOf(android.os.Looper.getMainLooper())
        var answered = false
        // The client is swapped for one whose interceptor sets answered once the
        // receiveNewUserCoupon response has come back. The original is restored right after, so
        // later requests and tests use it.
        val client = NetConfig.okHttpClient
        NetConfig.okHttpClient = client.newBuilder().addInterceptor { chain ->
            chain.proceed(chain.request()).also { if (chain.request().url.encodedPath.endsWith("receiveNewUserCoupon")) answered = true } }.build()
        get!!.performClick()
        waitFor { answered }
        NetConfig.okHttpClient = client
        // Twenty short sleeps with looper idles give the response's handling time to reach the
        // popup before it is checked.
        repeat(20) { Thread.sleep(10); looper.idle() }
        // Refused: nothing reads 已领取, and the button still reads 立即领取.
        assertNull(inWindows("已领取"))
        assertEquals("立即领取", get!!.text.toString())
        // a new number's claim: the button turns to 去使用, which opens their coupons, the claimed one among them
        logIn("13900001111")
        // Lets the login's effects run before the same popup, still open, is tapped again.
        looper.idleFor(java.time.Duration.ofSeconds(1))
        get!!.performClick()
        // The new user's claim turns the button to 去使用 and marks the coupon 已领取.
        waitFor { get!!.text.toString() == "去使用" && inWindows("已领取") != null }
        screenshot(get!!.parent as View, "home-group-coupon-claimed")
        looper.idleFor(java.time.Duration.ofSeconds(1)) // the button takes no second tap within a second
        get!!.performClick()
        // 去使用 starts CouponListActivity, which has to list the claimed coupon.
        val coupons = Robolectric.buildActivity(CouponListActivity::class.java, nextStartedActivity()).setup().get().window.decorView
        waitFor { coupons.shownText("新人满减券") != null }
    }

    @Test
    fun homeVideoCardOpensTheVideo() {
        startApp()
        // The same one-minute media stub as in the feed test, so the video page has something to
        // play.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        val root = openMain().window.decorView
        val list = root.findViewById<RecyclerView>(R.id.rv_video)!!
        // Waits until the second card is laid out, so both can be compared.
        waitFor { list.findViewHolderForAdapterPosition(1) != null }
        screenshot(root.findViewById<View>(R.id.video_card_view)!!, "home-video-card")
        // the cards stand side by side, 10dp apart
        val (first, second) = (0..1).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        // Same top, and a gap of 10dp in pixels; at xhdpi the density is 2, so the gap is 20 px.
        assertTrue(first.top == second.top && second.left - first.right == (10 * root.resources.displayMetrics.density).toInt())
        val card = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The title is read before the tap and must show on the video page it opens.
        val title = card.findViewById<TextView>(R.id.tv_title)!!.text.toString()
        card.performClick()
        val video = Robolectric.buildActivity(VideoDetailActivity::class.java, nextStartedActivity()).setup().get()
        waitFor { video.window.decorView.shownText(title) != null }
    }

    @Test
    fun searchOffersMoreOnlyForKindsWithMore() {
        startApp()
        // The home search bar opens the search history screen.
        openMain().window.decorView.findViewById<View>(R.id.search_layout)!!.performClick()
        val history = Robolectric.buildActivity(SearchHistoryActivity::class.java, nextStartedActivity()).setup().get()
        screenshot(history.window.decorView, "home-search-history")
        // Typing 鲫 and tapping 搜索 starts the results list.
        history.findViewById<EditText>(R.id.search_filter_edit)!!.setText("鲫")
        history.findViewById<View>(R.id.tv_search)!!.performClick()
        val page = Robolectric.buildActivity(SearchListActivity::class.java, nextStartedActivity()).setup().get().window.decorView
        // one article and nine ponds hold 鲫: the three ponds listed have more, the article has none
        waitFor { page.shownText("查看更多钓场") != null }
        screenshot(page, "home-search-results")
        assertNotNull(page.shownText("冬季钓鲫鱼的五个要点"))
        // No 查看更多文章 link, since the article kind has nothing more.
        assertNull(page.shownText("查看更多文章"))
        // the results page searches again with its 搜索 word; an article found opens its page
        page.findViewById<EditText>(R.id.search_filter_edit)!!.setText("野钓")
        page.findViewById<View>(R.id.tv_search)!!.performClick()
        waitFor { page.shownText("野钓选点看水色") != null }
        // Climbs from the title to its article row and taps it, which opens the article in a
        // WebView.
        generateSequence<View>(page.shownText("野钓选点看水色")) { it.parent as? View }.first { it.id == R.id.article_item_layout }.performClick()
        val web = Robolectric.buildActivity(WebViewActivity::class.java, nextStartedActivity()).setup().get().window.decorView.findView<WebView>()!!
        // The WebView's last URL must be the article page, with id=103.
        waitFor { shadowOf(web).lastLoadedUrl.orEmpty().let { it.contains("html/article/show") && it.contains("id=103") } }
        // a third word searched there before 文章, 视频 and 钓场 were first shown: each of them lists that word's results
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        page.findViewById<EditText>(R.id.search_filter_edit)!!.setText("黑坑")
        page.findViewById<View>(R.id.tv_search)!!.performClick()
        val tabs = page.findViewById<View>(R.id.tab_indicator)!!
        // Each triple holds a tab, a 黑坑 result that must appear on it, and an earlier search's
        // result that must not; videos have no earlier result to check.
        for ((tab, found, earlier) in listOf(Triple("文章", "黑坑竞技调漂入门", "冬季钓鲫鱼的五个要点"), Triple("视频", "黑坑一小时回本", null), Triple("钓场", "余杭黑坑王", "西溪野钓湾"))) {
            tabs.shownText(tab)!!.performClick()
            waitFor { page.onScreen(found) != null }
            assertNull(earlier?.let { page.onScreen(it) })
        }
        // back on the history, the words searched sit side by side as chips under the tabs
        val history2 = Robolectric.buildActivity(SearchHistoryActivity::class.java).setup()
        val again = history2.get().window.decorView
        waitFor { again.shownText("野钓") != null }
        val (first, second) = listOf("鲫", "野钓").map { again.shownText(it)!! }
        // The two chips share a row and their horizontal spans do not overlap.
        assertTrue(first.top == second.top && minOf(first.right, second.right) <= maxOf(first.left, second.left))
        // eight more words searched from there, the user coming back to it each time: every chip stays whole on one line
        val words = listOf("台钓", "马口", "路亚竿", "鲫鱼窝", "黑坑", "鲤鱼", "夜钓", "夜钓灯")
        for (word in words) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600)) // 搜索 takes one tap each half second
            again.findViewById<EditText>(R.id.search_filter_edit)!!.setText(word)
            again.findViewById<View>(R.id.tv_search)!!.performClick()
            // The history is stopped while the results list runs and restarted afterwards, as
            // going to results and back would do.
            history2.pause().stop()
            Robolectric.buildActivity(SearchListActivity::class.java, nextStartedActivity()).setup()
            history2.restart().start().resume()
            waitFor { again.shownText(word) != null }
        }
        val list = again.findViewById<RecyclerView>(R.id.rv_list)!!
        for (chip in (words + "野钓" + "鲫").map { again.shownText(it)!! })
            // Every chip, the two earlier words included, has to be one line, end inside the
            // list's padded width, and hold its measured text within its padding.
            assertTrue("${chip.text} ${chip.left}-${chip.right}", chip.lineCount == 1 && chip.right <= list.width - list.paddingRight &&
                chip.paint.measureText(chip.text.toString()) <= chip.width - chip.totalPaddingLeft - chip.totalPaddingRight)
        screenshot(again, "home-search-history-words")
    }

    @Test
    fun cityPickedFromTheWeatherCardShowsOnIt() {
        startApp()
        val main = openMain()
        val root = main.window.decorView
        root.findViewById<View>(R.id.iv_select_city)!!.performClick()
        @Suppress("UNCHECKED_CAST")
        val picker = Robolectric.buildActivity(SelectCityActivity::class.java, nextStartedActivity()).setup().get()
        // The province, city and district rows are tapped in turn, each level waited for before
        // its tap.
        for (name in listOf("浙江省", "杭州市", "西湖区")) {
            var row: View? = null
            waitFor { row = picker.window.decorView.shownText(name); row != null }
            if (name == "浙江省") screenshot(picker.window.decorView, "home-city-picker")
            // Climbs from the name to its row layout and taps the row.
            generateSequence(row) { it.parent as? View }.first { it.id == R.id.city_item_layout }.performClick()
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        // Picking the district closes the picker; the card then names 杭州 and loads a temperature.
        waitFor { picker.isFinishing }
        waitFor { root.findViewById<TextView>(R.id.tv_city_name)!!.text.contains("杭州") }
        waitFor { root.findViewById<TextView>(R.id.tv_temperature)!!.text.endsWith("℃") }
    }

    /**
     * The unread count is the number of messages marked read 0 in the server's seed file, so the
     * expected badge follows the seed and not a fixed value.
     */
    @Test
    fun messageBadgeShowsTheServersCount() {
        startApp()
        logIn()
        val root = openMain().window.decorView
        // The shown view with this id, if it carries a badge, and its badge helper.
        fun badge(id: Int) = (root.findView<View> { it.id == id && it.isShown } as? BGABadgeable)?.badgeViewHelper
        // the count is the user's unread messages the server keeps
        val unread = com.google.gson.JsonParser.parseString(javaClass.getResource("/apiserver/seed.json")!!.readText()).asJsonObject
            .getAsJsonObject("user").getAsJsonArray("messages").count { it.asJsonObject["read"].asInt == 0 }.toString()
        // Waits for the home message badge, then checks that its text is that count.
        waitFor { badge(R.id.iv_message)?.isShowBadge == true }
        assertEquals(unread, badge(R.id.iv_message)!!.badgeText)
        (root.shownText("我的")!!.parent.parent as View).performClick()
        // The message entry on the 我的 tab shows the same count.
        waitFor { badge(R.id.ll_bga_message)?.isShowBadge == true }
        assertEquals(unread, badge(R.id.ll_bga_message)!!.badgeText)
    }
}

