package com.teldalix.yuxituan

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper, its clock moving too (animations, delayed posts), until [done] or about five seconds. */
fun waitFor(done: () -> Boolean) {
    for (i in 0 until 500) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        if (done()) return
        Thread.sleep(10)
    }
    throw AssertionError("timed out")
}

/** The first view of type [T] in this tree (this view included) that [match] accepts. */
inline fun <reified T : View> View.findView(noinline match: (T) -> Boolean = { true }): T? =
    findView(T::class.java, match)

fun <T : View> View.findView(type: Class<T>, match: (T) -> Boolean): T? {
    if (type.isInstance(this) && match(type.cast(this)!!)) return type.cast(this)
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).findView(type, match)?.let { return it }
    return null
}
