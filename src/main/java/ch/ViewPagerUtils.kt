package ch

import androidx.viewpager.widget.ViewPager

/** Pager set-up helpers. */
object ViewPagerUtils {
    /** Sets the page a pager opens on; call before its adapter is attached (setCurrentItem is ignored then). */
    fun setInitialPage(viewPager: ViewPager, index: Int) {
        ViewPager::class.java.getDeclaredField("mCurItem").apply { isAccessible = true }.setInt(viewPager, index)
    }
}
