package com.teldalix.yuxituan

import android.graphics.Rect
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import app.network.UserStore
import cn.bingoogolapple.badgeview.BGABadgeLinearLayout
import com.huawei.hms.maps.MapView
import com.teldalix.yuxituan.module.mine.withdraw.WithDrawHomeActivity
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

/**
 * Parts many screens share, each through a screen that uses it: the session on requests, tab bars, web pages, map
 * views, data-binding rows and the title bar's right text.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App::class, qualifiers = "w360dp-h720dp-port-xhdpi")
class SharedPartsTest {

    @After
    fun stopServer() {
        ApiServer.stop()
        System.clearProperty(UserStore.BASE_URL_PROPERTY)
    }

    @Test
    fun afterLoginThePersonalPageShowsTheUserAndTheBadge() {
        startApp()
        logIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = main.window.decorView
        waitFor { root.shownText("我的") != null }
        (root.shownText("我的")!!.parent.parent as View).performClick()
        waitFor { root.shownText("钓友小王") != null }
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
        val row = window.findView<RecyclerView> { it.isShown && it.childCount > 0 }!!.getChildAt(0)
        val visible = Rect()
        assertTrue(row.getGlobalVisibleRect(visible) && visible.height() > 0 && visible.bottom <= window.height)
        screenshot(window, "shared-orders")
    }

    @Test
    fun aWebPageFillsItsArea() {
        startApp()
        val page = openLink("sampleapp://webview?url=https://example.org/")
        val web = page.window.decorView.findView<WebView>()!!
        waitFor { web.height > 0 }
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
        waitFor { activity.binding.rvRecords.findView<TextView> { it.text.toString() == address } != null }
    }

    @Test
    fun theTitleBarsRightTextOpensTheWithdrawRules() {
        startApp()
        logIn()
        val home = Robolectric.buildActivity(WithDrawHomeActivity::class.java).setup().get()
        val root = home.window.decorView
        waitFor { root.findViewById<View>(R.id.tv_withdraw)?.isShown == true }
        root.findViewById<View>(R.id.tv_withdraw)!!.performClick()
        waitFor { root.shownText("规则说明") != null }
        root.shownText("规则说明")!!.performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!
        waitFor { popup.isShowing }
        assertTrue(popup.contentView.findView<WebView>()!!.url!!.contains("html/withdraw/withdrawrule"))
    }
}
