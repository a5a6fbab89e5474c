/*
 * Converts latitude/longitude pairs between three coordinate systems: wgs84ToGcj02 adds an offset
 * built from two polynomial-and-sine series scaled by an ellipsoid's radii, gcj02ToWgs84 undoes it
 * by subtracting that same offset, and the BD-09 pair shift a point's polar radius and angle and
 * add or remove a fixed offset.
 */
package coordinate

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/** Conversions between WGS-84, GCJ-02 and BD-09; each takes and returns (latitude, longitude). */
object CoordinateConverter2 {
    private const val A = 6378245.0
    private const val EE = 0.00669342162296594323
    private const val X_PI = PI * 3000.0 / 180.0

    /** A device fix (WGS-84) as the map's GCJ-02 coordinate. */
    fun convertWithSdk(lat: Double, lng: Double): Pair<Double, Double> = wgs84ToGcj02(lat, lng)

    fun wgs84ToGcj02(lat: Double, lng: Double): Pair<Double, Double> {
        // Points outside this latitude/longitude box are returned unchanged.
        if (lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271) return Pair(lat, lng)
        // Both series take the point relative to longitude 105 and latitude 35.
        var dLat = transformLat(lng - 105.0, lat - 35.0)
        var dLng = transformLng(lng - 105.0, lat - 35.0)
        val radLat = lat / 180.0 * PI
        val magic = 1 - EE * sin(radLat) * sin(radLat)
        val sqrtMagic = sqrt(magic)
        // Turns the series from distance into degrees using the meridian radius at this latitude;
        // the longitude line uses the parallel's radius, A / sqrtMagic × cos(lat).
        dLat = dLat * 180.0 / (A * (1 - EE) / (magic * sqrtMagic) * PI)
        dLng = dLng * 180.0 / (A / sqrtMagic * cos(radLat) * PI)
        return Pair(lat + dLat, lng + dLng)
    }

    /** A map point (GCJ-02) back as WGS-84, to within a few metres. */
    fun gcj02ToWgs84(lat: Double, lng: Double): Pair<Double, Double> {
        val (gcjLat, gcjLng) = wgs84ToGcj02(lat, lng)
        // One-step inverse: if the forward shift at this point is 0.002° north, the result is
        // 0.002° south of it. The shift is taken at the GCJ point rather than the true one, so the
        // result is approximate.
        return Pair(lat * 2 - gcjLat, lng * 2 - gcjLng)
    }

    fun gcj02ToBd09(lat: Double, lng: Double): Pair<Double, Double> {
        // Here lng plays the role of x and lat the role of y.
        val z = sqrt(lng * lng + lat * lat) + 0.00002 * sin(lat * X_PI)
        val theta = atan2(lat, lng) + 0.000003 * cos(lng * X_PI)
        return Pair(z * sin(theta) + 0.006, z * cos(theta) + 0.0065)
    }

    fun bd09ToGcj02(lat: Double, lng: Double): Pair<Double, Double> {
        // The fixed offsets are removed first and the radius and angle corrections subtracted
        // after, reversing gcj02ToBd09 in the opposite order.
        val x = lng - 0.0065
        val y = lat - 0.006
        val z = sqrt(x * x + y * y) - 0.00002 * sin(y * X_PI)
        val theta = atan2(y, x) - 0.000003 * cos(x * X_PI)
        return Pair(z * sin(theta), z * cos(theta))
    }

    private fun transformLat(x: Double, y: Double): Double =
        -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * sqrt(abs(x)) +
            (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0 +
            (20.0 * sin(y * PI) + 40.0 * sin(y / 3.0 * PI)) * 2.0 / 3.0 +
            (160.0 * sin(y / 12.0 * PI) + 320.0 * sin(y * PI / 30.0)) * 2.0 / 3.0

    private fun transformLng(x: Double, y: Double): Double =
        300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * sqrt(abs(x)) +
            (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0 +
            (20.0 * sin(x * PI) + 40.0 * sin(x / 3.0 * PI)) * 2.0 / 3.0 +
            (150.0 * sin(x / 12.0 * PI) + 300.0 * sin(x / 30.0 * PI)) * 2.0 / 3.0
}
