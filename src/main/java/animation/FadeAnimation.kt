/*
 * Fades a view in: animates its alpha from the start value, 0 by default, up to 1 over 300 ms.
 */
package animation

import android.animation.ObjectAnimator
import android.view.View

class FadeAnimation @JvmOverloads constructor(private val startAlpha: Float = DEFAULT_START_ALPHA) : ViewAnimation {
    override fun animate(view: View) {
        ObjectAnimator.ofFloat(view, "alpha", startAlpha, 1f).apply {
            duration = 300
            start()
        }
    }
    
    companion object {
        private const val DEFAULT_START_ALPHA = 0f
    }
}
