/*
 * A task that locks the given anchor under the waited task's id as soon as it is built, then
 * unlocks the anchor when it runs.
 */
package app.lock

import com.effective.android.anchors.task.Task

class LockWaiter(wait: Task, lockableAnchor: LockableAnchor) :
    Task("${wait.id}_waiter", true) {

    init {
        lockableAnchor.lock(wait.id)
    }

    private val anchor: LockableAnchor = lockableAnchor

    override fun run(name: String) {
        anchor.unlock()
    }

    val isLocked: Boolean
        get() = anchor.isLocked
}
