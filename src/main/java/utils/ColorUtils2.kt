package utils

import android.graphics.Color

/** Color strings such as "#FC5758" to color ints. */
object ColorUtils2 {
    @JvmStatic
    fun parseColor(color: String?): Int = Color.parseColor(color)
}

fun String.toColor(): Int = ColorUtils2.parseColor(this)
