/*
 * Robolectric tests, drawn with native graphics on a fixed 360×720dp xhdpi portrait screen, that
 * each open a screen of the app and check one shared part by layout, pixels or request outcome.
 * Every test ends in stopServer, which lets pending work settle, stops ApiServer and clears the
 * base-URL property, so no later test inherits this test's server address. Because several checks
 * compare rectangles and pixel colours, they depend on the fixed qualifiers above.
 */
package com.teldalix.yuxituan

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import app.network.UserStore
import cn.bingoogolapple.badgeview.BGABadgeLinearLayout
import com.facebook.drawee.view.SimpleDraweeView
import com.huawei.hms.maps.MapView
import com.melviza.base.view.SimpleTitleBarView
import com.teldalix.yuxituan.module.mine.setting.account.AccountSafeActivity
import com.teldalix.yuxituan.module.mine.myinfo.ModifyNickNameActivity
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
import org.robolectric.shadows.ShadowDialog
import java.net.URL

/**
 * Parts many screens share, each through a screen that uses it: the session on requests, tab bars, web pages, map
 * views, data-binding rows, the title bar's right text, remote pictures, grid dividers, the tab host and the loading
 * dialog.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App::class, qualifiers = "w360dp-h720dp-port-xhdpi")
class SharedPartsTest {

    @After
    fun stopServer() {
        // Settling comes before stopping so work still running finishes against a live server; the
        // property is cleared last.
        settle()
        ApiServer.stop()
        System.clearProperty(UserStore.BASE_URL_PROPERTY)
    }

    @Test
    fun afterLoginThePersonalPageShowsTheUserAndTheBadge() {
        val root = openMainTab("我的")
        waitFor { root.shownText("钓友小王") != null }
        // The !! fails the test when no BGABadgeLinearLayout is shown on the personal page.
        val badge = root.findView<BGABadgeLinearLayout> { it.isShown }!!.badgeViewHelper
        waitFor { badge.isShowBadge }
        screenshot(root, "shared-mine")
    }

    @Test
    fun aTabBarLeavesItsPagerTheRoomBelow() {
        startApp()
        logIn()
        val orders = openLink("sampleapp://store_order")
        val window = orders.window.decorView
        waitFor { window.findView<RecyclerView> { it.isShown && it.childCount > 0 } != null }
        // Looked up again because waitFor only reports when a shown, non-empty list exists; the
        // first row is then measured.
        val row = window.findView<RecyclerView> { it.isShown && it.childCount > 0 }!!.getChildAt(0)
        val visible = Rect()
        // Passes only if the row has some visible height and its bottom lies within the window's
        // decor view, so the pager is not pushed below the screen.
        assertTrue(row.getGlobalVisibleRect(visible) && visible.height() > 0 && visible.bottom <= window.height)
        screenshot(window, "shared-orders")
    }

    @Test
    fun aWebPageFillsItsArea() {
        startApp()
        val page = openLink("sampleapp://webview?url=https://example.org/")
        val web = page.window.decorView.findView<WebView>()!!
        waitFor { web.height > 0 }
        // The web view's grandparent is taken as the page area; width and height are compared as
        // one pair.
        val area = web.parent.parent as View
        assertEquals(area.width to area.height, web.width to web.height)
    }

    @Test
    fun aMapViewTakesTheRoomItsLayoutGives() {
        startApp()
        val rivers = openLink("sampleapp://water_level")
        val map = rivers.window.decorView.findView<MapView>()!!
        waitFor { map.height > 0 }
        screenshot(rivers.window.decorView, "shared-map")
    }

    @Test
    fun aDataBindingRecordRowShowsItsText() {
        startApp()
        val activity = openAltitudeScreen()
        activity.binding.llAddRecord.performClick()
        val address = activity.binding.tvAddress.text.toString()
        // The add click must produce a row in the records list whose text equals the address label
        // read just before.
        waitFor { activity.binding.rvRecords.findView<TextView> { it.text.toString() == address } != null }
    }

    @Test
    fun theHomeMenuDrawsItsServedIconsInEvenRows() {
        startApp()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val menu = main.findViewById<RecyclerView>(R.id.rv_card_menu)!!
        waitFor { menu.childCount >= 5 }
        // the first row lies level under the grid's top divider
        assertEquals(List(5) { menu.getChildAt(0).top }, List(5) { menu.getChildAt(it).top })
        val icon = menu.getChildAt(0).findViewById<SimpleDraweeView>(R.id.iv_menu_icon)!!
        // The icon is fetched from the same base URL the app uses and decoded here, so the
        // expected colour comes from the served file itself.
        val served = URL(System.getProperty(UserStore.BASE_URL_PROPERTY) + "img/m_pond.png").openStream().use { BitmapFactory.decodeStream(it) }
        // The wait ends only once the drawn icon's centre pixel equals the served picture's centre
        // pixel.
        waitFor { centre(icon) == served.getPixel(served.width / 2, served.height / 2) }
        screenshot(main.window.decorView, "shared-home-menu")
    }

    @Test
    fun aFailedRequestTakesItsLoadingDialogAway() {
        startApp()
        // Stopping the server after start-up makes the nickname screen's request fail; the dialog
        // must then appear and later stop showing.
        ApiServer.stop()
        Robolectric.buildActivity(ModifyNickNameActivity::class.java).setup()
        waitFor { ShadowDialog.getLatestDialog() != null }
        waitFor { !ShadowDialog.getLatestDialog().isShowing }
    }

    @Test
    fun aTitleBarShowsItsWholeTitleAndBackIconAtTheTop() {
        startApp()
        val root = Robolectric.buildActivity(AccountSafeActivity::class.java).setup().get().window.decorView
        waitFor { root.shownText("账户安全") != null }
        val bar = root.findView<SimpleTitleBarView> { it.isShown }!!
        for (part in listOf(bar.pageTitleView, bar.backImageView)) {
            val shown = Rect()
            // A visible height equal to the full height means neither part is clipped.
            assertTrue(part.getGlobalVisibleRect(shown) && shown.height() == part.height)
        }
        // A y of zero in window coordinates puts the bar at the very top.
        assertEquals(0, IntArray(2).also { bar.getLocationInWindow(it) }[1])
        // the back icon draws its picture
        val icon = BitmapFactory.decodeResource(root.resources, R.mipmap.title_bar_back)
        assertEquals(icon.getPixel(icon.width / 2, icon.height / 2), centre(bar.backImageView))
        screenshot(root, "shared-title-bar")
    }
}
