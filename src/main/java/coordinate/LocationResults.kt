package coordinate

import com.huawei.hms.location.LocationResult

/** Reading a location callback's result. */
object LocationResults {
    /** The newest fix as "longitude,latitude"; empty when the result holds none. */
    fun formatLocation(result: LocationResult): String =
        result.lastLocation?.let { "${it.longitude},${it.latitude}" } ?: ""

    /** The newest fix as (longitude, latitude); zeros when the result holds none. */
    fun getLastLonLat(result: LocationResult): Pair<Double, Double> =
        result.lastLocation?.let { Pair(it.longitude, it.latitude) } ?: Pair(0.0, 0.0)
}
