package app.tide.database

import com.teldalix.yuxituan.common.database.tide.table.TidePoint
import com.teldalix.yuxituan.common.map.MapType

/**
 * Copies the coordinates matching the active map type into lat/lng, in place, like the region
 * location converters; null in gives null out.
 */
object TidePointConverter {
    @JvmStatic
    fun convert(point: TidePoint?): TidePoint? {
        if (point == null) return null
        when {
            "HUAWEI" == MapType.GAODE.value -> if (point.lat_GCJ02.isNotEmpty() && point.lng_GCJ02.isNotEmpty()) {
                point.lat = point.lat_GCJ02
                point.lng = point.lng_GCJ02
            }

            "HUAWEI" == MapType.HUAWEI.value -> if (point.lat_WGS84.isNotEmpty() && point.lng_WGS84.isNotEmpty()) {
                point.lat = point.lat_WGS84
                point.lng = point.lng_WGS84
            }
        }
        return point
    }

    @JvmStatic
    fun convertList(points: List<TidePoint>): List<TidePoint> = points.onEach { convert(it) }
}
