/*
 * Every setClickListener overload ends in the array form with an explicit interval, defaulting to
 * 500 ms, and null views are dropped before anything is set.
 */
package util

import android.view.View
import com.blankj.utilcode.util.ClickUtils

/** Debounced click listeners (a repeat tap within the interval is dropped) and larger touch areas. */
object ViewClickHelper {
    private const val DEFAULT_INTERVAL = 500L

    /**
     * Because views is a vararg, the listener must be passed by name, as viewclick.onClick does.
     */
    @JvmStatic
    fun setClickListener(vararg views: View?, listener: View.OnClickListener?) =
        setClickListener(arrayOf(*views), DEFAULT_INTERVAL, listener)

    @JvmStatic
    fun setClickListener(view: View?, interval: Long, listener: View.OnClickListener?) =
        setClickListener(arrayOf(view), interval, listener)

    /**
     * It needs its own JVM name: on the JVM, this overload and the vararg one both take a View
     * array and a listener, so their signatures would clash.
     */
    @JvmStatic
    @JvmName("setClickListenerArray")
    fun setClickListener(views: Array<out View?>, listener: View.OnClickListener?) =
        setClickListener(views, DEFAULT_INTERVAL, listener)

    @JvmStatic
    fun setClickListener(views: Array<out View?>, interval: Long, listener: View.OnClickListener?) {
        val targets = views.filterNotNull().toTypedArray()
        // A null listener clears any listener already on the views instead of applying debouncing.
        if (listener == null) targets.forEach { it.setOnClickListener(null) }
        else ClickUtils.applySingleDebouncing(targets, interval, listener)
    }

    /**
     * The expansion is passed to ClickUtils unchanged; the second overload sets each side
     * separately.
     */
    @JvmStatic
    fun expandClickArea(view: View, size: Int) = ClickUtils.expandClickArea(view, size)

    @JvmStatic
    fun expandClickArea(view: View, top: Int, left: Int, right: Int, bottom: Int) =
        ClickUtils.expandClickArea(view, top, left, right, bottom)
}
