/*
 * Fades StateLayout state views in and out over duration milliseconds. A loading view added to a
 * container other than the remembered one appears at once and makes that container the remembered
 * one. Every other add fades in from alpha 0. Removals fade out before the view is removed, except
 * loading removals in a non-remembered container, which happen at once.
 */
package app.statelayout

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.drake.statelayout.StateChangedHandler
import com.drake.statelayout.StateLayout
import com.drake.statelayout.Status
import java.lang.ref.WeakReference

open class FadeAnimator @JvmOverloads constructor(var duration: Long = 400L) :
    StateChangedHandler {
    /**
     * This is a weak reference, so the handler does not keep a layout alive; it holds null until
     * the first instant loading add.
     */
    private var container: WeakReference<StateLayout?>

    class FadeEndListener(
        private val container: StateLayout,
        private val state: View,
        private val status: Status,
        private val tag: Any?
    ) :
        AnimatorListenerAdapter() {
        override fun onAnimationEnd(animator: Animator) {
            // Removal waits until the fade-out finishes, then uses the default handler.
            StateChangedHandler.onRemove(container, state, status, tag)
        }
    }

    override fun onRemove(container: StateLayout, state: View, status: Status, tag: Any?) {
        if (container == this.container.get() || status != Status.LOADING) {
            state.animate().setDuration(duration).alpha(0.0f)
                .setListener(FadeEndListener(container, state, status, tag)).start()
        } else {
            super.onRemove(container, state, status, tag)
        }
    }

    override fun onAdd(container: StateLayout, state: View, status: Status, tag: Any?) {
        if (container == this.container.get() || status != Status.LOADING) {
            super.onAdd(container, state, status, tag)
            // Alpha is reset after adding so the view starts invisible and fades to 1.
            state.alpha = 0.0f
            state.animate().setDuration(duration).alpha(1.0f).start()
        } else {
            this.container = WeakReference(container)
            StateChangedHandler.onAdd(container, state, status, tag)
        }
    }

    init {
        container = WeakReference(null)
    }
}
