package com.teldalix.yuxituan

import android.Manifest
import android.app.Activity
import com.teldalix.yuxituan.module.toolbox.altitude_pressure.AltitudePressureActivity
import android.content.Intent
import com.teldalix.yuxituan.common.ClickActionExecutor
import android.widget.CheckBox
import android.widget.EditText
import com.teldalix.yuxituan.module.login.LoginActivity
import org.robolectric.Robolectric
import android.graphics.Bitmap
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import login.UserSession
import android.graphics.Canvas
import android.os.Looper
import apiserver.ApiServer
import com.alibaba.android.arouter.launcher.ARouter
import com.teldalix.yuxituan.common.init.AppInit
import com.teldalix.yuxituan.config.AppInitConfig
import com.teldalix.yuxituan.module.group.GroupIndexPrivacyPopup
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowInstrumentation
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import java.io.File
import java.time.Duration

/** Runs the main looper, its clock moving too (animations, delayed posts), until [done] or about [seconds] seconds. */
fun waitFor(seconds: Int = 15, done: () -> Boolean) {
    for (i in 0 until seconds * 100) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        if (done()) return
        Thread.sleep(10)
    }
    throw AssertionError("timed out")
}

/** Runs [steps] while the app's client records each request it sends whose path ends in [path] (into the list [steps] gets). */
fun requestsTo(path: String, steps: (sent: List<okhttp3.Request>) -> Unit) {
    val sent = java.util.Collections.synchronizedList(mutableListOf<okhttp3.Request>())
    val client = com.drake.net.NetConfig.okHttpClient
    com.drake.net.NetConfig.okHttpClient = client.newBuilder().addInterceptor { chain ->
        chain.request().let { if (it.url.encodedPath.endsWith(path)) sent += it; chain.proceed(it) } }.build()
    try { steps(sent) } finally { com.drake.net.NetConfig.okHttpClient = client }
}

/**
 * Ends the test's screens, then lets the app's requests in flight end and their answers land while the app is still
 * there: an answer that lands on the main looper after a test has ended runs in the next test's set-up, before its
 * application exists.
 */
fun settle() {
    // the test's screens end as a user's do: destroyed, their observers of the process-wide session and address gone
    // (kept, a later test's log-in reloaded every earlier home page and worked out its fishing hours again)
    val instrumentation = ShadowInstrumentation.getInstrumentation()
    for (stage in listOf(Stage.RESUMED, Stage.PAUSED, Stage.STARTED, Stage.STOPPED, Stage.CREATED))
        for (activity in ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage)) {
            if (stage == Stage.RESUMED) runCatching { instrumentation.callActivityOnPause(activity) }
            if (stage in listOf(Stage.RESUMED, Stage.PAUSED, Stage.STARTED)) runCatching { instrumentation.callActivityOnStop(activity) }
            runCatching { instrumentation.callActivityOnDestroy(activity) }
        }
    for (i in 0 until 200) {
        if (com.drake.net.NetConfig.okHttpClient.dispatcher.runningCallsCount() == 0) break
        Thread.sleep(10)
    }
    // nor does the app's work off the main thread (a page's fishing hours) run on into later tests, slowing them
    val start = System.currentTimeMillis()
    while (System.currentTimeMillis() - start < 60_000 && Thread.getAllStackTraces().any { (thread, stack) ->
            thread != Thread.currentThread() && stack.any { it.className.startsWith("com.teldalix.yuxituan") } }) Thread.sleep(10)
    repeat(10) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
    // the test's windows are closed, so a later test's frames lay none of them out half-way through their pages
    windowRoots().forEach { runCatching { WindowManagerGlobal.getInstance().removeView(it, true) } }
}

/** The first view of type [T] in this tree (this view included) that [match] accepts. */
inline fun <reified T : View> View.findView(noinline match: (T) -> Boolean = { true }): T? =
    findView(T::class.java, match)

fun <T : View> View.findView(type: Class<T>, match: (T) -> Boolean): T? {
    if (type.isInstance(this) && match(type.cast(this)!!)) return type.cast(this)
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).findView(type, match)?.let { return it }
    return null
}

/** The shown text view in this tree that reads [text]. */
fun View.shownText(text: String): TextView? = findView { it.text.toString() == text && it.isShown }

/** The shown [TextView] reading [text] that is also where the user sees it (a pager's other pages are shown but off the screen). */
fun View.onScreen(text: String): TextView? = findView { it.text.toString() == text && it.isShown && it.getGlobalVisibleRect(android.graphics.Rect()) }

