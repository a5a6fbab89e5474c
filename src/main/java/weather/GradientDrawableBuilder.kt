/*
 * Collects shape, fill, gradient, stroke, corner, size and press-state settings through chained
 * setters, then turns them into an Android drawable when build is called. Each setter only stores
 * a value and returns the same builder, so settings may be given in any order and nothing is
 * created before build. Without a selector, build makes one GradientDrawable; with one, it makes
 * three, one per view state, and packs them into a StateListDrawable. Every GradientDrawable goes
 * through the same fixed sequence of apply steps in buildForState, and -1 marks gradient colors,
 * stroke width and size as not set.
 */
package weather

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.GradientDrawable.Orientation
import android.graphics.drawable.StateListDrawable

import com.allen.library.helper.ShapeGradientAngle
import com.allen.library.helper.ShapeGradientType
import com.allen.library.helper.ShapeType

/**
 * 构建一个默认的 shape drawable
 */
class GradientDrawableBuilder {
    //stroke
    private var strokeDashWidth = 0f

    //stroke
    private var strokeDashGap = 0f

    //corners
    private var cornerRadius = 0f

    //corners
    private var topLeftRadius = 0f

    //corners
    private var topRightRadius = 0f

    //corners
    private var bottomRightRadius = 0f

    //corners
    private var bottomLeftRadius = 0f

    //gradient
    private var gradientCenterX = 0f

    //gradient
    private var gradientCenterY = 0f

    //gradient
    private var gradientRadius = 0

    //gradient
    private var useLevel = false

    //pressed
    private var pressedColor = 0

    //disabled
    private var disabledColor = 0

    //normal
    private var normalColor = 0

    //selector
    private var useSelector = false

    //shape
    private var shapeType = ShapeType.RECTANGLE

    //solid
    private var solidColor = -0x1

    //stroke
    private var strokeWidth = -0x1

    //stroke
    private var strokeColor = -0x1

    //gradient
    private var gradientAngle = ShapeGradientAngle.LEFT_RIGHT

    //gradient
    private var gradientStartColor = -0x1

    //gradient
    private var gradientCenterColor = -0x1

    //gradient
    private var gradientEndColor = -0x1

    //gradient
    private var gradientType = ShapeGradientType.LINEAR

    //size
    private var width = -0x1

    //height
    private var height = -0x1

    fun setShapeType(shapeType: ShapeType): GradientDrawableBuilder {
        this.shapeType = shapeType
        return this
    }

    /**
     * Turns the library's shape enum into the platform constant; an unmatched value leaves the
     * drawable's own default shape, a rectangle.
     */
    private fun applyShape(drawable: GradientDrawable) {
        when (shapeType) {
            ShapeType.RECTANGLE -> drawable.shape = GradientDrawable.RECTANGLE
            ShapeType.OVAL -> drawable.shape = GradientDrawable.OVAL
            ShapeType.LINE -> drawable.shape = GradientDrawable.LINE
            ShapeType.RING -> drawable.shape = GradientDrawable.RING
            else -> {}
        }
    }

    /**
     * Size is applied when either side is positive, so setting only the width also passes the
     * unset height of -1.
     */
    private fun applySize(drawable: GradientDrawable) {
        if (width > 0 || height > 0) drawable.setSize(width, height)
    }

    /**
     * A solid fill is used only when neither the start nor the end gradient color was set, so the
     * fill never overwrites a gradient here. With no setter called the fill is -1, which as an
     * ARGB int is opaque white.
     */
    private fun applySolidColor(drawable: GradientDrawable) {
        if (gradientStartColor == -0x1 && gradientEndColor == -0x1) drawable.setColor(solidColor)
    }

    /**
     * Builds one drawable through the apply steps in a fixed order. The state color runs last so
     * it replaces the solid fill chosen earlier. A state of 0 means no state color is applied.
     */
    fun buildForState(state: Int): GradientDrawable {
        val item = GradientDrawable()
        applyShape(item)
        applyGradient(item)
        applySolidColor(item)
        applyStroke(item)
        applyCornerRadius(item)
        applySize(item)
        applyStateColor(item, state)
        return item
    }

    /**
     * Maps each of the eight library angles to the platform orientation of the same name. The when
     * has no else branch, so a new enum constant stops this compiling until it is mapped.
     */
    fun toOrientation(gradientAngle: ShapeGradientAngle): Orientation {
        return when (gradientAngle) {
            ShapeGradientAngle.LEFT_RIGHT -> Orientation.LEFT_RIGHT
            ShapeGradientAngle.BL_TR -> Orientation.BL_TR
            ShapeGradientAngle.BOTTOM_TOP -> Orientation.BOTTOM_TOP
            ShapeGradientAngle.BR_TL -> Orientation.BR_TL
            ShapeGradientAngle.RIGHT_LEFT -> Orientation.RIGHT_LEFT
            ShapeGradientAngle.TR_BL -> Orientation.TR_BL
            ShapeGradientAngle.TOP_BOTTOM -> Orientation.TOP_BOTTOM
            ShapeGradientAngle.TL_BR -> Orientation.TL_BR
        }
    }

