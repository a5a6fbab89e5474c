package com.teldalix.yuxituan

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import app.network.UserStore
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.entity.LocalMedia
import com.teldalix.yuxituan.module.goods.detail.GoodsDetailActivity
import com.teldalix.yuxituan.module.group.order.ConfirmOrderActivity
import com.teldalix.yuxituan.module.mall.confirm_order.MallConfirmOrderActivity
import com.teldalix.yuxituan.module.mall.order_list.MallOrderListActivity
import com.teldalix.yuxituan.module.mall.refund.MallOrderRefundActivity
import com.teldalix.yuxituan.module.order.OrderListActivity
import com.teldalix.yuxituan.module.webview.WebViewActivity
import android.webkit.WebView
import android.widget.ListView
import com.google.gson.Gson
import com.teldalix.yuxituan.module.article.award.GroupDetailWebViewActivity
import com.teldalix.yuxituan.module.evaluate.EvaluatePublishActivity
import com.teldalix.yuxituan.module.group.GroupIndexActivity
import com.teldalix.yuxituan.module.group.order.coupon.SelectCouponActivity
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
import java.io.File
import java.time.Duration

/**
 * Goods, orders, group buying, coupons and winners' posts as a logged-in user reaches them: from links, the main
 * screen's tabs and the buttons on these screens, against the API stand-in (pay answers unpaid).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App::class, qualifiers = "w360dp-h720dp-port-xhdpi")
class ShopJobsTest {

    @After
    fun stopServer() {
        ApiServer.stop()
        System.clearProperty(UserStore.BASE_URL_PROPERTY)
    }

    /** Lets [seconds] of real time pass (the award timers tick on a timer thread), the main looper running. */
    private fun browse(seconds: Long, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end && !done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    private fun View.findText(text: String): TextView? = findView { it.text.toString() == text && it.isShown }

    /** A photo on the device, as the picker hands it back. */
    private fun photo(name: String): LocalMedia {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "$name.png")
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return LocalMedia.generateLocalMedia(RuntimeEnvironment.getApplication(), file.absolutePath)
    }

    private fun open(url: String): Activity = openLink(url).also { browse(2) }

    @Test
    fun rebateGoodsDetailRewardAndBuy() {
        startApp()
        logIn()
        val activity = open("sampleapp://rebate_goods?id=g1") as GoodsDetailActivity
        waitFor { (activity.binding.rvList.adapter?.itemCount ?: 0) > 1 }
        assertTrue(activity.binding.rvList.isShown && activity.binding.rvList.height > 0)
        screenshot(activity.window.decorView, "goods-detail")
        // browsing 10 s asks v1/task/browserebategoods; the view shows the time the server counted
        val drag = activity.binding.goodsDetailAwardDrag
        browse(12) { drag.progressBar.progress >= 10f }
        assertTrue(drag.isShown && drag.progressBar.progress >= 10f)
        screenshot(activity.window.decorView, "goods-detail-reward")
        // 领券购买 opens the coupon page
        activity.binding.llBtn.getChildAt(0).performClick()
        assertEquals(WebViewActivity::class.java.name, nextStartedActivity().component!!.className)
    }

    @Test
    fun mallOrderTakesTheCouponThenEndsUnpaid() {
        startApp()
        logIn()
        val activity = open("sampleapp://confirmorder?goods_id=g1") as MallConfirmOrderActivity
        waitFor { activity.binding.tvTotalAmount.text.contains("259") }
        // the user picks 新人满减券 (10 off) on the coupon screen
        activity.binding.couponView.performClick()
        val pick = Robolectric.buildActivity(SelectCouponActivity::class.java, nextStartedActivity()).setup().get()
        waitFor { pick.window.decorView.findText("新人满减券") != null }
        screenshot(pick.window.decorView, "mall-select-coupon")
        (pick.window.decorView.findText("新人满减券")!!.parent as View).let { row ->
            val list = pick.window.decorView.findView<RecyclerView>()!!
            list.findContainingViewHolder(row)!!.itemView.performClick()
        }
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            shadowOf(pick).resultIntent)
        waitFor { activity.binding.tvTotalAmount.text.contains("249.00") }
        assertTrue(activity.window.decorView.findText("-¥10") != null)
        screenshot(activity.window.decorView, "mall-confirm")
        // submit: the pay stand-in answers unpaid and the fail scheme opens the order list
        activity.binding.btnPay.performClick()
        assertEquals(MallOrderListActivity::class.java.name, nextStartedActivity().component!!.className)
    }

    @Test
    // photos are decoded before upload: BitmapFactory.decodeFile in NATIVE graphics needs java.io opened to Robolectric
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    fun storeOrdersAndRefundWithPhotos() {
        startApp()
        logIn()
        val list = open("sampleapp://store_order") as MallOrderListActivity
        screenshot(list.window.decorView, "store-orders")
        assertTrue(list.window.decorView.findText("鱼线 500米") != null)

        val refund = open("sampleapp://refund?order_id=s1") as MallOrderRefundActivity
        assertEquals("x1", refund.binding.tvNum.text.toString())
        @Suppress("UNCHECKED_CAST")
        val photos = refund.binding.rvImgs.adapter as BaseQuickAdapter<Any, *>
        photos.setList(listOf(photo("refund1"), "select_image"))
        browse(1)
        screenshot(refund.window.decorView, "refund")
        refund.binding.btnSubmit.performClick()
        waitFor { refund.isFinishing }
        assertEquals("退款申请已提交", lastToast())
    }

    @Test
    fun groupConfirmOrderEndsInTheGroupOrders() {
        startApp()
        logIn()
        val activity = open("sampleapp://group_confirm_order?group_id=1") as ConfirmOrderActivity
        screenshot(activity.window.decorView, "group-confirm")
        val agreement = activity.binding.tvAgreement.text.toString()
        assertTrue(agreement, agreement.endsWith("同意《拼团协议》"))
        activity.binding.tvAgreement.isChecked = true
        activity.binding.btnPay.performClick()
        // unpaid: the pay-result page, and the order among the group orders
        assertEquals(WebViewActivity::class.java.name, nextStartedActivity().component!!.className)
        val orders = open("sampleapp://group_order")
        assertEquals(2, orders.window.decorView.findView<RecyclerView> { it.isShown }!!.adapter!!.itemCount)
    }

    @Test
    fun groupDetailBrowseReward() {
        startApp()
        logIn()
        val activity = open("sampleapp://group?id=1") as GroupDetailWebViewActivity
        val webView = activity.window.decorView.findView<WebView>()!!
        // the page hands the app its countdown through the bridge, as its script does
        val native = shadowOf(webView).getJavascriptInterface("BridgeNative")!!
        native.javaClass.getMethod("send", String::class.java, String::class.java, String::class.java).apply { isAccessible = true }
            .invoke(native, "jsCountDown", Gson().toJson("""{"animation":0,"timing_title":"浏览30秒得金币","timing_total_seconds":30,"user_read_time":0}"""), "cb_1")
        val drag = activity.binding.groupDetailAwardDrag
        browse(12) { drag.progressBar.progress >= 10f }
        assertTrue(drag.isShown && drag.progressBar.progress >= 10f)
        screenshot(activity.window.decorView, "group-detail-reward")
        // after 30 s v1/task/browsegroupgoods answers the reward reached: the view says so
        browse(25) { drag.awardDesc.isShown }
        assertEquals("金币已到账", drag.awardDesc.text.toString())
    }
}
