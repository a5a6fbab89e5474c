/*
 * Single-method contract that each animation class implements to run on a view.
 */
package animation

import android.view.View

interface ViewAnimation {
    fun animate(view: View)
}
