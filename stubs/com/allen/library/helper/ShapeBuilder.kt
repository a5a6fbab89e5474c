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
    fun setShapeSolidColor(color: Int) = apply { solid = color }
    fun setShapeSelectorPressedColor(color: Int) = apply { pressed = color }
    fun setShapeStrokeColor(color: Int) = apply { stroke = color }
    fun setShapeStrokeWidth(width: Number) = apply { strokeWidth = width.toInt() }
    fun setShapeCornersRadius(r: Number) = apply { radius = r.toFloat() }
    fun setShapeCornersBottomLeftRadius(r: Number) = apply { bottomLeft = r.toFloat() }
    fun setShapeCornersBottomRightRadius(r: Number) = apply { bottomRight = r.toFloat() }
    fun setShapeGradientStartColor(color: Int) = apply { start = color }
    fun setShapeGradientEndColor(color: Int) = apply { end = color }
    fun setShapeGradientType(t: ShapeGradientType) = apply { gradientType = t }
    fun setShapeGradientAngle(a: ShapeGradientAngle) = apply { angle = a }

    fun into(view: View?) { view?.background = build() }

    private fun build(): Drawable {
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
                // The radial gradient's radius is fixed at 200 pixels here. The library sets it
                // through a gradient-radius setter that this stub does not have.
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
