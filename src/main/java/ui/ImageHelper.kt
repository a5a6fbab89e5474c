package ui

import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/** Icons drawn beside a TextView's text at a fixed size. */
object ImageHelper {
    /** Puts the drawable at the start (left) of the text, scaled to width x height pixels. */
    @JvmStatic
    fun setIcon(textView: TextView, @DrawableRes resId: Int, width: Int, height: Int) {
        val drawable = ContextCompat.getDrawable(textView.context, resId)?.mutate() ?: return
        drawable.setBounds(0, 0, width, height)
        textView.setCompoundDrawables(drawable, null, null, null)
    }
}