    /**
     * state drawable
     */
    fun buildStateList(): StateListDrawable {
        // A StateListDrawable uses the first entry whose states match, so the order matters.
        // Pressed-and-enabled is checked first, then disabled (a negated attribute means the state
        // is absent). The empty set comes last and matches any state, so it gives the normal look,
        // built with state_enabled so that it gets normalColor.
        val stateListDrawable = StateListDrawable()
        stateListDrawable.addState(
            intArrayOf(
                android.R.attr.state_pressed,
                android.R.attr.state_enabled
            ), buildForState(android.R.attr.state_pressed)
        )
        stateListDrawable.addState(
            intArrayOf(-android.R.attr.state_enabled),
            buildForState(-android.R.attr.state_enabled)
        )
        stateListDrawable.addState(
            intArrayOf(),
            buildForState(android.R.attr.state_enabled)
        )
        return stateListDrawable
    }

    /**
     * The stroke is drawn only for a width of zero or more, so the default of -1 leaves it off. A
     * dash width of 0 gives a solid line.
     */
    private fun applyStroke(drawable: GradientDrawable) {
        if (strokeWidth >= 0)
            drawable.setStroke(strokeWidth, strokeColor, strokeDashWidth, strokeDashGap)
    }

    /**
     * Runs when a start or end color was set; the other one may still be -1 and is then used as a
     * white color stop. With a center color there are three stops, otherwise two.
     */
    private fun applyGradient(drawable: GradientDrawable) {
        if (gradientStartColor != -0x1 || gradientEndColor != -0x1) {
            if (gradientCenterColor == -0x1)
                drawable.colors = intArrayOf(gradientStartColor, gradientEndColor)
            else
                drawable.colors = intArrayOf(
                    gradientStartColor,
                    gradientCenterColor,
                    gradientEndColor
                )
            // Linear gradients take their direction from gradientAngle, radial ones take the
            // stored radius (0 unless set), and sweep needs neither.
            when (gradientType) {
                ShapeGradientType.LINEAR -> {
                    drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
                    drawable.orientation = toOrientation(gradientAngle)
                }

                ShapeGradientType.RADIAL -> {
                    drawable.gradientType = GradientDrawable.RADIAL_GRADIENT
                    drawable.gradientRadius = gradientRadius.toFloat()
                }

                ShapeGradientType.SWEEP -> drawable.gradientType = GradientDrawable.SWEEP_GRADIENT
                else -> {}
            }
            //center position 中心点位置
            if (gradientCenterX != 0f || gradientCenterY != 0f)
                // A center of exactly (0, 0) counts as not set, so the drawable keeps its default
                // center then.
                drawable.setGradientCenter(gradientCenterX, gradientCenterY)
            //level 需要动态设置的shape渐变
            drawable.useLevel = useLevel
        }
    }


    /**
     * Corners apply only to rectangles, and a nonzero cornerRadius wins over the four per-corner
     * values. The platform reads cornerRadii as x/y pairs ordered top-left, top-right,
     * bottom-right, bottom-left. The two bottom fields are crossed both here and in their setters,
     * so each bottom setter still reaches its own corner.
     */
    private fun applyCornerRadius(drawable: GradientDrawable) {
        if (shapeType == ShapeType.RECTANGLE) {
            if (cornerRadius != 0f)
                drawable.cornerRadius = cornerRadius
            else if (topLeftRadius != 0f || topRightRadius != 0f || bottomLeftRadius != 0f || bottomRightRadius != 0f)
                drawable.cornerRadii = floatArrayOf(
                    topLeftRadius,
                    topLeftRadius,
                    topRightRadius,
                    topRightRadius,
                    bottomLeftRadius,
                    bottomLeftRadius,
                    bottomRightRadius,
                    bottomRightRadius
                )
        }
    }

    /**
     * Acts only for a selector build with a nonzero state. Pressed sets pressedColor,
     * state_enabled sets normalColor and the negated state_enabled sets disabledColor, each
     * replacing the fill set earlier. These colors default to 0, which is fully transparent. Any
     * other state leaves the drawable unchanged.
     */
    private fun applyStateColor(drawable: GradientDrawable, state: Int) {
        if (!useSelector || state == 0) return
        when (state) {
            android.R.attr.state_pressed -> drawable.setColor(pressedColor)
            android.R.attr.state_enabled -> drawable.setColor(normalColor)
            -android.R.attr.state_enabled -> drawable.setColor(disabledColor)
        }
    }

