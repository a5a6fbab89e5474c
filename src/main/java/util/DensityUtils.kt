/*
 * Converts dp and sp to pixels, and pixels back to dp, through SizeUtils; each method accepts any
 * Number and converts it to a Float first.
 */
package util

import com.blankj.utilcode.util.SizeUtils

/** dp/sp to px conversions on the app's display metrics. */
object DensityUtils {
    @JvmStatic
    fun dp2px(dp: Number): Int = SizeUtils.dp2px(dp.toFloat())

    /**
     * The Float variants return the fractional pixel value that the Int variants cannot hold.
     */
    @JvmStatic
    fun dp2pxFloat(dp: Number): Float = SizeUtils.applyDimension(dp.toFloat(), android.util.TypedValue.COMPLEX_UNIT_DIP)

    @JvmStatic
    fun sp2px(sp: Number): Int = SizeUtils.sp2px(sp.toFloat())

    @JvmStatic
    fun sp2pxFloat(sp: Number): Float = SizeUtils.applyDimension(sp.toFloat(), android.util.TypedValue.COMPLEX_UNIT_SP)

    @JvmStatic
    fun px2dp(px: Number): Int = SizeUtils.px2dp(px.toFloat())
}
