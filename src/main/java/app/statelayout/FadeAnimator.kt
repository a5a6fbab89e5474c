package app.statelayout

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import app.statehandler.StateAnimation
import com.drake.statelayout.StateLayout
import com.drake.statelayout.Status
import java.lang.ref.WeakReference

open class FadeAnimator @JvmOverloads constructor(var duration: Long = 400L) :
    StateAnimation {
    private var container: WeakReference<StateLayout?>

    class FadeEndListener(
        private val container: StateLayout,
        private val state: View,
        private val status: Status,
        private val tag: Any?
    ) :
        AnimatorListenerAdapter() {
        // The default hide runs only after the fade ends, so the view stays visible while fading.
        override fun onAnimationEnd(animator: Animator) {
            StateAnimation.Defaults.hide(container, state, status, tag)
        }
    }

    override fun hide(container: StateLayout, state: View, status: Status, tag: Any?) {
        // Fades out unless this is LOADING on a container other than the one remembered.
        if (container == this.container.get() || status != Status.LOADING) {
            state.animate().setDuration(duration).alpha(0.0f)
                .setListener(FadeEndListener(container, state, status, tag)).start()
        } else {
            StateAnimation.Hooks.hide(this, container, state, status, tag)
        }
    }

    override fun show(container: StateLayout, state: View, status: Status, tag: Any?) {
        // The first LOADING show on a new container is remembered and shown without fading.
        if (container == this.container.get() || status != Status.LOADING) {
            StateAnimation.Hooks.show(this, container, state, status, tag)
            // Start fully transparent so every fade-in runs from zero.
            state.alpha = 0.0f
            state.animate().setDuration(duration).alpha(1.0f).start()
        } else {
            this.container = WeakReference(container)
            StateAnimation.Defaults.show(container, state, status, tag)
        }
    }

    init {
        container = WeakReference(null)
    }
}
