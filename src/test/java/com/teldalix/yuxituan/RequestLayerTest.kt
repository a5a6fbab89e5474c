package com.teldalix.yuxituan

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import apiserver.ApiServer
import app.network.UserStore
import com.facebook.drawee.backends.pipeline.Fresco
import com.ixvatec.scaffold.stateview.ViewState
import com.teldalix.yuxituan.module.fishing_ground.address.LocationSearchActivity
import com.teldalix.yuxituan.module.fishing_ground.album.FishingPondAlbumActivity
import com.teldalix.yuxituan.module.fishing_ground.detail.FishingGroundDetailActivity
import com.teldalix.yuxituan.module.fishing_ground.list.FishingGroundListActivity
import com.teldalix.yuxituan.module.login.LoginActivity
import login.UserSession
import navigation.FishingPondNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The request layer against the API stand-in: the pond list screen page by page; SMS login (a wrong code's message
 * reaches the user) and a pond favourite kept by the server; and a base-framework screen (the pond album) with its
 * title bar, error state and retry; the place search against the Tianditu stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RequestLayerTest {

    @After
    fun stopServer() {
        settle()
        ApiServer.stop()
        System.clearProperty(UserStore.BASE_URL_PROPERTY)
    }

    @Test
    @Config(application = App::class)
    fun pondListScreenShowsPagesOneAndTwo() {
        startApp()
        FishingPondNavigator.saveAddress("杭州市", "330100", "120.16,30.27")
        val activity = Robolectric.buildActivity(FishingGroundListActivity::class.java).setup().get()
        val list = activity.binding.pullToRefreshLayout.listView
        waitFor { activity.multiStateView?.state == ViewState.CONTENT }
        assertEquals("杭州市", activity.binding.locationNameText.text.toString())
        val firstPage = list.adapter!!.itemCount
        assertTrue(firstPage >= 10)
        // page 2 holds the city's last two ponds
        activity.binding.pullToRefreshLayout.refreshLayout.autoLoadMore()
        waitFor { list.adapter!!.itemCount == firstPage + 2 }
    }

    @Test
    @Config(application = App::class)
    fun smsLoginThenAPondFavouriteIsKept() {
        startApp()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        login.findViewById<EditText>(R.id.et_mobile_number)!!.setText("13800001234")
        login.findViewById<CheckBox>(R.id.cb_agree_privacy)!!.isChecked = true
        login.findViewById<View>(R.id.tv_get_verify_code)!!.performClick()
        waitFor { login.findViewById<View>(R.id.view_verify_code) != null }
        // the stand-in tells the code it "sent" in its message
        val code = Regex("(\\d{4})").find(lastToast().orEmpty())!!.groupValues[1]

        // a wrong code: the server's message reaches the user and nobody is logged in
        val codeView = login.findViewById<EditText>(R.id.view_verify_code)!!
        codeView.setText(if (code == "1111") "2222" else "1111")
        waitFor { lastToast() == "验证码错误" }
        assertFalse(UserSession.isLoggedIn())

        codeView.setText(code)
        waitFor { login.isFinishing }
        assertTrue(UserSession.isLoggedIn())

        // the favourite on the pond page, then the page opened again reads it back
        val params = Intent(RuntimeEnvironment.getApplication(), FishingGroundDetailActivity::class.java)
            .putExtra("params", hashMapOf("id" to "1"))
        val detail = Robolectric.buildActivity(FishingGroundDetailActivity::class.java, params).setup().get()
        waitFor { detail.multiStateView?.state == ViewState.CONTENT }
        val favourite = detail.findViewById<ImageView>(R.id.iv_favorite)!!
        assertEquals(R.drawable.ic_pond_detail_favorite_no, shadowOf(favourite.drawable).createdFromResId)
        favourite.performClick()
        waitFor { shadowOf(favourite.drawable).createdFromResId == R.drawable.ic_pond_detail_favorite_yes }
        val again = Robolectric.buildActivity(FishingGroundDetailActivity::class.java, params).setup().get()
        waitFor { again.multiStateView?.state == ViewState.CONTENT }
        assertEquals(R.drawable.ic_pond_detail_favorite_yes,
            shadowOf(again.findViewById<ImageView>(R.id.iv_favorite)!!.drawable).createdFromResId)
    }

    @Test
    @Config(application = App::class)
    fun placeSearchAsksTheTiandituStandIn() {
        ApiServer.start()
        val activity = Robolectric.buildActivity(LocationSearchActivity::class.java).setup().get()
        activity.binding.searchEdit.setText("湖")
        // the seeded places whose name or address has 湖
        waitFor { activity.binding.searchRecycler.adapter?.itemCount == 9 }
    }

    @Test
    fun albumScreenShowsTheErrorStateAndRetryLoadsAgain() {
        // the app's image-loader start-up task initializes Fresco before any SimpleDraweeView inflates
        Fresco.initialize(RuntimeEnvironment.getApplication())
        // nothing listens yet: a transport failure
        System.setProperty(UserStore.BASE_URL_PROPERTY, "http://127.0.0.1:9/")
        val intent = Intent(RuntimeEnvironment.getApplication(), FishingPondAlbumActivity::class.java).putExtra("pond_id", "1")
        val activity = Robolectric.buildActivity(FishingPondAlbumActivity::class.java, intent).setup().get()
        val state = activity.multiStateView!!
        waitFor { state.state == ViewState.ERROR }
        assertEquals("钓场相册", activity.appBarView!!.getPageTitleView().text.toString())

        // a body that is no envelope: retry loads again and fails again
        System.setProperty(UserStore.BASE_URL_PROPERTY, ApiServer.start() + "html/")
        activity.findViewById<View>(res.R.id.layout_error)!!.performClick()
        assertEquals(ViewState.LOADING, state.state)
        waitFor { state.state == ViewState.ERROR }
        assertEquals("数据解析异常", lastToast())

        // the stand-in: retry shows the pond's photos
        ApiServer.start()
        activity.findViewById<View>(res.R.id.layout_error)!!.performClick()
        waitFor { state.state == ViewState.CONTENT }
        assertEquals(4, activity.binding.listView.adapter!!.itemCount)

        // a pond the server does not know: code below zero, its message reaches the user
        val unknown = Intent(RuntimeEnvironment.getApplication(), FishingPondAlbumActivity::class.java).putExtra("pond_id", "999")
        val other = Robolectric.buildActivity(FishingPondAlbumActivity::class.java, unknown).setup().get()
        waitFor { other.multiStateView!!.state == ViewState.ERROR }
        assertEquals("钓场不存在", lastToast())
    }
}
