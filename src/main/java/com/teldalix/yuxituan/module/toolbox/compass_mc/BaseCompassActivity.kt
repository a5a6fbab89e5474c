/*
 * Base screen that reads the rotation-vector sensor and hands each reading to the subclass as an
 * azimuth worked out for the current screen rotation. The sensor manager is fetched in
 * onPageViewCreated, so that must run before onResume registers the listener. onPause unregisters
 * it, so readings arrive only while the page is resumed. A missing sensor or a failed registration
 * shows a dialog that cannot be cancelled.
 */
package com.teldalix.yuxituan.module.toolbox.compass_mc

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.view.Display
import android.view.Surface
import androidx.viewbinding.ViewBinding
import azimuth.AzimuthInfo
import azimuth.Vector3
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.teldalix.yuxituan.util.compass.model.DisplayRotation
import com.yl.lib.privacy_proxy.PrivacySensorProxy
import com.melviza.base.pageV2.BaseV2Activity
import orientation.DirectionCalculator

abstract class BaseCompassActivity<VB : ViewBinding> : BaseV2Activity<VB>(), SensorEventListener {

    lateinit var sensorManager: SensorManager

    /**
     * On API 30 and later the activity's own display is used; older versions fall back to the
     * window manager's default display.
     */
    fun currentDisplay(): Display? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        display
    } else {
        @Suppress("DEPRECATION") windowManager.defaultDisplay
    }

    /**
     * A null display or any rotation value not listed here maps to ROTATION_0.
     */
    fun currentRotation(): DisplayRotation = when (currentDisplay()?.rotation) {
        Surface.ROTATION_90 -> DisplayRotation.ROTATION_90
        Surface.ROTATION_180 -> DisplayRotation.ROTATION_180
        Surface.ROTATION_270 -> DisplayRotation.ROTATION_270
        else -> DisplayRotation.ROTATION_0
    }

    fun registerSensor() {
        // When the device has no rotation-vector sensor, this returns through the dialog and
        // registration is never attempted.
        val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
            ?: return showSensorUnavailable()
        val success = PrivacySensorProxy.SensorProxy.registerListener(
            sensorManager, this, sensor, SensorManager.SENSOR_DELAY_GAME
        )
        if (!success) showSensorUnavailable()
    }

    fun showSensorUnavailable() {
        MaterialAlertDialogBuilder(this)
            .setMessage("传感器不可用")
            .setIcon(android.R.drawable.ic_dialog_alert)
            .setCancelable(false)
            .show()
    }

    fun handleAzimuthEvent(event: SensorEvent) {
        // Only the first three values of the rotation vector are used; any further entries are
        // ignored.
        val (x, y, z) = event.values
        val level = Vector3(x, y, z)
        // The screen rotation is read again on every event, so the azimuth follows the orientation
        // the screen has at that moment.
        onAzimuthChanged(DirectionCalculator.calculateAzimuth(level, currentRotation()))
    }

    abstract fun onAzimuthChanged(azimuth: AzimuthInfo)

    /**
     * Accuracy changes are ignored.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }

    override fun onPause() {
        super.onPause()
        sensorManager.unregisterListener(this)
    }

    override fun onResume() {
        super.onResume()
        registerSensor()
    }

    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor.type) {
            Sensor.TYPE_ROTATION_VECTOR -> handleAzimuthEvent(event)
            else -> LogUtils.d("Unexpected sensor changed event of type ${event.sensor.type}")
        }
    }
}