    fun setGradientAngle(gradientAngle: ShapeGradientAngle): GradientDrawableBuilder {
        this.gradientAngle = gradientAngle
        return this
    }

    fun setGradientType(gradientType: ShapeGradientType): GradientDrawableBuilder {
        this.gradientType = gradientType
        return this
    }

    fun setWidth(width: Int): GradientDrawableBuilder {
        this.width = width
        return this
    }

    fun setSolidColor(solidColor: Int): GradientDrawableBuilder {
        this.solidColor = solidColor
        return this
    }

    fun setStrokeColor(strokeColor: Int): GradientDrawableBuilder {
        this.strokeColor = strokeColor
        return this
    }

    fun setStrokeDashGap(strokeDashGap: Float): GradientDrawableBuilder {
        this.strokeDashGap = strokeDashGap
        return this
    }

    fun setStrokeDashWidth(strokeDashWidth: Float): GradientDrawableBuilder {
        this.strokeDashWidth = strokeDashWidth
        return this
    }

    /**
     * A negative width keeps the stroke off, since applyStroke needs zero or more.
     */
    fun setStrokeWidth(strokeWidth: Int): GradientDrawableBuilder {
        this.strokeWidth = strokeWidth
        return this
    }

    /**
     * Switches build between one plain drawable and the three-state list.
     */
    fun setUseSelector(useSelector: Boolean): GradientDrawableBuilder {
        this.useSelector = useSelector
        return this
    }

    /**
     * State 0 makes applyStateColor return early, so the plain drawable keeps its solid or
     * gradient fill.
     */
    fun build(): Drawable {
        return if (useSelector) buildStateList() else buildForState(0)
    }

    /**
     * Stores into bottomRightRadius, which applyCornerRadius places in the platform's bottom-left
     * pair.
     */
    fun setBottomLeftRadius(bottomLeftRadius: Float): GradientDrawableBuilder {
        this.bottomRightRadius = bottomLeftRadius
        return this
    }

    /**
     * Stores into bottomLeftRadius, which applyCornerRadius places in the platform's bottom-right
     * pair.
     */
    fun setBottomRightRadius(bottomRightRadius: Float): GradientDrawableBuilder {
        this.bottomLeftRadius = bottomRightRadius
        return this
    }

    fun setCornerRadius(cornerRadius: Float): GradientDrawableBuilder {
        this.cornerRadius = cornerRadius
        return this
    }

    fun setTopLeftRadius(topLeftRadius: Float): GradientDrawableBuilder {
        this.topLeftRadius = topLeftRadius
        return this
    }

    fun setTopRightRadius(topRightRadius: Float): GradientDrawableBuilder {
        this.topRightRadius = topRightRadius
        return this
    }

    fun setGradientCenterColor(gradientCenterColor: Int): GradientDrawableBuilder {
        this.gradientCenterColor = gradientCenterColor
        return this
    }

    fun setGradientCenterX(gradientCenterX: Float): GradientDrawableBuilder {
        this.gradientCenterX = gradientCenterX
        return this
    }

    fun setGradientCenterY(gradientCenterY: Float): GradientDrawableBuilder {
        this.gradientCenterY = gradientCenterY
        return this
    }

    fun setGradientEndColor(gradientEndColor: Int): GradientDrawableBuilder {
        this.gradientEndColor = gradientEndColor
        return this
    }

    fun setGradientRadius(gradientRadius: Int): GradientDrawableBuilder {
        this.gradientRadius = gradientRadius
        return this
    }

    /**
     * Any value other than -1 here or in the end color switches the gradient on and the solid fill
     * off.
     */
    fun setGradientStartColor(gradientStartColor: Int): GradientDrawableBuilder {
        this.gradientStartColor = gradientStartColor
        return this
    }

    /**
     * Handed to the drawable only when a gradient is active.
     */
    fun setUseLevel(gradientUseLevel: Boolean): GradientDrawableBuilder {
        useLevel = gradientUseLevel
        return this
    }

    fun setDisabledColor(disabledColor: Int): GradientDrawableBuilder {
        this.disabledColor = disabledColor
        return this
    }

    fun setNormalColor(normalColor: Int): GradientDrawableBuilder {
        this.normalColor = normalColor
        return this
    }

    fun setPressedColor(pressedColor: Int): GradientDrawableBuilder {
        this.pressedColor = pressedColor
        return this
    }

    fun setHeight(height: Int): GradientDrawableBuilder {
        this.height = height
        return this
    }

}
