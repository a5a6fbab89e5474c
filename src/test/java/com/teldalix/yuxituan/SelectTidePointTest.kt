package com.teldalix.yuxituan

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.teldalix.yuxituan.module.selectcity.model.CityItemModel
import com.teldalix.yuxituan.module.toolbox.tide.select_city.SelectTidePointActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import region.RegionLookup

/** The tide-point picker, a nav-host screen on the base framework, lists the coastal cities of the region database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SelectTidePointTest {

    @Test
    fun pickerShowsItsTitleAndTheCoastalCities() {
        val activity = Robolectric.buildActivity(SelectTidePointActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_list)!!
        // the fragment reads the cities on an IO thread and fills the list on the main thread
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if ((list.adapter?.itemCount ?: 0) > 0) break
            Thread.sleep(10)
        }
        val expected = RegionLookup.getCityList().map { it.name }
        assertTrue(expected.isNotEmpty())
        assertEquals(expected, list.models!!.map { (it as CityItemModel).name })
        assertTrue(texts(activity.window.decorView).contains("切换沿海城市"))
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
