package com.teldalix.yuxituan

import android.Manifest
import com.alibaba.android.arouter.launcher.ARouter
import android.webkit.WebView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.teldalix.yuxituan.module.address.AddressManageActivity
import android.app.Activity
import android.content.DialogInterface
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import android.view.inputmethod.EditorInfo
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.teldalix.yuxituan.module.mine.withdraw.bind.BindAliPayAccountActivity
import org.robolectric.shadows.ShadowToast
import java.io.File
import android.widget.EditText
import android.widget.CheckBox
import com.teldalix.yuxituan.module.login.LoginActivity
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import apiserver.ApiServer
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import app.network.UserStore
import app.update.UpdateManager
import com.blankj.utilcode.util.GsonUtils
import com.teldalix.yuxituan.common.database.DatabaseUpdater
import com.teldalix.yuxituan.common.database.AppDatabase
import com.dbflow5.config.FlowManager
import tide.data.TideDatabase
import tide.data.TideRepository2
import com.teldalix.yuxituan.config.AppInitConfig
import com.teldalix.yuxituan.config.model.AppInitConfigModel
import com.teldalix.yuxituan.module.mine.setting.SettingActivity
import com.teldalix.yuxituan.module.splash.SplashActivity
import com.teldalix.yuxituan.module.mall.order_list.MallOrderListActivity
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
import storage.KeyValueStore
import java.time.Duration

