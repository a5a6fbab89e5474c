package com.teldalix.yuxituan

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import app.network.UserStore
import login.UserSession
import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.chrisbanes.photoview.PhotoView
import com.facebook.drawee.view.SimpleDraweeView
import com.drake.brv.BindingAdapter
import com.teldalix.yuxituan.module.evaluate.bean.EvaluateBean
import com.teldalix.yuxituan.common.ClickActionExecutor
import com.teldalix.yuxituan.module.address.AddressManageActivity
import com.teldalix.yuxituan.module.goods.detail.GoodsDetailActivity
import com.teldalix.yuxituan.module.group.order.ConfirmOrderActivity
import com.teldalix.yuxituan.module.mall.confirm_order.MallConfirmOrderActivity
import com.teldalix.yuxituan.module.mall.order_list.MallOrderListActivity
import com.teldalix.yuxituan.module.mall.refund.MallOrderRefundActivity
import com.teldalix.yuxituan.module.order.OrderListActivity
import com.teldalix.yuxituan.module.webview.WebViewActivity
import android.webkit.WebView
import android.widget.ListView
import com.kongzue.dialogx.dialogs.BottomMenu
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.teldalix.yuxituan.module.article.award.GroupDetailWebViewActivity
import com.teldalix.yuxituan.module.evaluate.EvaluatePublishActivity
import com.teldalix.yuxituan.module.evaluate.widget.EvaluateImgView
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
import java.net.URL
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
        settle()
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

    private fun open(url: String): Activity = openLink(url).also { browse(2) }

    /** The URL the web screen [intent] starts loads. */
    private fun loadedUrl(intent: Intent): String {
        val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        return shadowOf(page.window.decorView.findView<WebView>()!!).lastLoadedUrl
    }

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
        // the header: the goods pictures across the screen, 商品详情 over the detail pictures; 收藏
        assertTrue(activity.findViewById<View>(R.id.banner)!!.height >= activity.window.decorView.width / 2)
        assertTrue(activity.binding.rvList.shownText("商品详情") != null && activity.binding.tvCollection.isShown)
        // the shop card shows the shop's score badges
        assertTrue(activity.binding.rvList.shownText("卖家服务4.9") != null && activity.binding.rvList.shownText("物流服务4.7") != null)
        // 领券购买, and the shop's 店铺券, open the coupon page: the server's page, not the server's JSON
        for (coupon in listOf(activity.binding.llBtn.getChildAt(0), activity.findViewById<View>(R.id.ctl_coupon)!!)) {
            coupon.performClick()
            val loaded = loadedUrl(nextStartedActivity())
            assertTrue(loaded, loaded.startsWith(System.getProperty(UserStore.BASE_URL_PROPERTY) + "html/rebate/coupon?") && "goods_id=g1" in loaded)
        }
    }

    /** Hands what [picker] (started for a result by [activity]) set back to [activity], as the system does. */
    private fun returnResult(activity: Activity, picker: Activity) = shadowOf(activity).receiveResult(
        shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)

    @Test
    fun mallOrderIsFiledAsConfirmedThenEndsUnpaid() {
        startApp()
        logIn()
        val activity = open("sampleapp://confirmorder?goods_id=g1") as MallConfirmOrderActivity
        waitFor { activity.binding.tvTotalAmount.text.contains("259") }
        // the user picks 新人满减券 (10 off) on the coupon screen
        activity.binding.couponView.performClick()
        val pick = Robolectric.buildActivity(SelectCouponActivity::class.java, nextStartedActivity()).setup().get()
        waitFor { pick.window.decorView.shownText("新人满减券") != null }
        screenshot(pick.window.decorView, "mall-select-coupon")
        (pick.window.decorView.shownText("新人满减券")!!.parent as View).let { row ->
            val list = pick.window.decorView.findView<RecyclerView>()!!
            list.findContainingViewHolder(row)!!.itemView.performClick()
        }
        returnResult(activity, pick)
        waitFor { activity.binding.tvTotalAmount.text.contains("249.00") }
        assertTrue(activity.window.decorView.shownText("-¥10") != null)
        // another address, then the balance (12.5): the reloads keep both
        activity.binding.addressView.findViewById<View>(R.id.cl_address)!!.performClick()
        val book = Robolectric.buildActivity(AddressManageActivity::class.java, nextStartedActivity()).setup().get()
        waitFor { book.window.decorView.findView<TextView> { it.id == R.id.tv_address && it.isShown && "学院路28号" in it.text } != null }
        (book.window.decorView.findView<TextView> { it.id == R.id.tv_address && "学院路28号" in it.text }!!.parent as View).performClick()
        returnResult(activity, book)
        browse(2)
        assertTrue(activity.binding.addressView.findView<TextView> { it.isShown && "学院路28号" in it.text } != null)
        activity.binding.balanceView.performClick()
        waitFor { activity.binding.tvTotalAmount.text.contains("236.50") }
        assertTrue(activity.binding.balanceView.isChecked)
        assertTrue(activity.binding.addressView.findView<TextView> { it.isShown && "学院路28号" in it.text } != null)
        screenshot(activity.window.decorView, "mall-confirm")
        // submit: the pay stand-in answers unpaid and the fail scheme opens the order list, the order at the price shown
        activity.binding.btnPay.performClick()
        val orders = Robolectric.buildActivity(MallOrderListActivity::class.java, nextStartedActivity()).setup().get()
        waitFor { orders.window.decorView.findView<TextView> { it.isShown && "236.50" in it.text } != null }
        screenshot(orders.window.decorView, "mall-orders-after")
        // filed to the address picked: no screen shows a filed order's address, the server's record of it does
        val filed = URL(System.getProperty(UserStore.BASE_URL_PROPERTY) + "v1/store/orders?type=1&token=" + UserStore.token).readText()
        assertTrue(filed, "学院路28号" in filed && "文三路100号" !in filed)
        // the coupon it used is spent: the user's coupons list it under 已使用, no longer 未使用
        val coupons = open("sampleapp://user_coupon_list").window.decorView
        waitFor { coupons.onScreen("渔具通用券") != null }
        assertEquals(null, coupons.onScreen("新人满减券"))
        coupons.shownText("已使用")!!.performClick()
        waitFor { coupons.onScreen("新人满减券") != null }
    }

    @Test
    fun goodsFavouriteIsTheUsersOwn() {
        startApp()
        fun goodsPage() = (open("sampleapp://rebate_goods?id=g1") as GoodsDetailActivity).also { p -> waitFor { (p.binding.rvList.adapter?.itemCount ?: 0) > 1 } }
        fun kept(p: GoodsDetailActivity) = shadowOf(p.binding.tvCollection.compoundDrawables[1]).createdFromResId == R.drawable.goods_collection_yes
        // 收藏 keeps the goods for the number that taps it
        logIn()
        val mine = goodsPage()
        assertTrue(!kept(mine))
        mine.binding.tvCollection.performClick()
        waitFor { lastToast() == "收藏成功" && kept(mine) }
        // another number has not kept it, and their 收藏 keeps it for them too
        logIn("13900005678")
        val theirs = goodsPage()
        assertTrue(!kept(theirs))
        theirs.binding.tvCollection.performClick()
        waitFor { kept(theirs) }
        // a guest has kept nothing
        UserSession.clearSession()
        assertTrue(!kept(goodsPage()))
    }

    /** Picks [item] in the open DialogX bottom menu through the menu's own listener, as a tap on the settled sheet reaches
     * it (its slide-in offset is not settled under Robolectric, and DialogX ignores taps until it is). */
    private fun chooseInMenu(item: String) {
        val items = inWindows(item)!!.rootView.findView<ListView>()!!
        val listener = items.onItemClickListener!!
        val menu = listener.javaClass.getDeclaredField("this\$0").apply { isAccessible = true }.get(listener) as BottomMenu
        // false from the listener closes the menu, as DialogX does after the tap
        if (!menu.onMenuItemClickListener.onClick(menu, item, (0 until items.count).first { items.getItemAtPosition(it).toString() == item })) menu.dismiss()
    }

    /** Picks a photo through the add tile of [grid] and the picker it opens. */
    private fun addPhoto(grid: RecyclerView, name: String) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the picker takes no call within 0.6 s of the clock's start
        grid.getChildAt(grid.childCount - 1).performClick()
        pick(photo(name))
        waitFor { grid.findView<ImageView> { it.id == R.id.iv_image && it.isShown } != null }
    }

    @Test
    fun storeOrdersAndRefundWithPhotos() {
        startApp()
        logIn()
        ClickActionExecutor.handleUrl("sampleapp://store_order")
        val root = Robolectric.buildActivity(MallOrderListActivity::class.java, nextStartedActivity()).setup().get().window.decorView
        browse(2)
        screenshot(root, "store-orders")
        // 申请退款 on 鱼线 500米's row; the refund page covers the list
        val rows = root.findView<RecyclerView> { it.isShown }!!
        rows.findContainingViewHolder(root.shownText("鱼线 500米")!!)!!.itemView.findViewById<View>(R.id.btn_action)!!.performClick()
        val refund = Robolectric.buildActivity(MallOrderRefundActivity::class.java, nextStartedActivity()).setup().get()
        waitFor { refund.binding.tvNum.text.toString() == "x1" }
        // the reason from its menu, a photo through the add tile and the picker
        refund.binding.stvReason.performClick()
        browse(1)
        chooseInMenu("质量问题")
        addPhoto(refund.binding.rvImgs, "refund1")
        assertEquals("质量问题", refund.binding.stvReason.rightString)
        screenshot(refund.window.decorView, "refund")
        refund.binding.btnSubmit.performClick()
        waitFor { refund.isFinishing }
        // the answer's link opens the order list again: 退货/退款 holds the order, 退款中, no longer offering 申请退款
        val after = Robolectric.buildActivity(MallOrderListActivity::class.java, nextStartedActivity()).setup().get().window.decorView
        after.shownText("退货/退款")!!.performClick()
        browse(1)
        val refunds = after.findView<RecyclerView> { it.getGlobalVisibleRect(Rect()) }!!
        waitFor { refunds.findView<TextView> { it.text.toString() == "鱼线 500米" } != null }
        assertTrue(refunds.findView<TextView> { it.text.toString() == "退款中" && it.isShown } != null)
        assertEquals(null, refunds.findView<TextView> { it.text.toString() == "申请退款" && it.isShown })
        screenshot(after, "store-orders-refunded")
        // no screen shows a refund's reason or photos: the server's record of it holds the reason picked and the photo sent
        val filed = Gson().fromJson(URL(System.getProperty(UserStore.BASE_URL_PROPERTY) + "v1/store/orders?type=4&token=" + UserStore.token).readText(), JsonObject::class.java)
        val sent = filed.getAsJsonObject("data").getAsJsonArray("orders").map { it.asJsonObject }.single { it["item_id"].asString == "s1" }.getAsJsonObject("refund")
        assertEquals("2", sent["reason"].asString)
        assertTrue(sent.getAsJsonArray("imgs").single().asString.let { javax.imageio.ImageIO.read(URL(it)) }.width > 0)
    }

    @Test
    fun groupConfirmOrderEndsInTheGroupOrders() {
        startApp()
        logIn()
        val activity = open("sampleapp://group_confirm_order?group_id=2") as ConfirmOrderActivity
        screenshot(activity.window.decorView, "group-confirm")
        // the group's goods at the group price (首页's 拼团价), its prize card (the prize 首页's card names, at its value) with the period
        assertEquals("路亚全套装备", activity.binding.tvGoodsName.text.toString())
        assertTrue(activity.binding.tvPrizeName.isShown && activity.binding.tvPrizeName.text.toString() == "碳素台钓竿4.5米")
        assertTrue(activity.binding.tvPrizeTitle.text.toString().endsWith("399"))
        assertTrue(activity.window.decorView.shownText("第12期") != null)
        val agreement = activity.binding.tvAgreement.text.toString()
        assertTrue(agreement, agreement.endsWith("同意《拼团协议》"))
        // 《拼团协议》 opens the agreement's page from the server
        (activity.binding.tvAgreement.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single() }
            .onClick(activity.binding.tvAgreement)
        assertTrue(loadedUrl(nextStartedActivity()).startsWith(System.getProperty(UserStore.BASE_URL_PROPERTY) + "html/about/groupUserAgreement?"))
        activity.binding.tvAgreement.isChecked = true
        activity.binding.btnPay.performClick()
        // unpaid: the pay-result page, and the order among the group orders
        assertEquals(WebViewActivity::class.java.name, nextStartedActivity().component!!.className)
        val orders = open("sampleapp://group_order")
        assertEquals(2, orders.window.decorView.findView<RecyclerView> { it.isShown }!!.adapter!!.itemCount)
        assertTrue(orders.window.decorView.shownText("需付款¥59.00") != null)
        screenshot(orders.window.decorView, "group-orders-after")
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

    @Test
    fun ordersHubListsGroupAndRebateOrders() {
        startApp()
        logIn()
        val group = open("sampleapp://group_order") as OrderListActivity
        screenshot(group.window.decorView, "group-orders")
        assertTrue(group.window.decorView.shownText("路亚全套装备") != null)
        // the platform filter: the title bar's right text opens the platform list; 抽奖 lists the 0元 draws, as the one filed here
        val draw = open("sampleapp://group_confirm_order?group_id=1") as ConfirmOrderActivity
        draw.binding.tvAgreement.isChecked = true
        draw.binding.btnPay.performClick()
        nextStartedActivity()
        group.window.decorView.shownText("全部")!!.performClick()
        browse(1)
        screenshot(inWindows("抽奖")!!.rootView, "platform-popup")
        inWindows("抽奖")!!.let { (it.rootView.findView<RecyclerView>()!!.findContainingItemView(it))!!.performClick() }
        waitFor { group.window.decorView.onScreen("碳素台钓竿4.5米") != null }
        assertEquals(null, group.window.decorView.onScreen("路亚全套装备"))
        // 已成团, first shown after the switch, asks once for its first page, for 抽奖's orders: it has none
        requestsTo("grouporders") { requests ->
            group.findViewById<View>(R.id.magic_indicator)!!.shownText("已成团")!!.performClick()
            waitFor { group.window.decorView.onScreen("暂无数据") != null }
            settle()
            val sent = requests.map { okio.Buffer().also { b -> it.body!!.writeTo(b) }.readUtf8() }
            assertTrue(sent.toString(), sent.size == 1 && "order_type=lottery" in sent[0])
        }
        val rebate = open("sampleapp://taobao_order") as OrderListActivity
        screenshot(rebate.window.decorView, "rebate-orders")
        // the row laid out: the platform icon before the order number, the thumbnail before the name, the state inside the row
        val name = rebate.window.decorView.shownText("碳素台钓竿 4.5米")!!
        val row = name.parent as View
        val (thumb, icon, sn, state) = listOf(R.id.iv_goods_thumb, R.id.iv_platform_icon, R.id.tv_order_sn, R.id.tv_state).map { row.findViewById<View>(it)!! }
        assertTrue(thumb.width > 0 && thumb.right <= name.left && icon.height > 0 && icon.right <= sn.left && state.right <= row.width - row.paddingRight)
    }

    @Test
    fun groupBuyTabAgreementAndStandaloneScreen() {
        startApp()
        logIn()
        val root = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
        browse(2)
        // not over 首页: the agreement opens with its tab
        assertEquals(null, inWindows("同意并继续"))
        (root.shownText("团购有奖")!!.parent.parent as View).performClick()
        browse(2)
        // the first-use agreement: the server's agreement page and the two answers, over the tab's page
        val base = System.getProperty(UserStore.BASE_URL_PROPERTY)
        val agree = inWindows("同意并继续")!!
        screenshot(agree.rootView, "group-agreement")
        assertTrue(shadowOf(agree.rootView.findView<WebView>()!!).lastLoadedUrl.startsWith(base + "html/about/groupUserAgreement"))
        assertTrue(shadowOf(root.findView<WebView> { it.isShown }!!).lastLoadedUrl.startsWith(base + "webview/group/index"))
        // 不同意 takes the user back to 首页; the tab asks again, and 同意并继续 is kept
        inWindows("不同意")!!.performClick()
        browse(1)
        assertTrue(inWindows("同意并继续") == null && root.shownText("潮汐") != null)
        (root.shownText("团购有奖")!!.parent.parent as View).performClick()
        browse(2)
        inWindows("同意并继续")!!.performClick()
        browse(1)
        assertTrue(inWindows("同意并继续") == null)

        val standalone = open("sampleapp://group_index?window_target=blank") as GroupIndexActivity
        assertTrue(inWindows("同意并继续") == null)
        assertTrue(shadowOf(standalone.findViewById<View>(R.id.container)!!.findView<WebView>()!!).lastLoadedUrl.startsWith(base + "webview/group/index"))
    }

    @Test
    fun myCouponsUsageTips() {
        startApp()
        logIn()
        val activity = open("sampleapp://user_coupon_list")
        screenshot(activity.window.decorView, "my-coupons")
        assertTrue(activity.window.decorView.shownText("新人满减券") != null)
        activity.window.decorView.shownText("使用说明")!!.performClick()
        assertTrue(inWindows("下单时自动抵扣，每单限用一张。") != null)
        browse(1)
        screenshot(inWindows("下单时自动抵扣，每单限用一张。")!!.rootView, "coupon-tips")
        inWindows("下单时自动抵扣，每单限用一张。")!!.rootView.findView<ImageView> { it.isShown && it.hasOnClickListeners() }!!.performClick()
        waitFor { inWindows("下单时自动抵扣，每单限用一张。") == null }
    }

    @Test
    fun winnersPostsOpenTheGroupAndTheRules() {
        val root = openMainTab("得奖晒单").also { browse(2) }
        waitFor { root.shownText("我也要") != null }
        screenshot(root, "winners-posts")
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
        // the tap lands on the row's prize card, which opens the group's page; the header's 晒单规则 its rules
        (root.shownText("我也要")!!.parent as View).performClick()
        assertEquals("webview/group/show", params(nextStartedActivity())["url"])
        (root.shownText("晒单规则")!!.parent as View).performClick()
        assertEquals("html/about/commentRule", params(nextStartedActivity())["url"])
        // the post's second photo opens the big-image view on that photo, its prize card on the screen
        root.findView<EvaluateImgView>()!!.binding.sdvImg2.performClick()
        browse(1)
        val button = inWindows("2/2")!!.rootView.shownText("我也要")!!
        val second = URL(System.getProperty(UserStore.BASE_URL_PROPERTY) + "img/e2.png").openStream().use { android.graphics.BitmapFactory.decodeStream(it) }
        val shown = { button.rootView.findView<PhotoView> { it.drawable != null && it.getGlobalVisibleRect(Rect()) } }
        waitFor { shown() != null }
        assertEquals(second.getPixel(second.width / 2, second.height / 2), centre(shown()!!))
        assertTrue(button.rootView != root)
        screenshot(button.rootView, "winners-big-image")
        val at = IntArray(2).also { button.getLocationInWindow(it) }
        assertTrue(at[1] > 0 && at[1] + button.height <= button.rootView.height)
        // the close icon (the picture, as wide as the screen, closes it too)
        button.rootView.findView<ImageView> { it.isShown && it.hasOnClickListeners() && it.width < button.rootView.width / 2 }!!.performClick()
        waitFor { inWindows("2/2") == null }
    }

    @Suppress("UNCHECKED_CAST")
    private fun params(intent: Intent) = intent.getSerializableExtra("params") as Map<String, String>

    @Test
    fun winnersPostReportedAndPublished() {
        startApp()
        logIn()
        val root = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
        browse(2)
        // a post sent from 团购订单's 去晒单 before 得奖晒单 is first opened: the tab lists it when it opens
        open("sampleapp://group_order").window.decorView.shownText("去晒单")!!.performClick()
        val fromOrder = Robolectric.buildActivity(EvaluatePublishActivity::class.java, nextStartedActivity()).setup().get()
        waitFor { fromOrder.binding.tvGoodsName.isShown }
        fromOrder.binding.etInputComment.setText("路亚套装到手了")
        addPhoto(fromOrder.binding.rvImgs, "post0")
        fromOrder.window.decorView.shownText("提交")!!.performClick()
        waitFor { fromOrder.isFinishing }
        (root.shownText("得奖晒单")!!.parent.parent as View).performClick()
        waitFor { root.shownText("0元抽中鱼竿，手感很好！") != null }
        val posts = generateSequence(root.shownText("0元抽中鱼竿，手感很好！") as View) { it.parent as? View }.first { it is RecyclerView } as RecyclerView
        posts.scrollToPosition(posts.adapter!!.itemCount - 1)
        waitFor { posts.findView<TextView> { it.text.toString() == "路亚套装到手了" } != null }
        screenshot(root, "winners-post-from-order")
        posts.scrollToPosition(0)
        browse(1)
        // 举报 then 确认举报: the report is kept, so the second is refused
        for (answer in listOf("举报成功", "你已举报过这条晒单")) {
            root.findView<View> { it.id == R.id.iv_report && it.isShown }!!.performClick()
            screenshot(inWindows("举报")!!.rootView, "report-popup")
            inWindows("举报")!!.performClick()
            browse(3)
            chooseInMenu("确认举报")
            waitFor { lastToast() == answer }
        }

        val publish = open("sampleapp://add_group_comment?group_id=1") as EvaluatePublishActivity
        // the group's prize, and what the post earns
        waitFor { publish.binding.tvGoodsName.isShown }
        assertEquals("碳素台钓竿4.5米", publish.binding.tvGoodsName.text.toString())
        assertEquals("晒单审核通过后返现¥5", publish.binding.tvTips.text.toString())
        val submit = publish.window.decorView.shownText("提交")!!
        submit.performClick()
        waitFor { lastToast() == "请输入晒单内容" }
        publish.binding.etInputComment.setText("中了一根好竿")
        addPhoto(publish.binding.rvImgs, "post1")
        screenshot(publish.window.decorView, "publish-post")
        submit.performClick()
        waitFor { publish.isFinishing }
        // a repeat tap on 得奖晒单 reloads the posts: the new one with its group's prize card and 我也要
        (root.shownText("得奖晒单")!!.parent.parent as View).performClick()
        waitFor { (posts.adapter as BindingAdapter).models.orEmpty().any { (it as? EvaluateBean)?.content == "中了一根好竿" } }
        posts.scrollToPosition(posts.adapter!!.itemCount - 1)
        waitFor { posts.findView<TextView> { it.text.toString() == "中了一根好竿" } != null }
        val row = posts.findContainingItemView(posts.findView<TextView> { it.text.toString() == "中了一根好竿" }!!)!!
        assertEquals("碳素台钓竿4.5米", row.findViewById<TextView>(R.id.tv_goods_name)!!.text.toString())
        assertTrue(row.shownText("我也要") != null)
        // and the photo sent with it, drawn
        waitFor { row.findView<EvaluateImgView> { it.isShown }?.findView<SimpleDraweeView> { it.isShown && it.hierarchy.hasImage() } != null }
        screenshot(root, "winners-post-published")
    }
}
