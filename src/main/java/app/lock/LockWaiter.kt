package app.lock

import sync.LockWait

class LockWaiter(wait: LockWait, lockableAnchor: LockableAnchor) :
    LockWait("${wait.name}_waiter", true) {

    init {
        lockableAnchor.lock(wait.name)
    }

    private val anchor: LockableAnchor = lockableAnchor

    override fun release(name: String) {
        anchor.unlock()
    }

    val isLocked: Boolean
        get() = anchor.isLocked
}
