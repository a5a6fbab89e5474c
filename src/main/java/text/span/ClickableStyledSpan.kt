/*
 * Makes a text range clickable while optionally recoloring it and changing its typeface; clicks go
 * to a given lambda.
 */
package text.span

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

class ClickableStyledSpan @JvmOverloads constructor(
    @ColorInt val color: Int? = null,
    val typeface: Typeface? = null,
    val onClick: ((View) -> Unit)? = null
) : ClickableSpan() {
    /**
     * Fails with IllegalArgumentException if Color.parseColor can't parse the string.
     */
    @JvmOverloads constructor(color: String, typeface: Typeface? = null, onClick: ((View) -> Unit)? = null) : this(Color.parseColor(color), typeface, onClick)
    @JvmOverloads constructor(context: Context, @ColorRes colorRes: Int, typeface: Typeface? = null, onClick: ((View) -> Unit)? = null) : this(ContextCompat.getColor(context, colorRes), typeface, onClick)

  override fun onClick(widget: View) {
    onClick?.invoke(widget)
    }

    /**
     * Super isn't called, so the default link color and underline are not applied; a null color or
     * typeface leaves the paint's as is.
     */
    override fun updateDrawState(ds: TextPaint) {
        color?.let {
            ds.color = it
        }
        typeface?.let {
            ds.typeface = it
        }
    }
}