/** The personal page, the account's pages, web pages and the background services, as a user reaches them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App::class, qualifiers = "w360dp-h720dp-port-xhdpi")
class MineJobsTest {

    @After
    fun stopServer() {
        settle()
        ApiServer.stop()
        System.clearProperty(UserStore.BASE_URL_PROPERTY)
    }

    private val app get() = RuntimeEnvironment.getApplication()

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Clicks the shown view whose text is [text] (or, for a row, the row holding it). */
    private fun View.tap(text: String, up: Int = 0) {
        var view: View = shownText(text) ?: throw AssertionError("no \"$text\" shown")
        repeat(up) { view = view.parent as View }
        view.performClick()
    }

    /** The main screen after the privacy consent, as the launcher starts it. */
    private fun launch(intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!): MainActivity {
        resetRouter()
        // the config is fetched once a process: this start fetches it again (its answer brings the popups)
        AppInitConfig::class.java.getDeclaredField("initialized").apply { isAccessible = true }.setBoolean(null, false)
        ShadowDialog.reset()
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.stv_agree)!!.performClick()
        waitFor { shadowOf(splash).peekNextStartedActivity() != null }
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
    }

    @Test
    fun minePageShowsTheUserToolsMenuAndUpgradePopup() {
        ApiServer.start()
        // a guest's page counts nothing (a fresh install has no session)
        UserSession.clearSession()
        val guest = launch().window.decorView
        assertEquals(listOf("0", "0", "0"), mineCounts(guest, "登录/注册"))
        // a guest's orders (opened without login) are none: each tab's answer lists none, nor has a guest coupons
        guest.tap("我的订单", up = 1)
        val orders = started().window.decorView
        noOrders(orders)
        screenshot(orders, "guest-orders")
        guest.findView<TextView> { it.id == R.id.tv_btn_text && it.text == "优惠券" }!!.let { it.parent as View }.performClick()
        val coupons = started().window.decorView
        waitFor { coupons.onScreen("暂无优惠券") != null }
        screenshot(coupons, "guest-coupons")
        // a guest's tap on a counter opens the login, whose code page follows the phone number
        guest.tap("收藏", up = 1)
        val login = Robolectric.buildActivity(LoginActivity::class.java, nextStartedActivity()).setup().get().window.decorView
        idle(1)
        screenshot(login, "login")
        login.findViewById<EditText>(R.id.et_mobile_number)!!.setText("13800001234")
        login.findViewById<CheckBox>(R.id.cb_agree_privacy)!!.isChecked = true
        login.tap("获取验证码")
        waitFor { login.shownText("输入验证码") != null && login.shownText("收不到验证码？") != null }
        screenshot(login, "login-sms")
        logIn()
        // the user opens a goods page, which shows its shop and which their history then lists
        val goods = goodsPage("sampleapp://rebate_goods?id=g2").window.decorView
        screenshot(goods, "goods-g2")
        assertTrue(goods.onScreen("矶钓渔具专营店")!!.width > 0)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = main.window.decorView
        waitFor { root.shownText("我的") != null }
        root.tap("我的", up = 2)
        waitFor { root.shownText("常用工具") != null }
        assertTrue(root.shownText("收藏") != null && root.shownText("优惠券") != null && root.shownText("足迹") != null)
        // 常用工具 opens its sub-items; 浏览记录 among them opens the user's browse history
        root.tap("常用工具", up = 1)
        waitFor { root.shownText("意见反馈") != null }
        screenshot(root, "mine-tools")
        val menu = root.findView<android.widget.ListView> { it.isShown }!!
        val item = menu.getChildAt(menu.getPositionForView(root.shownText("浏览记录")!!) - menu.firstVisiblePosition)
        // a finger's tap on the row (the menu takes no click while its sheet is moving)
        val (x, y, t) = Triple(item.left + item.width / 2f, item.top + item.height / 2f, android.os.SystemClock.uptimeMillis())
        menu.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        menu.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0))
        val history = started().window.decorView
        // newest first, each under its own day: the goods just opened under 今天, the seed's under its day
        runCatching { waitFor { tracks(history).size == 4 } }
        screenshot(history, "history")
        assertEquals(listOf("今天", "矶钓竿 3.6米", "2025-12-14", "碳素台钓竿 4.5米"), tracks(history))
        // refreshed by a pull, the list loads again and still starts with its day header
        val pull = history.findView<SmartRefreshLayout> { it.isShown }!!
        requestsTo("v1/user/tracks") { reloaded ->
            pull.autoRefresh()
            waitFor { reloaded.size == 1 && pull.state == RefreshState.None }
        }
        assertEquals(listOf("今天", "矶钓竿 3.6米", "2025-12-14", "碳素台钓竿 4.5米"), tracks(history))
        // its row opens the other goods, which then comes first, in place of its older row
        history.findView<androidx.recyclerview.widget.RecyclerView> { it.isShown }!!.findContainingItemView(history.shownText("碳素台钓竿 4.5米")!!)!!.performClick()
        goodsPage(null)
        val again = openLink("sampleapp://history_list").window.decorView
        runCatching { waitFor { tracks(again).size == 3 } }
        assertEquals(listOf("今天", "碳素台钓竿 4.5米", "矶钓竿 3.6米"), tracks(again))
        // with 21 older rows over three days more, 23 in all, the list comes in pages of ten as a finger drags it up to its end:
        // each page's first day shows its header, and the list ends showing that there is no more
        val mine = apiserver.Store.users[0].getAsJsonArray("tracks")
        for (i in 1..21) mine.add(mine[0].deepCopy().asJsonObject.apply {
            addProperty("title", "路亚竿 $i")
            addProperty("day_time", java.time.LocalDate.of(2025, 12, if (i <= 8) 13 else if (i <= 18) 12 else 11).atTime(12, 0).atZone(java.time.ZoneId.systemDefault()).toEpochSecond())
        })
        val seen = sortedMapOf<Int, String>()
        requestsTo("v1/user/tracks") { asked ->
            val pages = openLink("sampleapp://history_list").window.decorView
            val list = pages.findView<androidx.recyclerview.widget.RecyclerView> { it.isShown }!!
            val pull = pages.findView<SmartRefreshLayout> { it.isShown }!!
            waitFor { list.childCount > 0 }
            fun finger(t: Long, y: Int, action: Int) = pull.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 1000 - y, action, pull.width / 2f, y.toFloat(), 0))
            repeat(4) { drag ->
                val t = android.os.SystemClock.uptimeMillis()
                for (y in 1000 downTo -4000 step 40) {
                    finger(t, y, if (y == 1000) android.view.MotionEvent.ACTION_DOWN else android.view.MotionEvent.ACTION_MOVE)
                    for (i in 0 until list.childCount) list.getChildAt(i).let { row -> list.getChildAdapterPosition(row).takeIf { it >= 0 }?.let { seen[it] = rowText(row) } }
                }
                // held past the end once all has come, the footer says there is no more
                if (drag == 3) {
                    screenshot(pages, "history-end")
                    assertNotNull(pages.onScreen(app.getString(R.string.srl_footer_nothing)))
                }
                finger(t, -4000, android.view.MotionEvent.ACTION_UP)
                waitFor { pull.state == RefreshState.None }
            }
            assertEquals(3, asked.size)
        }
        assertEquals(listOf("今天", "碳素台钓竿 4.5米", "矶钓竿 3.6米", "2025-12-13") + (1..8).map { "路亚竿 $it" } + "2025-12-12" + (9..18).map { "路亚竿 $it" }
            + "2025-12-11" + (19..21).map { "路亚竿 $it" }, seen.values.toList())
        // logged in, the page shows the user and their VIP card; their level has risen to 黄金 since last shown, so the VIP-upgrade popup shows it
        waitFor { root.shownText("钓友小王") != null && root.shownText("已是黄金会员") != null }
        screenshot(root, "mine")
        waitFor { windowRoots().any { it.shownText("抽奖次数+2") != null } }
        screenshot(windowRoots().first { it.shownText("抽奖次数+2") != null }, "mine-upgrade-popup")
        // pulled down by a finger, and then tapped again on 我的: each time the page asks for itself again and settles back at the top
        val refresh = generateSequence<View>(root.shownText("钓友小王")) { it.parent as? View }.first { it is SmartRefreshLayout } as SmartRefreshLayout
        val content = refresh.findViewById<View>(R.id.nested_scroll_view)!!
        val start = android.os.SystemClock.uptimeMillis()
        fun finger(i: Int, y: Float, action: Int) = refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(start, start + i * 50, action, refresh.width / 2f, y, 0))
            .also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        requestsTo("v2/user/home") { asked ->
            for ((i, y) in listOf(100f, 200f, 350f, 500f, 650f).withIndex()) finger(i, y, if (i == 0) android.view.MotionEvent.ACTION_DOWN else android.view.MotionEvent.ACTION_MOVE)
            assertTrue(refresh.state == RefreshState.ReleaseToRefresh && content.translationY > 0)
            screenshot(root, "mine-pulled")
            finger(5, 650f, android.view.MotionEvent.ACTION_UP)
            waitFor { asked.size == 1 && refresh.state == RefreshState.None && content.translationY == 0f }
            root.tap("我的", up = 2)
            waitFor { asked.size == 2 && refresh.state == RefreshState.None && content.translationY == 0f && root.shownText("钓友小王") != null }
        }
    }

    /** The goods page [link] opens (else the one the app started last), once its detail has loaded. */
    private fun goodsPage(link: String?) = (if (link != null) openLink(link) else started()).also { p ->
        waitFor { ((p as com.teldalix.yuxituan.module.goods.detail.GoodsDetailActivity).binding.rvList.adapter?.itemCount ?: 0) > 1 } }

    /** The history list's rows as shown, top down: the day headers and the goods titles. */
    private fun tracks(page: View) = page.findView<androidx.recyclerview.widget.RecyclerView> { it.isShown }!!.let { list ->
        (0 until list.childCount).map { rowText(list.getChildAt(it)) } }

    /** A history row's text: its day header's, else its goods title. */
    private fun rowText(row: View) = (row.findViewById<TextView>(R.id.tv_date) ?: row.findViewById<TextView>(R.id.tv_goods_name)!!).text.toString()

    /** Taps each tab of the orders page [page] and waits for its answer: no orders (the empty state comes only with an answer). */
    private fun noOrders(page: View) = listOf("全部", "待付款", "待发货", "待收货", "退货/退款").forEach { tab ->
        page.shownText(tab)!!.performClick()
        waitFor { page.onScreen("暂无数据") != null }
    }

    /** Opens the personal tab on [root] and waits for [name] on it: the numbers its counters show (收藏, 优惠券, 足迹). */
    private fun mineCounts(root: View, name: String): List<String> {
        waitFor { root.shownText("我的") != null }
        root.tap("我的", up = 2)
        waitFor { root.shownText(name) != null && root.shownText("足迹") != null }
        return listOf("收藏", "优惠券", "足迹").map { (root.shownText(it)!!.parent as View).findViewById<TextView>(R.id.tv_num)!!.text.toString() }
    }

    /** Agrees to the app's permission popup; the system then grants what it asked (as its prompt would). */
    private fun agreeToThePermissionPopup() {
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        idle(1) // the picker takes a call within 0.6 s of the clock's start for a double tap
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun settingsRowsShowTheirLabelsAndLogOutAsks() {
        startApp()
        logIn()
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val root = settings.window.decorView
        waitFor { root.shownText("清除缓存") != null }
        screenshot(root, "settings")
        val labels = listOf("消息通知", "账号与安全", "收货地址", "拼团自动晒单", "清除缓存", "意见反馈", "用户协议", "隐私政策", "关于我们", "备案信息", "退出登录")
        assertEquals(labels, labels.filter { root.shownText(it) != null })
        root.tap("退出登录")
        val popup = shadowOf(app).latestPopupWindow!!
        waitFor { popup.contentView.findView<TextView> { it.text == "确定" && it.isShown } != null }
        screenshot(popup.contentView.rootView, "settings-logout")
        popup.contentView.findView<TextView> { it.text == "确定" }!!.performClick()
        assertTrue(settings.isFinishing)
        assertTrue(!login.UserSession.isLoggedIn())
    }

    @Test
    fun anEditedAddressKeepsItsRegion() {
        startApp()
        logIn()
        val activity = openLink("sampleapp://address")
        val root = activity.window.decorView
        waitFor { root.findViewById<View>(R.id.iv_edit) != null }
        screenshot(root, "addresses")
        // 学院路28号 deleted by a long press and 确定 stays gone once the edit form is left unsaved
        fun row(address: String) = root.findView<TextView> { it.id == R.id.tv_address && it.isShown && it.text.contains(address) }
        waitFor { row("学院路28号") != null }
        val list = root.findView<androidx.recyclerview.widget.RecyclerView> { it.isShown }!!
        list.findContainingItemView(row("学院路28号")!!)!!.performLongClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { row("学院路28号") == null }
        root.findViewById<View>(R.id.iv_edit)!!.performClick()
        waitFor { root.findViewById<EditText>(R.id.address_info)?.isShown == true }
        activity.onBackPressed()
        waitFor { row("文三路100号") != null && row("学院路28号") == null }
        root.findViewById<View>(R.id.iv_edit)!!.performClick()
        waitFor { root.findViewById<EditText>(R.id.address_info)?.isShown == true }
        screenshot(root, "address-form")
        root.findViewById<EditText>(R.id.address_info)!!.setText("文三路200号")
        root.findViewById<View>(R.id.tv_save)!!.performClick()
        waitFor { lastToast() == "保存成功" }
        waitFor { root.findView<TextView> { it.id == R.id.tv_address && it.isShown && it.text.contains("文三路200号") } != null }
        val shown = root.findView<TextView> { it.id == R.id.tv_address && it.isShown }!!.text.toString()
        assertTrue(shown, shown.startsWith("浙江省杭州市西湖区"))
    }

    /** The balance page of the logged-in user, as its link opens it. */
    private fun openWithdrawPage(): View {
        startApp()
        logIn()
        val root = openLink("sampleapp://withdraw_index").window.decorView
        waitFor { root.shownText("去提现") != null && root.shownText("提现规则") != null }
        return root
    }

    @Test
    fun withdrawRulesLinkOpensTheRules() {
        val root = openWithdrawPage()
        root.tap("提现规则", up = 1)
        waitFor { shadowOf(app).latestPopupWindow?.isShowing == true }
        val popup = shadowOf(app).latestPopupWindow!!
        waitFor { popup.contentView.findView<android.webkit.WebView>() != null }
        val web = popup.contentView.findView<android.webkit.WebView>()!!
        val url = { shadowOf(web).lastLoadedUrl.orEmpty() }
        runCatching { waitFor { url().contains("html/withdraw/withdrawrule") } }
        assertTrue(url(), url().startsWith(System.getProperty(UserStore.BASE_URL_PROPERTY)!! + "html/withdraw/withdrawrule"))
        // the page has room on the screen, and the popup its close icon
        waitFor { web.isShown && web.width > 0 && web.height > 0 }
        screenshot(popup.contentView.rootView, "withdraw-rules")
        // its close icon stands out from the page under the popup (a white or clear one would not)
        val close = popup.contentView.findViewById<ImageView>(R.id.img_close_popup)!!
        val at = IntArray(2).also(close::getLocationOnScreen)
        val page = android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888).also { root.draw(android.graphics.Canvas(it)) }
        val (icon, under) = listOf(centre(close), page.getPixel(at[0] + close.width / 2, at[1] + close.height / 2)).map { android.graphics.Color.valueOf(it) }
        val contrast = icon.alpha() * (Math.abs(icon.red() - under.red()) + Math.abs(icon.green() - under.green()) + Math.abs(icon.blue() - under.blue()))
        assertTrue("contrast $contrast", close.isShown && contrast > 0.3f)
    }

    @Test
    fun aBoundAlipayAccountShowsOnTheWithdrawPage() {
        val root = openWithdrawPage()
        screenshot(root, "withdraw-home")
        root.tap("去提现")
        waitFor { root.shownText("支付宝（未绑定）") != null }
        screenshot(root, "withdraw")
        root.tap("绑定账号")
        val bind = Robolectric.buildActivity(BindAliPayAccountActivity::class.java, nextStartedActivity()).setup().get()
        val page = bind.window.decorView
        waitFor { page.findViewById<TextView>(R.id.tv_phone_number)!!.text.isNotEmpty() }
        // the name field's hint shows whole on its one line
        val name = page.findViewById<EditText>(R.id.et_input_name)!!
        assertTrue(name.isShown && name.paint.measureText(name.hint.toString()) <= name.width - name.totalPaddingLeft - name.totalPaddingRight)
        name.setText("王小明")
        page.findViewById<EditText>(R.id.et_input_account)!!.setText("wxm@example.com")
        ShadowToast.reset()
        page.tap("获取验证码")
        waitFor { lastToast() != null }
        page.findViewById<EditText>(R.id.et_input_verify_code)!!.setText(Regex("(\\d{4})").find(lastToast()!!)!!.groupValues[1])
        screenshot(page, "withdraw-bind")
        page.tap("确认绑定")
        waitFor { bind.isFinishing }
        waitFor { root.shownText("支付宝（王小明）") != null }
        root.findViewById<EditText>(R.id.et_withdraw_money)!!.setText("5")
        root.tap("确认")
        waitFor { root.shownText("完成") != null && root.shownText("支付宝") != null }
        screenshot(root, "withdraw-success")
        // a second one, then back on the balance page: its records newest first, the seed's last
        root.tap("完成")
        waitFor { root.findViewById<EditText>(R.id.et_withdraw_money)?.isShown == true }
        root.findViewById<EditText>(R.id.et_withdraw_money)!!.setText("3")
        root.tap("确认")
        waitFor { root.shownText("完成") != null }
        root.tap("完成")
        waitFor { root.findViewById<EditText>(R.id.et_withdraw_money)?.isShown == true }
        root.findView<com.melviza.base.view.SimpleTitleBarView> { it.isShown }!!.backImageView.performClick()
        val logs = { root.findView<androidx.recyclerview.widget.RecyclerView> { it.id == R.id.rv_list && it.isShown } }
        waitFor { (logs()?.childCount ?: 0) == 3 }
        screenshot(root, "withdraw-logs")
        assertEquals(listOf("-3.00", "-5.00", "-5.00"), (0 until 3).map { logs()!!.getChildAt(it).findViewById<TextView>(R.id.tv_amount)!!.text.takeLast(5).toString() })
        assertEquals("2026-11-01 10:00", logs()!!.getChildAt(2).findViewById<TextView>(R.id.tv_desc)!!.text.toString())
    }

    @Test
    fun aVendorNotificationTapOpensItsScheme() {
        ApiServer.start()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            .putExtra("title", "订单提醒").putExtra("summary", "您的订单待付款").putExtra("scheme", "sampleapp://store_order")
        launch(intent)
        idle(2)
        assertEquals(MallOrderListActivity::class.java.name, nextStartedActivity().component!!.className)
    }

    /** Starts the app and waits for its update prompt. */
    private fun updatePrompt(): AlertDialog {
        ApiServer.start()
        launch()
        idle(5)
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun updatePromptShowsAndIgnoringHoldsForItsDays() {
        assertNotNull(updatePrompt().window!!.decorView.shownText("版本升级 2.9.0"))
        val prompt = { ShadowDialog.getLatestDialog() as? AlertDialog }
        prompt()!!.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // ignored: a new check within the seven days shows nothing
        ShadowDialog.reset()
        UpdateManager.checkUpdate()
        idle(2)
        assertNull(prompt())
        // eight days later it asks again
        KeyValueStore.getDefault().putLong("upgrade_last_request_time", System.currentTimeMillis() - Duration.ofDays(8).toMillis())
        UpdateManager.checkUpdate()
        waitFor { prompt()?.isShowing == true }
    }

    @Test
    fun upgradeDownloadsThePackageAndHandsItToTheInstaller() {
        updatePrompt().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        var install: Intent? = null
        waitFor { install = shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } ?: install; install != null }
        assertEquals("application/vnd.android.package-archive", install!!.type)
        assertTrue(File(install!!.data!!.path!!).length() > 0)
    }

    @Test
    fun notificationPopupAsksWhenNotificationsAreOff() {
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        ApiServer.start()
        launch()
        idle(7)
        // its picture is downloaded first, then it shows after six seconds
        waitFor(45) { windowRoots().any { it.shownText("开启通知") != null } }
        screenshot(windowRoots().first { it.shownText("开启通知") != null }, "notification-popup")
    }

    @Test
    fun aNewerDatabaseVersionIsDownloadedInstalledAndRecorded() {
        startApp()
        val json = GsonUtils.toJson(AppInitConfig.getConfig()).replace("\"tide_db_ver\":\"202507251315\"", "\"tide_db_ver\":\"202601010000\"")
        DatabaseUpdater.checkAndUpdate(GsonUtils.fromJson(json, AppInitConfigModel::class.java))
        val installed = app.getDatabasePath("tide_202601010000.db")
        waitFor(45) { KeyValueStore.getDefault().decodeString("db_tide").orEmpty().isNotEmpty() }
        // the next start opens the new file, and its clean-up removes the bundled one
        (app as App).initDatabases()
        AppDatabase.clearHistoryDbFile()
        val bundled = app.getDatabasePath(AppDatabase.tideDbName)
        waitFor(45) { !bundled.exists() }
        assertEquals("tide_202601010000", FlowManager.getDatabase(TideDatabase::class.java).databaseName)
        assertTrue(installed.exists() && !bundled.exists())
        assertTrue(TideRepository2.queryAllTidePoints().isNotEmpty())
    }

    @Test
    fun myInfoAvatarPickedAfterThePermissionPopupIsUploadedAndShown() {
        startApp()
        logIn()
        val root = openLink("sampleapp://edit_user").window.decorView
        waitFor { root.findViewById<View>(R.id.ctl_update_avatar)!!.height > 0 }
        screenshot(root, "myinfo")
        root.findViewById<View>(R.id.ctl_update_avatar)!!.performClick()
        agreeToThePermissionPopup()
        idle(1)
        assertEquals(PictureSelectorSupporterActivity::class.java.name, nextStartedActivity().component!!.className)
        // the picked image is uploaded (v1/common/uploadimage) and the page shows it as the avatar
        val before = UserSession.getUserInfo().value!!.avatar
        pick(photo("avatar"))
        waitFor { UserSession.getUserInfo().value!!.avatar != before }
        // the picked photo itself stays on the device
        assertTrue(java.io.File(RuntimeEnvironment.getApplication().cacheDir, "avatar.png").exists())
        val uploaded = java.net.URL(UserSession.getUserInfo().value!!.avatar).openStream().use { android.graphics.BitmapFactory.decodeStream(it) }
        val avatar = root.findViewById<View>(R.id.sdv_avatar)!!
        waitFor { centre(avatar) == uploaded.getPixel(uploaded.width / 2, uploaded.height / 2) }
    }

    @Test
    fun feedbackPageSendsTheTypedText() {
        startApp()
        logIn()
        val root = openLink("sampleapp://feedback").window.decorView
        val web = root.findView<WebView>()!!
        waitFor { web.height > 0 }
        screenshot(root, "feedback")
        root.findViewById<EditText>(R.id.et_input)!!.apply { setText("地图打不开") }.onEditorAction(EditorInfo.IME_ACTION_SEND)
        // sent (v1/common/feedback): the page is asked for its new messages
        runCatching { waitFor { shadowOf(web).lastEvaluatedJavascript == "FE.getNewMessage()" } }
        assertEquals("FE.getNewMessage()", shadowOf(web).lastEvaluatedJavascript)
    }

    @Test
    fun favouritesListTheUsersVideosAndPonds() {
        startApp()
        logIn()
        // a video favourited by its star in the video feed, then the list opened
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(60_000, 0) }
        val feed = openLink("sampleapp://video_detail?id=201").window.decorView
        waitFor { feed.shownText("千岛湖大鲢鳙") != null }
        feed.findViewById<View>(R.id.action_favorite)!!.performClick()
        idle(1)
        val list = openLink("sampleapp://favorite_list")
        val root = list.window.decorView
        waitFor { root.shownText("千岛湖大鲢鳙") != null }
        screenshot(root, "favourites")
        root.tap("钓场")
        waitFor { root.shownText("余杭黑坑王") != null }
    }

    @Test
    fun aWebPagePaysUnpaidAndPicksAnAddress() {
        startApp()
        logIn()
        val page = openLink("sampleapp://webview?url=html/group/show")
        val web = page.window.decorView.findView<WebView>()!!
        // what the page's WebViewJavascriptBridge.callHandler(name, JSON.stringify({...}), cb) hands the app; the reply's data
        val native = shadowOf(web).getJavascriptInterface("BridgeNative")!!
        val send = native.javaClass.getMethod("send", String::class.java, String::class.java, String::class.java).apply { isAccessible = true }
        val call = { handler: String, data: String, cb: String ->
            send.invoke(native, handler, Gson().toJson(data), cb)
            val reply = { shadowOf(web).lastEvaluatedJavascript.orEmpty() }
            waitFor { reply().startsWith("WebViewJavascriptBridge._reply(\"$cb\"") }
            Gson().fromJson(reply().removePrefix("WebViewJavascriptBridge._reply(\"$cb\",").removeSuffix(")"), String::class.java)
        }
        val order = call("jsRequest", """{"url":"v1/group/submitorder","httpMethod":"POST","data":"{\"group_id\":\"1\",\"pay_id\":\"1\"}"}""", "cb_1")
        val payData = Gson().fromJson(order, JsonObject::class.java)["data"]
        // the page pays with the order's pay data: Alipay's stand-in answers unpaid and the page is reloaded
        web.loadUrl("about:blank")
        send.invoke(native, "jsPay", Gson().toJson("""{"payId":"1","payData":$payData}"""), "cb_2")
        waitFor { shadowOf(web).lastLoadedUrl.orEmpty().contains("html/group/show") }
        // the page asks for an address: the user picks one and the page gets it
        send.invoke(native, "jsSelectAddress", Gson().toJson(""), "cb_3")
        val picker = Robolectric.buildActivity(AddressManageActivity::class.java, nextStartedActivity()).setup().get()
        waitFor { picker.window.decorView.findView<TextView> { it.id == R.id.tv_address && it.isShown } != null }
        (picker.window.decorView.findView<TextView> { it.id == R.id.tv_address }!!.parent as View).performClick()
        waitFor { shadowOf(web).lastEvaluatedJavascript.orEmpty().startsWith("WebViewJavascriptBridge._reply(\"cb_3\"") }
        assertTrue(shadowOf(web).lastEvaluatedJavascript.contains("文三路100号"))
    }

    /** Builds the screen the router opens for [path] (as the settings rows open them). */
    private fun route(path: String): Activity {
        ARouter.getInstance().build(path).navigation()
        return started()
    }

    /** Builds the screen the app started last. */
    private fun started(): Activity {
        val intent = nextStartedActivity()
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    @Test
    fun noticeSwitchAccountDeregistrationAndVipCentreWork() {
        startApp()
        logIn()
        // the message-notice switch is saved and read back
        val notice = route("/setting/messagenotice").window.decorView
        val switch = { view: View -> view.findViewById<android.widget.CompoundButton>(R.id.switch_message_notify)!! }
        waitFor { switch(notice).isChecked }
        screenshot(notice, "notices")
        switch(notice).apply { isPressed = true; performClick(); isPressed = false } // a tap: pressed while it toggles
        waitFor { lastToast() == "设置成功" }
        val again = route("/setting/messagenotice").window.decorView
        idle(1)
        assertTrue(!switch(again).isChecked)
        // the VIP centre shows the user's level and its rights
        val vip = openLink("sampleapp://vip_index").window.decorView
        waitFor { vip.shownText("抽奖次数+2") != null && vip.shownText("黄金会员") != null }
        // both levels fit on the screen
        assertTrue(vip.shownText("白银")?.getGlobalVisibleRect(android.graphics.Rect()) == true)
        screenshot(vip, "vip")
        // deregistration: its rule, then confirmed, the account is gone
        val account = route("/setting/account")
        idle(1)
        screenshot(account.window.decorView, "account")
        account.window.decorView.findViewById<View>(R.id.stv_un_register_account)!!.performClick()
        waitFor { account.window.decorView.findViewById<TextView>(R.id.tv_unregister_account_explain)?.text?.startsWith("注销后") == true }
        screenshot(account.window.decorView, "unregister")
        account.window.decorView.findViewById<View>(R.id.stv_unregister_account)!!.performClick()
        val popup = shadowOf(app).latestPopupWindow!!
        waitFor { popup.contentView.findViewById<View>(R.id.stv_confirm)?.isShown == true }
        screenshot(popup.contentView.rootView, "unregister-confirm")
        popup.contentView.findViewById<View>(R.id.stv_confirm)!!.performClick()
        waitFor { lastToast() == "账号已注销" }
        assertTrue(account.isFinishing && !login.UserSession.isLoggedIn())
        // the number signs in again as a new user, with nothing of the old account's: at the first VIP level, told of no rise
        logIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
        assertEquals(listOf("0", "0", "0"), mineCounts(main, "钓友1234"))
        waitFor { main.shownText("再消费500元升级黄金会员") != null }
        idle(2)
        assertTrue(windowRoots().none { it !== vip && it.findView<TextView> { t -> t.text.startsWith("抽奖次数") } != null })
        // no orders, addresses or withdraw records
        val button = { name: String -> main.findView<TextView> { it.id == R.id.tv_btn_text && it.text == name }!!.let { it.parent as View }.performClick(); started().window.decorView }
        noOrders(button("我的订单"))
        val addresses = button("收货地址")
        waitFor { addresses.findView<View> { (it as? app.stateview.MultiStateView)?.state == com.ixvatec.scaffold.stateview.ViewState.LOADING } == null }
        screenshot(addresses, "addresses-none")
        assertNull(addresses.findView<View> { it.id == R.id.tv_address })
        val withdraw = button("提现")
        waitFor { withdraw.findViewById<TextView>(R.id.tv_withdraw_money)!!.text.toString() == "0.00" }
        assertEquals(0, withdraw.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_list)!!.adapter!!.itemCount)
    }
}
