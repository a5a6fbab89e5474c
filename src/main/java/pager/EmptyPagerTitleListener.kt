/*
 * Implements all four title-change callbacks with empty bodies, so it can be attached without
 * handling every event.
 */
package pager

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/** ViewPager 标题滚动监听空实现，子类按需重写。 */
open class EmptyPagerTitleListener : CommonPagerTitleView.OnPagerTitleChangeListener {
    override fun onDeselected(index: Int, totalCount: Int) {}
    /**
     * onLeave and onEnter receive the scroll fraction and swipe direction, and both are ignored
     * here.
     */
    override fun onLeave(index: Int, totalCount: Int, positionOffset: Float, leftToRight: Boolean) {}
    override fun onSelected(index: Int, totalCount: Int) {}
    override fun onEnter(index: Int, totalCount: Int, positionOffset: Float, leftToRight: Boolean) {}
}
