package viewpager

import androidx.viewpager.widget.ViewPager

object ViewPagerHelper {
    /**
     * Selects the page without a scroll. Called before the adapter is set, it presets the page the
     * adapter will open on (ViewPager ignores setCurrentItem while it has no adapter).
     */
    @JvmStatic
    fun setCurrentPage(pager: ViewPager, index: Int) {
        if (pager.adapter != null) {
            pager.setCurrentItem(index, false)
            return
        }
        runCatching {
            ViewPager::class.java.getDeclaredField("mCurItem").apply { isAccessible = true }.setInt(pager, index)
        }
    }
}
