package com.teldalix.yuxituan

import android.Manifest
import android.content.Intent
import android.os.Looper
import app.weather.address.WeatherAddressManager
import com.teldalix.yuxituan.common.map.SelectedAddressModel
import com.teldalix.yuxituan.module.selectcity.SelectCityActivity
import java.time.Duration
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ClipboardUtils
import com.ixvatec.scaffold.stateview.ViewState
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.module.fishing_ground.list.FishingGroundListActivity
import com.teldalix.yuxituan.module.group.order.ConfirmOrderActivity
import com.teldalix.yuxituan.module.mall.order_list.MallOrderListActivity
import org.robolectric.shadows.ShadowDialog
import apiserver.ApiServer
import app.network.UserStore
import com.teldalix.yuxituan.module.toolbox.compass_mc.MagneticCompassActivity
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

/**
 * The outside services' stand-ins reached through the app's own code: a screen that locates shows the device
 * stand-in's fix (or, without one, sends the user to pick a city), a tapped push notification opens its link, share
 * falls back to copying the link, and pay attempts end unpaid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class OutsideServicesTest {

    @After
    fun stopServer() {
        settle()
        ApiServer.stop()
        // Cleared so the next test's app does not reach a server address left from this one.
        System.clearProperty(UserStore.BASE_URL_PROPERTY)
        // Set to "none" only by the fishing-index test; clearing it here restores the default fix
        // even when that test fails midway.
        System.clearProperty("stub.location")
    }

    @Test
    fun locatingScreensShowTheDeviceFix() {
        startApp()
        val activity = openAltitudeScreen()
        val coordinates = activity.binding.tvLonlat.text.toString()
        // The text must open with the longitude label and end with the latitude label. It is
        // passed as the message, so a failure shows what was on screen.
        assertTrue(coordinates, coordinates.startsWith("东经：120.38") && coordinates.endsWith("北纬：36.07"))
        assertTrue(activity.binding.tvAddress.text.isNotEmpty())

        val compass = Robolectric.buildActivity(MagneticCompassActivity::class.java).setup().get()
        // The compass fills its address later than setup returns, so the coordinates are read only
        // once the address shows.
        waitFor { compass.binding.tvAddress.text.isNotEmpty() }
        val compassCoordinates = compass.binding.tvLonLat.text.toString()
        assertTrue(compassCoordinates, compassCoordinates.startsWith("经度：120.38") && compassCoordinates.endsWith("纬度：36.07"))
    }

    @Test
    fun fishingIndexWaitsForAFixOrSendsTheUserToPickACity() {
        startApp()
        val app = RuntimeEnvironment.getApplication()
        // Granted before either link is handled, so both halves of the test run with location
        // permission.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // no fix: after the locating timeout the user is told and sent to pick a city
        System.setProperty("stub.location", "none")
        ClickActionExecutor.handleUrl("sampleapp://fishing_index")
        // Moves the main looper's clock nine seconds ahead, past the locating timeout, so the city
        // picker is started and the failure toast is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        assertEquals(SelectCityActivity::class.java.name, nextStartedActivity().component!!.className)
        assertEquals("定位失败，请手动选择城市", lastToast())

        // a fix: its geocoded place becomes the chosen city the fishing index opens with
        System.clearProperty("stub.location")
        ClickActionExecutor.handleUrl("sampleapp://fishing_index")
        val city = nextStartedActivity().getParcelableExtra<SelectedAddressModel>("selectedCity")!!
        assertEquals("120.38,36.07", city.lonLat)
        // The city handed to the fishing index must also be the one the weather address manager
        // now holds as last selected.
        assertEquals(city.name, WeatherAddressManager.getLastSelected()!!.name)
    }

    @Test
    fun aTappedPushNotificationOpensItsLink() {
        startApp()
        val app = RuntimeEnvironment.getApplication()
        // Sent to the app's own package. The JSON "extra" carries the link the tap should open,
        // here the store order list.
        app.sendBroadcast(Intent("com.alibaba.push2.action.NOTIFICATION_OPENED").setPackage(app.packageName)
            .putExtra("title", "订单提醒").putExtra("summary", "您的订单待付款").putExtra("extra", """{"scheme":"sampleapp://store_order"}"""))
        assertEquals(MallOrderListActivity::class.java.name, nextStartedActivity().component!!.className)
    }

    @Test
    fun shareToWeChatFailsSoTheLinkIsCopied() {
        startApp()
        Robolectric.buildActivity(FishingGroundListActivity::class.java).setup()
        ClickActionExecutor.handleUrl("sampleapp://share?title=钓场&url=https://example.org/p/1&copy_link=https://example.org/p/1")
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!
        // The share choices fill the popup after it shows, so the test waits for the WeChat label
        // before tapping.
        waitFor { popup.contentView.findView<TextView> { it.text == "微信" } != null }
        // WeChat is not installed: the share ends in an error and the progress HUD is dismissed
        popup.contentView.findView<TextView> { it.text == "微信" }!!.let { (it.parent as View).performClick() }
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == false }
        // The tap goes to the label's parent, the row that takes the click.
        popup.contentView.findView<TextView> { it.text == "复制链接" }!!.let { (it.parent as View).performClick() }
        assertEquals("https://example.org/p/1", ClipboardUtils.getText().toString())
        assertEquals("已复制到剪切板", lastToast())
    }

    @Test
    fun payAttemptsEndUnpaid() {
        startApp()
        logIn()
        val app = RuntimeEnvironment.getApplication()
        // Alipay (the channel the server checks) and then WeChat Pay: both answer unpaid, the result page says so
        for (channel in 0..1) {
            ClickActionExecutor.handleUrl("sampleapp://group_confirm_order?group_id=1")
            // The screen is built from the intent the link started, so group_id reaches its
            // request parameters.
            val order = Robolectric.buildActivity(ConfirmOrderActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            assertEquals("1", order.requestParams["group_id"])
            // A channel is tapped only after the order screen has loaded its content.
            waitFor { order.multiStateView?.state == ViewState.CONTENT }
            order.binding.payChannelView.getChildAt(channel).performClick()
            order.binding.tvAgreement.isChecked = true
            order.binding.btnPay.performClick()
            val result = nextStartedActivity()
            // Starting the result page finishes the order screen.
            assertTrue(order.isFinishing)
            @Suppress("UNCHECKED_CAST")
            val params = result.getSerializableExtra("params") as HashMap<String, String>
            assertEquals("webview/group/payResult", params["url"])
            // "0" marks the order unpaid, yet the result page still gets a non-empty order id.
            assertEquals("0", params["pay_succ"])
            assertTrue(params["id"]!!.isNotEmpty())
        }
    }
}