/** The roots of every window the app shows (activities, dialogs, popups), newest last. */
fun windowRoots(): List<View> = WindowManagerGlobal.getInstance().let { g -> g.viewRootNames.map { g.getRootView(it) } }

/** The shown view reading [text] in any window of the app (activities, popups, dialogs). */
fun inWindows(text: String): TextView? = windowRoots().firstNotNullOfOrNull { it.shownText(text) }

/** The colour [view] draws at its centre. */
fun centre(view: View): Int {
    val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    return bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)
}

/** The text of the latest toast (blankj's toasts carry their text in a custom view). */
fun lastToast(): String? {
    val toast = ShadowToast.getLatestToast() ?: return null
    return toast.view?.findView<TextView>()?.text?.toString() ?: ShadowToast.getTextOfLatestToast()
}

/** The app's start as the privacy consent runs it, against the API stand-in. */
fun startApp() {
    val base = ApiServer.start()
    resetRouter()
    // the group-buy agreement shows one at a time through a process-wide guard: one a test left open no longer counts
    GroupIndexPrivacyPopup::class.java.getDeclaredField("shown").apply { isAccessible = true }.setBoolean(null, false)
    // so does what the app keeps for the process: a start has no session (the new stand-in knows no token) and fetches
    // the config, and no picker tap came just before
    UserSession.clearSession()
    AppInitConfig::class.java.getDeclaredField("initialized").apply { isAccessible = true }.setBoolean(null, false)
    DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
    AppInit.start()
    // the first start posts the bundled config and the server's in a race, the later winning: the tests want the server's
    waitFor {
        val realtime = AppInitConfig.getConfig().weather.data_api.realtime
        realtime.startsWith(base).also { if (!it && realtime.isNotEmpty()) AppInitConfig.updateInitConfig() }
    }
}

/** ARouter keeps the application it first started with for the whole JVM (one process, one app): each test's start hands it that test's. */
fun resetRouter() {
    for (router in listOf(ARouter::class.java, Class.forName("com.alibaba.android.arouter.launcher._ARouter")))
        router.getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
}

/** The next activity the app starts (through its application context too, as ARouter does), once it has. */
fun nextStartedActivity(): Intent {
    var started: Intent? = null
    waitFor { started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; started != null }
    return started!!
}

/** Saves what [root] draws to target/screens/[name].png (the test runs in NATIVE graphics mode on a 360x720dp screen). */
fun screenshot(root: View, name: String) {
    val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    val dir = File("target/screens").apply { mkdirs() }
    File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}

/** Logs [phone] in by SMS through the login screen, with the code the stand-in says it sent; returns once logged in. */
fun logIn(phone: String = "13800001234") {
    val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    login.findViewById<EditText>(R.id.et_mobile_number)!!.setText(phone)
    login.findViewById<CheckBox>(R.id.cb_agree_privacy)!!.isChecked = true
    login.findViewById<View>(R.id.tv_get_verify_code)!!.performClick()
    waitFor { login.findViewById<View>(R.id.view_verify_code) != null }
    val code = Regex("(\\d{4})").find(lastToast().orEmpty())!!.groupValues[1]
    login.findViewById<EditText>(R.id.view_verify_code)!!.setText(code)
    waitFor { login.isFinishing }
}

/** Logged in, the main screen switched to its tab [name] as the user taps it; returns the screen's root view. */
fun openMainTab(name: String): View {
    startApp()
    logIn()
    val root = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
    waitFor { root.shownText(name) != null }
    (root.shownText(name)!!.parent.parent as View).performClick()
    return root
}

/** Opens [url] through the app's link router and builds the screen it starts. */
fun openLink(url: String): Activity {
    ClickActionExecutor.handleUrl(url)
    val intent = nextStartedActivity()
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<Activity>
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** Grants location and opens the altitude & pressure screen once it shows the device fix's values. */
fun openAltitudeScreen(): AltitudePressureActivity {
    shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    val activity = Robolectric.buildActivity(AltitudePressureActivity::class.java).setup().get()
    waitFor { activity.binding.tvPressureText.text.endsWith("hPa") && activity.binding.tvAltitudeText.text.endsWith("m") }
    return activity
}

/** A photo on the device, all [color], as the picker hands it back (the app takes 400x400 and up). */
fun photo(name: String, color: Int = 0): LocalMedia {
    val file = File(RuntimeEnvironment.getApplication().cacheDir, "$name.png")
    file.outputStream().use { Bitmap.createBitmap(480, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return LocalMedia.generateLocalMedia(RuntimeEnvironment.getApplication(), file.absolutePath)
}

/** Hands [photo] to the open picker's caller, as the picker does when the user picks it. */
fun pick(photo: LocalMedia) = SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(photo))
