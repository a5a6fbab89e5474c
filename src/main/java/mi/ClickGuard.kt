package mi

import android.os.SystemClock

/** Drops repeated taps: a tap within 500 ms of the last accepted one counts as too fast. */
object ClickGuard {
    private var lastClickTime = 0L

    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < 500) return true
        lastClickTime = now
        return false
    }
}
