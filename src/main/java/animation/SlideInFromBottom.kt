/*
 * Slides a view up from one measured height below its place to its resting position in 300 ms.
 */
package animation

import android.animation.ObjectAnimator
import android.view.View

class SlideInFromBottom : ViewAnimation {
    override fun animate(view: View) {
        ObjectAnimator.ofFloat(view, "translationY", view.measuredHeight.toFloat(), 0f).apply {
            duration = 300
            start()
        }
    }
}
