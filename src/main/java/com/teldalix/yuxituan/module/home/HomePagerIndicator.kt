/*
 * Draws a bitmap as the tab indicator of a MagicIndicator navigator and slides it between tabs
 * while the pager scrolls. The navigator first supplies tab positions through
 * onPositionDataProvide. Each onPageScrolled then computes a bitmap-wide rectangle placed between
 * the current and next tab according to the scroll offset. It then invalidates, so onDraw scales
 * the bitmap into that rectangle. Until the first scroll the rectangle is empty, so nothing
 * visible is drawn.
 */
package com.teldalix.yuxituan.module.home

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import com.teldalix.yuxituan.R
import util.DensityUtils
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

class HomePagerIndicator(context: Context) : View(context), IPagerIndicator {
    private var items: List<PositionData>? = null
    private val indicatorBitmap: Bitmap =
        BitmapFactory.decodeResource(context.resources, R.mipmap.home_tab_indicator)
    private val bounds = Rect()
    /**
     * Gap in pixels between the bitmap's bottom edge and the view's bottom edge.
     */
    private var bottomMargin = DensityUtils.dp2px(5f)
    private var bitmapWidth = indicatorBitmap.width
    private var bitmapHeight = indicatorBitmap.height

    private val leftInterpolator: Interpolator = LinearInterpolator()
    private val rightInterpolator: Interpolator = LinearInterpolator()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onDraw(canvas: Canvas) {
        canvas.drawBitmap(indicatorBitmap, null, bounds, paint)
    }


    override fun onPositionDataProvide(items: List<PositionData>?) {
        this.items = items
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Without position data there is no tab to centre on, so the previous bounds are kept.
        if (items.isNullOrEmpty()) return

        val current = FragmentContainerHelper.getImitativePositionData(items!!, position)
        val next = FragmentContainerHelper.getImitativePositionData(items!!, position + 1)

        // Bitmap centred on the current and the next tab; the bounds move between them with the scroll offset
        val leftOffsetLeft = current.mLeft + ((current.width() - this.bitmapWidth) / 2)
        // Left edge over the next tab; with a 100px-wide tab at mLeft = 200 and a 40px bitmap this is
        // 200 + 30 = 230.
        val offsetXLeft = next.mLeft + ((next.width() - this.bitmapWidth) / 2)
        val leftOffsetRight = current.mLeft + ((current.width() + this.bitmapWidth) / 2)
        val offsetXRight = next.mLeft + ((next.width() + this.bitmapWidth) / 2)

        // Both edges move linearly by the same fraction, so the drawn width stays the bitmap
        // width, apart from integer rounding. With the current tab at mLeft 0, width 100, a 40px
        // bitmap and the next tab as in the comment above, left runs from 30 to 230 and is 130 at
        // offset 0.5. Right runs from 70 to 270 and is 170 at that offset.
        bounds.left =
            (leftOffsetLeft + (offsetXLeft - leftOffsetLeft) * leftInterpolator.getInterpolation(
                positionOffset
            )).toInt()
        bounds.right =
            (leftOffsetRight + (offsetXRight - leftOffsetRight) * rightInterpolator.getInterpolation(
                positionOffset
            )).toInt()
        // Places the bitmap at its full height directly above the bottom margin.
        bounds.top = height - bitmapHeight - bottomMargin
        bounds.bottom = height - bottomMargin

        invalidate()

    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageSelected(position: Int) {
    }
}
