package oi

import androidx.viewpager.widget.ViewPager

/** Shows page [index] without the scroll animation. */
fun ViewPager.selectPage(index: Int) {
    setCurrentItem(index, false)
}
