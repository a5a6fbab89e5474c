package com.teldalix.yuxituan

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import app.network.UserStore
import com.teldalix.yuxituan.module.splash.SplashActivity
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
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * The start: the launcher opens the splash, the user agrees to the privacy terms, the main screen shows its home tab
 * from the API stand-in, and the tab bar switches tabs. `-Dlink=<url>` starts it from a link instead; each step's
 * screen is saved to target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-port-xhdpi")
class StartAppTest {

    @After
    fun stopServer() {
        settle()
        ApiServer.stop()
        System.clearProperty(UserStore.BASE_URL_PROPERTY)
    }

    private fun idle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    @Test
    fun splashConsentMainAndTabs() {
        ApiServer.start()
        resetRouter()
        // Robolectric's media player plays only sources it has media info for: every source the server serves is a minute of video
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        System.getProperty("link")?.takeIf { it.isNotEmpty() }?.let { launch.setAction(Intent.ACTION_VIEW).setData(Uri.parse(it)) }
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()

        val consent = ShadowDialog.getLatestDialog()!!
        screenshot(consent.window!!.decorView, "1-consent")
        consent.findViewById<View>(R.id.stv_agree)!!.performClick()
        idle(1500)

        val next = shadowOf(splash).nextStartedActivity!!
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idle(3000)
        val root = main.window.decorView
        screenshot(root, "2-home")
        // the home tab's menu comes from v2/home/index
        assertTrue(root.shownText("潮汐") != null)

        // each tab shows its page: the winners' posts (v1/group/comments), the personal page's menu
        for ((i, tab) in listOf("团购有奖" to null, "得奖晒单" to "0元抽中鱼竿，手感很好！", "我的" to "我的订单").withIndex()) {
            (root.shownText(tab.first)!!.parent.parent as View).performClick()
            idle(1500)
            screenshot(root, "${i + 3}-${tab.first}")
            tab.second?.let { assertTrue(it, root.shownText(it) != null) }
        }

        // started from a link: the screen it ends on (a screen that opens the next at once, as search_list's history screen
        // opens the results, hands on to it), showing the server's content: rows in a list, or the page a web view loaded
        if (launch.action == Intent.ACTION_VIEW) {
            var opened: Intent? = nextStartedActivity()
            var linked: Activity? = null
            while (opened != null) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(opened.component!!.className) as Class<Activity>
                linked = Robolectric.buildActivity(type, opened).setup().get()
                idle(2000)
                opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            }
            val screen = linked!!.window.decorView
            screenshot(screen, "6-link")
            assertTrue(screen.findView<RecyclerView> { it.isShown && (it.adapter?.itemCount ?: 0) > 0 } != null ||
                screen.findView<WebView> { it.isShown && shadowOf(it).lastLoadedUrl != null } != null)
            // a searched word's results show it
            Uri.parse(System.getProperty("link")).getQueryParameter("keyword")?.let { word ->
                assertTrue(word, screen.findView<TextView> { it.isShown && it !is EditText && word in it.text } != null)
            }
        }
    }
}
