package com.teldalix.yuxituan

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import apiserver.ApiServer
import app.network.UserStore
import app.paging.PagedRequest
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.gson.JsonObject
import com.ixvatec.scaffold.pagination.PaginationState
import com.ixvatec.scaffold.stateview.ViewState
import com.teldalix.yuxituan.module.fishing_ground.album.FishingPondAlbumActivity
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
import pagination.PagingLoader

/**
 * The request layer against the API stand-in: the pond list page by page; and a base-framework screen (the pond
 * album) with its title bar, error state and retry.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RequestLayerTest {

    @After
    fun stopServer() {
        ApiServer.stop()
        System.clearProperty(UserStore.BASE_URL_PROPERTY)
    }

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private fun load(request: PagedRequest<JsonObject>, state: PaginationState): Pair<Boolean, List<JsonObject>> {
        var answer: Pair<Boolean, List<JsonObject>>? = null
        request.load(state, object : PagingLoader.PagingResultCallback<JsonObject> {
            override fun onResult(pagingFinished: Boolean, rawData: Any, result: Any) {
                @Suppress("UNCHECKED_CAST")
                answer = pagingFinished to (result as Result<List<JsonObject>>).getOrThrow()
            }
        })
        waitFor { answer != null }
        return answer!!
    }

    @Test
    fun pondListLoadsPageByPage() {
        ApiServer.start()
        val owner = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val request = PagedRequest<JsonObject>(owner, "v2/pond/list", hashMapOf("pond_city" to "330100"), "ponds", JsonObject::class.java)
        val (firstDone, first) = load(request, PaginationState.ON_LOAD_FIRST_PAGE_DATA)
        assertFalse(firstDone)
        assertEquals(10, first.size)
        val (secondDone, second) = load(request, PaginationState.ON_LOAD_MORE_DATA)
        assertTrue(secondDone)
        assertEquals(2, second.size)
        val ids = (first + second).map { it.get("pond_id").asString }
        assertEquals(12, ids.toSet().size)
        // the first page again after the last one
        assertEquals(first.map { it.get("pond_id").asString }, load(request, PaginationState.ON_LOAD_FIRST_PAGE_DATA).second.map { it.get("pond_id").asString })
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

        // the stand-in: retry shows the pond's photos
        ApiServer.start()
        activity.findViewById<View>(res.R.id.layout_error)!!.performClick()
        waitFor { state.state == ViewState.CONTENT }
        assertEquals(4, activity.binding.listView.adapter!!.itemCount)
    }
}
