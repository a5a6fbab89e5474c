package graphics

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter

/** Tints a drawable with one colour, keeping its alpha. */
class TintColorFilter(color: Int) : PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
