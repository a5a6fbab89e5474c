/*
 * Draws a filled half ellipse facing one of four directions, sized and colored from XML
 * attributes. onDraw draws a full oval twice the view's size along the chosen axis and shifts the
 * canvas so that only half of the oval lies within the view's bounds.
 */
package com.teldalix.yuxituan.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.teldalix.yuxituan.R

/**
 * 半圆圆弧
 */
class HalfCircleView : View {

    companion object {
        /**
         * 向上半圆
         */
        const val TOP = 1

        /**
         * 向下半圆
         */
        const val BOTTOM = 2

        /**
         * 向左半圆
         */
        const val LEFT = 3

        /**
         * 向右半圆
         */
        const val RIGHT = 4
    }

    /**
     * 圆弧宽度
     */
    private var arcWidth = 0f

    /**
     * 圆弧高度
     */
    private var arcHeight = 0f

    /**
     * 默认绘制方向（向上绘制）
     */
    private var direction = TOP

    /**
     * 画笔
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * 画笔颜色
     */
    private var color = Color.BLACK

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        //默认的宽高
        val defVal = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            10f,
            context.resources.displayMetrics
        )
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HalfCircleView, 0, 0)

        arcWidth = typedArray.getDimension(R.styleable.HalfCircleView_circle_width, defVal)
        arcHeight = typedArray.getDimension(R.styleable.HalfCircleView_circle_height, defVal)
        color = typedArray.getColor(R.styleable.HalfCircleView_circle_color, color)
        // Values other than the four constants are accepted here, but onDraw then draws nothing.
        direction = typedArray.getInt(R.styleable.HalfCircleView_circle_direction, TOP)

        typedArray.recycle()
        paint.color = color
    }

    override fun onDraw(canvas: Canvas) {
        when (direction) {
            TOP, BOTTOM -> {
                //竖直方向(向上/向下)
                canvas.translate(0f, if (direction == TOP) -arcHeight else 0f)
                canvas.drawOval(0f, 0f, arcWidth, arcHeight * 2, paint)
            }
            LEFT, RIGHT -> {
                //水平方向(向左/向右)
                canvas.translate(if (direction == LEFT) -arcWidth else 0f, 0f)
                // The same idea applies horizontally: the oval is twice arcWidth wide, and LEFT
                // shifts it left by arcWidth.
                canvas.drawOval(0f, 0f, arcWidth * 2, arcHeight, paint)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Measure specs and padding are ignored, and fractional sizes are truncated, so for
        // example 27.5px becomes 27.
        setMeasuredDimension(arcWidth.toInt(), arcHeight.toInt())
    }
}
