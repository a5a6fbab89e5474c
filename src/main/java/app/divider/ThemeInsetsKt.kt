/*
 * Reads divider start and end pixel insets from the theme; each function queries one attribute and
 * returns 0 when it is unset.
 */
package app.divider

import android.content.Context
import androidx.annotation.Px
import com.teldalix.yuxituan.R

/**
 * Index 0 is the single attribute requested, and the TypedArray is recycled after reading.
 */
@Px
fun Context.getThemeInsetStartOrDefault(): Int =
    obtainStyledAttributes(intArrayOf(R.attr.recyclerViewDividerInsetStart))
        .let { ta -> ta.getDimensionPixelSize(0, 0).also { ta.recycle() } }

@Px
fun Context.getThemeInsetEndOrDefault(): Int =
    obtainStyledAttributes(intArrayOf(R.attr.recyclerViewDividerInsetEnd))
        .let { ta -> ta.getDimensionPixelSize(0, 0).also { ta.recycle() } }
