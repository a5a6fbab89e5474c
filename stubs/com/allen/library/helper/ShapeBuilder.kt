// Stand-in for SuperTextView's shape helper (com.allen.library, not served): only what this project calls.
package com.allen.library.helper

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View

enum class ShapeType { RECTANGLE, OVAL, LINE, RING }
enum class ShapeGradientType { LINEAR, RADIAL, SWEEP }
enum class ShapeGradientAngle { TOP_BOTTOM, TR_BL, RIGHT_LEFT, BR_TL, BOTTOM_TOP, BL_TR, LEFT_RIGHT, TL_BR }

/** Collects solid, stroke, corner and gradient settings and sets them on a view as a GradientDrawable. */
class ShapeBuilder {
    private var type = ShapeType.RECTANGLE
    private var solid = Color.TRANSPARENT
    private var pressed: Int? = null
    private var stroke = Color.TRANSPARENT
    private var strokeWidth = 0
    private var radius = 0f
    private var bottomLeft = -1f
    private var bottomRight = -1f
    private var start: Int? = null
    private var end: Int? = null
    private var gradientType = ShapeGradientType.LINEAR
    private var angle = ShapeGradientAngle.LEFT_RIGHT

    fun setShapeType(t: ShapeType) = apply { type = t }
    fun I(t: ShapeType) = setShapeType(t)

    fun setSolidColor(color: Int) = apply { solid = color }
    fun D(color: Int) = setSolidColor(color)
    fun solidColor(color: Int) = setSolidColor(color)
    fun setShapeSolidColor(color: Int) = setSolidColor(color)
    fun setDefaultBgColor(color: Int) = setSolidColor(color)
    fun setFillColor(color: Int) = setSolidColor(color)
    fun setShapeDrawableColor(color: Int) = setSolidColor(color)
    fun pressedSolidColor(color: Int) = apply { pressed = color }

    fun setStrokeColor(color: Int) = apply { stroke = color }
    fun E(color: Int) = setStrokeColor(color)
    fun strokeColor(color: Int) = setStrokeColor(color)
    fun setShapeStrokeColor(color: Int) = setStrokeColor(color)

    fun setStrokeWidth(width: Number) = apply { strokeWidth = width.toInt() }
    fun H(width: Number) = setStrokeWidth(width)
    fun setShapeStrokeWidth(width: Number) = setStrokeWidth(width)

    fun setCornersRadius(r: Number) = apply { radius = r.toFloat() }
    fun m(r: Number) = setCornersRadius(r)
    fun setCornerRadius(r: Number) = setCornersRadius(r)
    fun setShapeCornersRadius(r: Number) = setCornersRadius(r)
    fun l(r: Number) = apply { bottomLeft = r.toFloat() }
    fun k(r: Number) = apply { bottomRight = r.toFloat() }

    fun setGradientStartColor(color: Int) = apply { start = color }
    fun setStartColor(color: Int) = setGradientStartColor(color)
    fun v(color: Int) = setGradientStartColor(color)
    fun setGradientEndColor(color: Int) = apply { end = color }
    fun setEndColor(color: Int) = setGradientEndColor(color)
    fun t(color: Int) = setGradientEndColor(color)
    fun setGradientType(t: ShapeGradientType) = apply { gradientType = t }
    fun w(t: ShapeGradientType) = setGradientType(t)
    fun setGradientAngle(a: ShapeGradientAngle) = apply { angle = a }
    fun p(a: ShapeGradientAngle) = setGradientAngle(a)

    fun into(view: View) { view.background = build() }
    fun f(view: View) = into(view)
    fun applyTo(view: View) = into(view)
    fun generate(view: View) = into(view)
    fun build(view: View) = into(view)

    fun build(): Drawable {
        val normal = drawable(solid)
        val p = pressed ?: return normal
        return StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_pressed), drawable(p))
            addState(intArrayOf(), normal)
        }
    }

    private fun drawable(fill: Int) = GradientDrawable().apply {
        shape = when (type) {
            ShapeType.RECTANGLE -> GradientDrawable.RECTANGLE
            ShapeType.OVAL -> GradientDrawable.OVAL
            ShapeType.LINE -> GradientDrawable.LINE
            ShapeType.RING -> GradientDrawable.RING
        }
        val s = start; val e = end
        if (s != null && e != null) {
            colors = intArrayOf(s, e)
            orientation = GradientDrawable.Orientation.values()[angle.ordinal]
            gradientType = when (this@ShapeBuilder.gradientType) {
                ShapeGradientType.LINEAR -> GradientDrawable.LINEAR_GRADIENT
                ShapeGradientType.RADIAL -> GradientDrawable.RADIAL_GRADIENT.also { gradientRadius = 200f }
                ShapeGradientType.SWEEP -> GradientDrawable.SWEEP_GRADIENT
            }
        } else setColor(fill)
        if (strokeWidth > 0) setStroke(strokeWidth, stroke)
        if (bottomLeft >= 0 || bottomRight >= 0) {
            val bl = if (bottomLeft >= 0) bottomLeft else radius
            val br = if (bottomRight >= 0) bottomRight else radius
            cornerRadii = floatArrayOf(radius, radius, radius, radius, br, br, bl, bl)
        } else cornerRadius = radius
    }
}
