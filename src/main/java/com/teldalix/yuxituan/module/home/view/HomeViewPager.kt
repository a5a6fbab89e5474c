/*
 * Wraps ViewPager so an optional callback, checked on every touch event, can switch swipe paging
 * off; with no callback set, it pages like a normal ViewPager.
 */
package com.teldalix.yuxituan.module.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * 首页 ViewPager：可通过 [canScrollHorizontally] 控制是否响应横向滑动。
 */
class HomeViewPager : ViewPager {
    /** 供业务方判断是否可横向滚动，默认允许 */
    var canScrollHorizontally: (() -> Boolean)? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Because && short-circuits, a false callback skips the pager's own touch handling
        // entirely, so the gesture stays with the child views.
        return (canScrollHorizontally?.invoke() ?: true) && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return (canScrollHorizontally?.invoke() ?: true) && super.onTouchEvent(ev)
    }
}
