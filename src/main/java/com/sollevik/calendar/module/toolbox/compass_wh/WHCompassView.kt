/*
 * Compass widget that turns a rose image to face north and pins labelled direction markers on a
 * circle around it using ConstraintLayout circular constraints. setDayPosition fills the marker
 * map from a lunar date, spreads markers that share an angle, and highlights the "喜" marker.
 * setAzimuth rotates the rose by the negative heading and re-applies the circle constraints with
 * that same offset, so the markers turn with the rose. The circle radius is read from the rose's
 * current width, so placement only works once the layout has measured it.
 */
package com.sollevik.calendar.module.toolbox.compass_wh

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import azimuth.AzimuthInfo
import com.allen.library.shape.ShapeTextView
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.CompassViewBinding
import direction.DirectionCalculator
import calendar.LunarDate
import utils.ColorUtils2

/**
 * 圆形罗盘
 */
class WHCompassView @JvmOverloads constructor(context: Context, attributes: AttributeSet) :
    ConstraintLayout(context, attributes) {

    @IdRes
    private val compassRoseId: Int = R.id.compass_rose_image

    /**
     * Inflates compass_view into this layout and binds it, so the rose and the direction icon are
     * children of this view.
     */
    private var binding = CompassViewBinding.bind(inflate(context, R.layout.compass_view, this))

    /**
     * key为默认组件id
     * value为方位和角度的组合, 根据不同罗盘来传入不同方位, 如: 东 西 南 北.
     */
    private var positions: LinkedHashMap<Int, Pair<String, Int>> = linkedMapOf()

    /**
     * Holds the last heading as received, before it is negated for the rose rotation.
     */
    var degrees: Float = 0f
        private set

    /**
     * 根据天干地支计算方位角度
     * @param positionStr 方位
     * @param positionDesc 天干地支组合
     */
    fun toPositionPair(positionStr: String, positionDesc: String): Pair<String, Int> {
        // The label is kept with its angle, so marker text and placement come from the same map
        // entry.
        val degree = DirectionCalculator.getDegree(positionDesc)
        return Pair(positionStr, degree)
    }


    /**
     * Each marker view is put on a circle centred on the rose, at its own angle plus the offset;
     * an empty map leaves the set untouched.
     */
    fun applyCircleConstraints(set: ConstraintSet, offset: Float) {
        if (positions.isEmpty()) return
        // This is half the rose's width, which is 0 before layout, so every marker would then sit
        // at the rose centre.
        val radius = getRadius()
        positions.forEach { (id, pair) ->
            set.constrainCircle(id, compassRoseId, radius, pair.second + offset)
        }
    }

    /**
     * Cloning first keeps all of the layout's other constraints; only the circle constraints of
     * the markers are replaced before the set is applied back.
     */
    fun refreshConstraints(offset: Float) {
        ConstraintSet().run {
            clone(this@WHCompassView)
            applyCircleConstraints(this, offset)
            applyTo(this@WHCompassView)
        }
    }

    /**
     * Set azimuth
     */
    fun setAzimuth(azimuth: AzimuthInfo) {
        degrees = azimuth.degrees()

        // For example, a heading of 90 turns the rose to -90, and a marker at angle 45 is then
        // placed at -45.
        val rotation = -azimuth.degrees()
        setRoseRotation(rotation)

        refreshConstraints(rotation)
    }


    /**
     * 设置当前选中的方位
     * @param str 方位
     */
    fun setCheckedPosition(str: String) {
        // A marker counts as checked when its label text equals str, and it then gets white text
        // on a red fill with a red stroke.
        positions.forEach {
            // Map ids that don't resolve to a ShapeTextView in this layout are skipped.
            val view = findViewById<ShapeTextView>(it.key) ?: return@forEach
            val isChecked = TextUtils.equals(str, it.value.first)
            view.text = it.value.first
            view.setTextColor(ColorUtils2.parseColor(if (!isChecked) "#CF8226" else "#FFFFFF"))
            // The !! throws if the view has no shape builder.
            view.shapeBuilder!!
                .setShapeSolidColor(ColorUtils2.parseColor(if (!isChecked) "#FFFFFF" else "#D32D25"))
                .setShapeStrokeColor(ColorUtils2.parseColor(if (isChecked) "#D32D25" else "#CF8226"))
                .into(view)
        }
    }

    /**
     * 设置罗盘的各个方位
     * @param lunar 当前日期
     */
    fun setDayPosition(lunar: LunarDate) {
        // Keys are fixed view ids, so each call replaces the five entries in place, keeps their
        // insertion order, and leaves the constraints unchanged until the next refreshConstraints
        // or setAzimuth.
        positions[R.id.tv_day_position_cai] = toPositionPair("财", lunar.caiShenPosition())
        positions[R.id.tv_day_position_xi] = toPositionPair("喜", lunar.xiShenPosition())
        positions[R.id.tv_day_position_fu] = toPositionPair("福", lunar.fuShenPosition())
        positions[R.id.tv_day_position_yang] = toPositionPair("阳", lunar.yangGuiPosition())
        positions[R.id.tv_day_position_yin] = toPositionPair("阴", lunar.yinGuiPosition())
        adjustOverlappingAngles()
        setCheckedPosition("喜")
    }

    /**
     * 调整重叠角度
     */
    fun adjustOverlappingAngles() {
        // Groups of entries that share the same angle
        val combinationList = positions.values.map { it.second }
            .distinct()
            .mapNotNull { p ->
                positions.count { it.value.second == p }.takeIf { it > 1 }?.let {
                    // Each group lists the entries that share one angle, in map order, and only
                    // angles used by two or more markers form a group.
                    positions.mapNotNull { entry -> entry.takeIf { it.value.second == p } }
                }
            }
        for (combination in combinationList) {
            // Group members are spaced 8 degrees apart, centred on the shared angle.
            val half = combination.size / 2
            for ((index, entry) in combination.withIndex()) {

                var currentAdjustedIndex =
                    entry.value.second // Start with the current angle as the adjusted position
                // Odd group of three at 90: half is 1, so the markers go to 82, 90 and 98.
                if (combination.size % 2 != 0) { // If the combination size is odd
                    if (index < half) {
                        currentAdjustedIndex -= (half - index) * 8 // Calculate the offset for positions before half
                    } else if (index > half) {
                        currentAdjustedIndex += (index - half) * 8 // Calculate the offset for positions after half
                    }
                } else {
                    // Even group of two at 90: half is 1, index 0 gets 90 - 8 + 4 = 86 and index 1
                    // gets 90 + 8 - 4 = 94.
                    if (index < half) {
                        currentAdjustedIndex -= (half - index) * 8
                        currentAdjustedIndex += 4 // Adjust for offset in even-sized groups
                    } else {
                        currentAdjustedIndex += ((index - half) + 1) * 8
                        currentAdjustedIndex -= 4 // Adjust for offset in even-sized groups
                    }
                }
                // Wrap negative angles
                if (currentAdjustedIndex < 0) {
                    // For example, 0 - 8 = -8 becomes 352.
                    currentAdjustedIndex += 360
                }
                // Update the adjusted position in the map
                positions[entry.key] = Pair(entry.value.first, currentAdjustedIndex)
            }
        }
    }

    fun getRadius(): Int {
        return binding.compassRoseImage.width / 2
    }

    fun setRoseRotation(rotation: Float) {
        binding.compassRoseImage.rotation = rotation
    }

    fun setIndicatorVisible(visible: Boolean) {
        binding.directionIcon.isVisible = visible
    }

}
