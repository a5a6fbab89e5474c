/*
 * App itself is the application, so App's start has already put the bundled databases in place
 * before each test runs. One test checks the region database's file name and then runs region and
 * tide queries; the other reads the weather lookup tables through WeatherQueries.
 */
package com.teldalix.yuxituan

import app.weather.WeatherQueries
import com.dbflow5.config.FlowManager
import com.teldalix.yuxituan.common.database.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import region.RegionDatabase
import region.RegionLookup
import tide.data.TideRepository2

/** The three bundled databases, opened by App at start, read through the app's own queries. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DatabaseTest {

    @Test
    fun bundledDatabasesOpenForTheRegionAndTideQueries() {
        // prepare() copied the bundled files in place of the empty ones FlowManager opened
        assertEquals("region_20250725", FlowManager.getDatabase(RegionDatabase::class.java).databaseName)
        // The database FlowManager holds and the file name AppDatabase reports for the region type
        // must be the same.
        assertEquals("region_20250725", AppDatabase.getDbFileName(AppDatabase.regionType))

        val provinces = RegionLookup.getProvinces()
        assertTrue(provinces.isNotEmpty())
        // Cities are looked up by the first province's code, so an empty city table fails here
        // too.
        assertTrue(RegionLookup.getCities(provinces.first().code).isNotEmpty())
        assertTrue(RegionLookup.getCityList().isNotEmpty())

        val point = TideRepository2.queryAllTidePoints().first()
        // Dates are passed as yyyyMMdd text and point ids as strings.
        val tides = TideRepository2.queryTides("20261214", point.id.toString())
        assertTrue(tides.isNotEmpty())
        val highest = TideRepository2.queryTideByDate("20261214", point.id.toString())!!
        // queryTideByDate must return that day's highest tide, so its height equals the largest in
        // the day's list exactly (delta 0).
        assertEquals(tides.maxOf { it.tide_height.toDouble() }, highest.tide_height.toDouble(), 0.0)
    }

    @Test
    fun weatherLookupsReadTheTablesAndMarkAnUnknownSkyExtreme() {
        val clear = WeatherQueries.querySkycon("CLEAR_DAY")
        assertTrue(clear.skycon_name.isNotEmpty())
        // An unknown sky code still yields a row, with extreme set to 1.
        assertEquals(1, WeatherQueries.querySkycon("NO_SUCH_SKY").extreme)
        // pascals to hPa, and readings outside 951..1050 take the edge row
        assertEquals(1013.0, WeatherQueries.queryPressure(101_325).pressure.toDouble(), 0.0)
        // Example: 101_325 Pa is about 1013 hPa, an in-range row, while 120_000 Pa is 1200 hPa,
        // above 1050, so it takes the 1050 row.
        assertEquals(1050.0, WeatherQueries.queryPressure(120_000).pressure.toDouble(), 0.0)
    }
}
