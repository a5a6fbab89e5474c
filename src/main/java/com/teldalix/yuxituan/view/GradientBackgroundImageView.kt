/*
 * Frame that draws a rounded rectangle with a diagonal gradient behind an inset SimpleDraweeView,
 * which loads its image from a URI string through setImageURI. The colors and the inset come from
 * XML attributes that have built-in defaults.
 */
package com.teldalix.yuxituan.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.allen.library.helper.ShapeGradientAngle
import com.allen.library.helper.ShapeType
import com.facebook.drawee.view.SimpleDraweeView
import com.teldalix.yuxituan.R
import util.DensityUtils
import com.allen.library.helper.ShapeBuilder

class GradientBackgroundImageView : FrameLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.GradientBackgroundImageView,
            0,
            0
        )
        //默认背景渐变色
        val defStartColor = Color.parseColor("#FCE8CB")
        val defEndColor = Color.parseColor("#F1C98E")

        // The default inset is 4dp on every side. The float is truncated by toInt below, so for
        // example 10.6px becomes 10px.
        val mPadding =
            a.getDimension(R.styleable.GradientBackgroundImageView_padding, DensityUtils.dp2pxFloat(4F))
        val mStartColor =
            a.getColor(R.styleable.GradientBackgroundImageView_startColor, defStartColor)
        val mEndColor = a.getColor(R.styleable.GradientBackgroundImageView_endColor, defEndColor)
        a.recycle()

        // The gradient runs from the start color at the top-left to the end color at the
        // bottom-right, with 4dp corners.
        ShapeBuilder()
            .setShapeType(ShapeType.RECTANGLE)
            .setShapeGradientStartColor(mStartColor)
            .setShapeGradientEndColor(mEndColor)
            .setShapeGradientAngle(ShapeGradientAngle.TL_BR)
            .setShapeCornersRadius(DensityUtils.dp2px(4F))
            .into(this)

        // Equal padding on all four sides leaves the gradient showing as a border around the
        // inflated image.
        this.setPadding(mPadding.toInt(), mPadding.toInt(), mPadding.toInt(), mPadding.toInt())
        View.inflate(context, R.layout.view_gradient_bg_image_layout, this)
    }

    /**
     * The lazy lookup defers findViewById until the first setImageURI, after the constructor has
     * inflated the layout.
     */
    private val mImageView by lazy { findViewById<SimpleDraweeView>(R.id.iv_img) }

    fun setImageURI(imgUrl: String?) {
        mImageView?.setImageURI(imgUrl)
    }

}
