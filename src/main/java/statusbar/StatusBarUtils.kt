package statusbar

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.BarUtils

/** Status and navigation bar sizes and looks, via utilcodex BarUtils. */
object StatusBarUtils {
    @JvmStatic
    @JvmOverloads
    fun getStatusBarHeight(context: Context? = null): Int = BarUtils.getStatusBarHeight()

    @JvmStatic
    @JvmOverloads
    fun getNavigationBarHeight(context: Context? = null): Int = BarUtils.getNavBarHeight()

    /** isLight = true gives dark status bar icons for a light page. */
    @JvmStatic
    fun setLightMode(activity: Activity, isLight: Boolean) = BarUtils.setStatusBarLightMode(activity, isLight)

    @JvmStatic
    fun setTransparent(activity: Activity) = BarUtils.transparentStatusBar(activity)

    @JvmStatic
    fun setStatusBarColor(activity: Activity, color: Int) {
        BarUtils.setStatusBarColor(activity, color)
    }
}
