/*
 * Slides a view in from the left, starting a full root-view width off to the left, over 300 ms.
 */
package animation

import android.animation.ObjectAnimator
import android.view.View

class SlideInFromLeft : ViewAnimation {
    override fun animate(view: View) {
        ObjectAnimator.ofFloat(view, "translationX", -view.rootView.width.toFloat(), 0f).apply {
            duration = 300
            start()
        }
    }
}
