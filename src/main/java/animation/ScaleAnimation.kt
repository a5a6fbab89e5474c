/*
 * Grows a view from a start scale, half size by default, back to its normal size over 300 ms,
 * scaling width and height in step.
 */
package animation

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

class ScaleAnimation @JvmOverloads constructor(private val startScale: Float = DEFAULT_START_SCALE) : ViewAnimation {
    override fun animate(view: View) {
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", startScale, 1f)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", startScale, 1f)

        AnimatorSet().apply {
            playTogether(scaleX, scaleY)
            // The set's duration overrides each child animator's.
            duration = 300
            start()
        }
    }
    
    companion object {
        private const val DEFAULT_START_SCALE = 0.5f
    }
}
