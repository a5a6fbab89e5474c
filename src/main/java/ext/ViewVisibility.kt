package ext

import android.view.View

/** Visibility shorthands: show() is VISIBLE, hide() is GONE, invisible() keeps the space. */
fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.setVisible(visible: Boolean) = if (visible) show() else hide()
