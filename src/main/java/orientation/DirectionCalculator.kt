/*
 * Converts a rotation-vector sensor reading into azimuth, pitch and roll in degrees, after
 * remapping the device axes for the current display rotation.
 */
package orientation

import android.hardware.SensorManager
import azimuth.AzimuthInfo
import azimuth.Vector3
import com.teldalix.yuxituan.util.compass.model.DisplayRotation

/** Turns a rotation-vector reading into a heading, corrected for how the screen is turned. */
object DirectionCalculator {
    fun calculateAzimuth(rotationVector: Vector3, rotation: DisplayRotation): AzimuthInfo {
        val matrix = FloatArray(9)
        SensorManager.getRotationMatrixFromVector(matrix, floatArrayOf(rotationVector.x, rotationVector.y, rotationVector.z))
        // Picks the axis pair that maps device axes onto screen axes, so the heading follows the
        // top of the screen; at 90 degrees, for example, the device Y axis becomes the new X.
        val (axisX, axisY) = when (rotation) {
            DisplayRotation.ROTATION_0 -> SensorManager.AXIS_X to SensorManager.AXIS_Y
            DisplayRotation.ROTATION_90 -> SensorManager.AXIS_Y to SensorManager.AXIS_MINUS_X
            DisplayRotation.ROTATION_180 -> SensorManager.AXIS_MINUS_X to SensorManager.AXIS_MINUS_Y
            DisplayRotation.ROTATION_270 -> SensorManager.AXIS_MINUS_Y to SensorManager.AXIS_X
        }
        val remapped = FloatArray(9)
        SensorManager.remapCoordinateSystem(matrix, axisX, axisY, remapped)
        val orientation = SensorManager.getOrientation(remapped, FloatArray(3))
        // getOrientation gives the azimuth in −π..π radians; adding 360 and taking the remainder
        // maps −90° to 270° and keeps the result within 0..360.
        val degrees = (Math.toDegrees(orientation[0].toDouble()).toFloat() + 360f) % 360f
        return AzimuthInfo(degrees, Math.toDegrees(orientation[1].toDouble()).toFloat(), Math.toDegrees(orientation[2].toDouble()).toFloat())
    }
}
