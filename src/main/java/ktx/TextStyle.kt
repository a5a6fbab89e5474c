package ktx

import android.graphics.Typeface
import android.widget.TextView

/**
 * The emphasised label style of form rows (e.g. the left and right texts of a SuperTextView row):
 * bold, keeping the view's size and colour.
 */
fun TextView.applyTextStyle() {
    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
}
