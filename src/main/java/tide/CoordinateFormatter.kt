package tide

import java.util.Locale
import kotlin.math.abs

/**
 * Formats a longitude/latitude pair for the tide port map, in degrees, minutes and seconds with
 * the hemisphere spelled out, e.g. (121.4737, 31.2304) gives "东经121°28′25″  北纬31°13′49″".
 */
object CoordinateFormatter {

    fun formatCoordinate(lng: Double, lat: Double): String {
        val lngText = (if (lng < 0) "西经" else "东经") + toDms(lng)
        val latText = (if (lat < 0) "南纬" else "北纬") + toDms(lat)
        return "$lngText  $latText"
    }

    /** Degrees as d°m′s″, seconds rounded; the sign is dropped (the prefix carries it). */
    fun toDms(value: Double): String {
        var totalSeconds = Math.round(abs(value) * 3600)
        val degrees = totalSeconds / 3600
        totalSeconds %= 3600
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return String.format(Locale.US, "%d°%02d′%02d″", degrees, minutes, seconds)
    }
}
