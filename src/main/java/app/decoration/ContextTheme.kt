/*
 * Resolves recyclerViewDividerTint from the theme to its default color, or null if unset,
 * recycling the TypedArray afterwards.
 */
package app.decoration

import android.content.Context
import android.content.res.TypedArray
import androidx.annotation.ColorInt
import com.teldalix.yuxituan.R

@ColorInt
fun Context.getThemeTintColor(): Int? = obtainStyledAttributes(
    intArrayOf(R.attr.recyclerViewDividerTint)
).let { typedArray: TypedArray ->
    val value = typedArray.getColorStateList(0)?.defaultColor
    typedArray.recycle()
    return@let value
}
