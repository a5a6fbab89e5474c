package azimuth

import androidx.annotation.StringRes
import com.teldalix.yuxituan.R
import util.DensityUtils

/** The eight compass points, each covering 45° centred on its heading. */
enum class CardinalDirection(@StringRes val labelResourceId: Int) {
    NORTH(R.string.compass_dir_north), NORTHEAST(R.string.compass_dir_northeast),
    EAST(R.string.compass_dir_east), SOUTHEAST(R.string.compass_dir_southeast),
    SOUTH(R.string.compass_dir_south), SOUTHWEST(R.string.compass_dir_southwest),
    WEST(R.string.compass_dir_west), NORTHWEST(R.string.compass_dir_northwest)
}

/** A heading in degrees (0 = north, clockwise) with the device tilt, pitch and roll in degrees. */
class AzimuthInfo(private val degrees: Float, private val pitch: Float, private val roll: Float) {
    fun degrees(): Float = degrees

    fun cardinalDirection(): CardinalDirection =
        CardinalDirection.values()[(((degrees + 22.5f) % 360f) / 45f).toInt() % 8]

    /** The level bubble's offset in px: one dp per degree of roll, up to 45. */
    fun balanceX(): Float = roll.coerceIn(-45f, 45f) * DensityUtils.dp2pxFloat(1f)

    /** The level bubble's offset in px: one dp per degree of pitch, up to 45. */
    fun balanceY(): Float = -pitch.coerceIn(-45f, 45f) * DensityUtils.dp2pxFloat(1f)
}
