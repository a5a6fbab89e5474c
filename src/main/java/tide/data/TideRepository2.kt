/*
 * Read-only queries over the Tide and TidePoint tables, each fetching the TideDatabase from
 * FlowManager on every call. Tide rows are filtered by a string date and point id. TidePoint rows
 * pass through TidePointConverter before they are returned.
 */
package tide.data

import android.text.TextUtils
import app.tide.database.TideAdapter
import app.tide.database.TidePointAdapter
import app.tide.database.TidePointConverter
import com.dbflow5.config.FlowManager
import com.dbflow5.query.select
import com.teldalix.yuxituan.common.database.tide.table.Tide
import com.teldalix.yuxituan.common.database.tide.table.TidePoint
import com.blankj.utilcode.util.TimeUtils

object TideRepository2 {
    fun getDatabase(): TideDatabase = FlowManager.getDatabase(TideDatabase::class.java)

    fun queryTideByDate(date: String, pointId: String): Tide? {
        // Sorted by tide height descending, so this returns the highest row for that date and
        // point, or null if there is none.
        return (select from Tide::class where (TideAdapter.DATE eq date) and (TideAdapter.POINT_ID eq pointId)).orderBy(TideAdapter.TIDE_HEIGHT, false).querySingle(
            getDatabase()
        )
    }

    fun queryNearestTide(date: String, pointId: String): Tide? {
        // Same filter sorted by height ascending, so the row with the lowest height comes back.
        return (select from Tide::class where (TideAdapter.DATE eq date) and (TideAdapter.POINT_ID eq pointId)).orderBy(TideAdapter.TIDE_HEIGHT, true).querySingle(
            getDatabase()
        )
    }

    fun queryCurrentTide(pointId: String): Tide? {
        // TIME is compared as a string below, so the >= test follows time order only if TIME uses
        // this same fixed-width yyyyMMddHHmm form.
        val currentTime = TimeUtils.date2String(TimeUtils.getNowDate(), "yyyyMMddHHmm")
        // Returns the first row by TIME at or after now for the point, leaving out rows whose type
        // is "1".
        return (select from Tide::class where (TideAdapter.POINT_ID eq pointId) and
                (TideAdapter.TIME.greaterThanOrEq(currentTime)) and (TideAdapter.TYPE.notEq("1"))).orderBy(
                TideAdapter.TIME
                ).querySingle(getDatabase())
    }

    /**
     * Grouping by DATE lists each date once, the point id is compared as its string form, and
     * startDate is compared as text.
     */
    fun queryTideDates(pointId: Long, startDate: String): List<String> =
        (select(
            TideAdapter.DATE
        ) from Tide::class where (TideAdapter.POINT_ID eq pointId.toString()) and (TideAdapter.DATE.greaterThanOrEq(startDate))).groupBy(TideAdapter.DATE).queryList(getDatabase()).map { it.date }

    fun queryTidePoint(id: String): TidePoint? {
        // The id is looked up as a number, so toLong throws NumberFormatException for text that is
        // not numeric.
        return TidePointConverter.convert(
            (select from TidePoint::class where (TidePointAdapter.ID eq id.toLong()))
                .querySingle(getDatabase())
        )
    }

    fun queryAllTidePoints(): List<TidePoint> {
        return TidePointConverter.convertList(
            (select from TidePoint::class).queryList(
                getDatabase()
            )
        )
    }

    fun queryTidePointsByCity(cityId: String): List<TidePoint> {
        // An empty cityId returns an empty list without running a query.
        return if (TextUtils.isEmpty(cityId)) emptyList()
        else TidePointConverter.convertList(
            (select from TidePoint::class where (TidePointAdapter.CITY_CODE eq cityId)).queryList(
                getDatabase()
            )
        )
    }

    fun queryTidesByType(date: String, pointId: String, type: String): List<Tide> {
        return (select from Tide::class where (TideAdapter.DATE eq date) and
                (TideAdapter.TYPE eq type) and
                (TideAdapter.POINT_ID eq pointId)).queryList(getDatabase())
    }

    fun queryTides(date: String, pointId: String): List<Tide> {
        return (select from Tide::class where
                (TideAdapter.DATE eq date) and
                (TideAdapter.POINT_ID eq pointId)).queryList(getDatabase())
    }
}
