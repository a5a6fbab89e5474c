package loginui

import android.view.View

/** Enables or disables a group of views together. */
object ViewEnabledHelper {
    fun setEnabled(enabled: Boolean, vararg views: View) {
        views.forEach { it.isEnabled = enabled }
    }
}
