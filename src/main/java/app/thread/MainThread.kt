/*
 * Executes a block on the main thread, synchronously when already on it.
 */
package app.thread

import android.os.Handler
import android.os.Looper

/**
 * Runs code on the main thread.
 */

object MainThread {
    fun runOnMainThread(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block()
        } else {
            // Otherwise the block is queued, so the caller returns before it runs.
            Handler(Looper.getMainLooper()).post { block() }
        }
    }
}
