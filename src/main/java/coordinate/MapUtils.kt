package coordinate

import android.graphics.Bitmap
import android.location.Location

/** Map drawing helpers. */
object MapUtils {
    fun scaleBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap =
        Bitmap.createScaledBitmap(bitmap, width, height, true)

    /** Metres from a "lng,lat" string to the given point; 0 when the string holds no point. */
    fun distanceFromString(lngLat: String, lat: Double, lng: Double): Double {
        val p = lngLat.split(",").mapNotNull { it.trim().toDoubleOrNull() }
        if (p.size < 2) return 0.0
        val out = FloatArray(1)
        Location.distanceBetween(p[1], p[0], lat, lng, out)
        return out[0].toDouble()
    }
}
