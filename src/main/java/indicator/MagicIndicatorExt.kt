package indicator

import androidx.viewpager.widget.ViewPager
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper

/** Keeps the indicator in step with the pager's scrolling and selection. */
fun MagicIndicator.bindViewPager(viewPager: ViewPager) = ViewPagerHelper.bind(this, viewPager)
