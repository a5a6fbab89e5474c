package logging

import android.util.Log

/** Tagged error logging for the session checker. */
object Logger {
    @JvmStatic
    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
