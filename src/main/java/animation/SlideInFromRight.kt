/*
 * Slides a view in from the right, starting one root-view width to the right, over 300 ms.
 */
package animation

import android.animation.ObjectAnimator
import android.view.View

class SlideInFromRight : ViewAnimation {
    override fun animate(view: View) {
        ObjectAnimator.ofFloat(view, "translationX", view.rootView.width.toFloat(), 0f).apply {
            duration = 300
            start()
        }
    }
}
