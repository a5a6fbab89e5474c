package app.lock

/**
 * A lock held on behalf of one start-up task: [lock] records the task it is held for, [unlock]
 * releases it.
 */
class LockableAnchor {

    /** Name of the task the anchor is locked for, null while unlocked. */
    @Volatile
    var lockedFor: String? = null
        private set

    val isLocked: Boolean
        get() = lockedFor != null

    @Synchronized
    fun lock(name: String) {
        lockedFor = name
    }

    @Synchronized
    fun unlock() {
        lockedFor = null
    }
}
