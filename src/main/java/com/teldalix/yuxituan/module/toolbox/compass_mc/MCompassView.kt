/*
 * Custom layout that draws a compass dial and four direction markers and moves them to match an
 * azimuth. setAzimuth rotates the dial by the negated angle. It then rebuilds the layout's
 * constraints from their current state to place the markers on a circle around the dial and to
 * shift the balance image. A size change hides the view until the next setAzimuth call shows it
 * again, because marker positions depend on the dial's width.
 */
package com.teldalix.yuxituan.module.toolbox.compass_mc

import azimuth.AzimuthInfo
import android.content.Context
import android.util.AttributeSet
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.McCompassViewLayoutBinding

class MCompassView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    @IdRes
    val dialId = R.id.iv_mc_dial
    val binding = McCompassViewLayoutBinding.bind(
        inflate(context, R.layout.mc_compass_view_layout, this)
    )

    /**
     * The markers sit 90 degrees apart, starting from the negated azimuth; for azimuth 30, north
     * goes at -30, east at 60, south at 150 and west at 240.
     */
    fun constrainDirections(constraintSet: ConstraintSet, negatedAzimuth: Float) {
        val biasOffset = computeDialOffset(.24f)
        constraintSet.constrainCircle(
            R.id.iv_direction_north, dialId, biasOffset, negatedAzimuth
        )
        constraintSet.constrainCircle(
            R.id.iv_direction_east, dialId, biasOffset, negatedAzimuth + 90
        )
        constraintSet.constrainCircle(
            R.id.iv_direction_south, dialId, biasOffset, negatedAzimuth + 180
        )
        constraintSet.constrainCircle(
            R.id.iv_direction_west, dialId, biasOffset, negatedAzimuth + 270
        )
    }

    fun applyAzimuthLayout(negatedAzimuth: Float, azimuth: AzimuthInfo) {
        ConstraintSet().apply {
            // Cloning copies the layout's present constraints, so only the marker circles and the
            // balance translation change when the set is applied.
            clone(this@MCompassView)
            constrainDirections(this, negatedAzimuth)
            translateBalance(this, azimuth)
        }.applyTo(this)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Stays hidden until the next azimuth update lays the markers out again
        visibility = INVISIBLE
    }

    fun setAzimuth(azimuth: AzimuthInfo) {
        val negatedAzimuth = -azimuth.degrees()
        rotateDial(negatedAzimuth)
        applyAzimuthLayout(negatedAzimuth, azimuth)
        visibility = VISIBLE
    }

    /**
     * The radius is half the dial width minus the given fraction of that width. For a 200 px dial
     * and 0.24 this gives 100 - 48 = 52 px. Before layout the width is 0, which gives a radius of
     * 0.
     */
    fun computeDialOffset(fraction: Float) = binding.dial.width / 2 - (binding.dial.width.times(fraction)).toInt()

    fun rotateDial(negatedAzimuth: Float) {
        binding.dial.rotation = negatedAzimuth
    }

    fun translateBalance(ctn: ConstraintSet, azimuth: AzimuthInfo) {
        ctn.setTranslation(R.id.iv_mc_balance, azimuth.balanceX(), azimuth.balanceY())
    }
}
