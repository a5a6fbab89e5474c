package com.teldalix.yuxituan.util.compass.model

/** How far the screen is turned from the device's natural orientation. */
enum class DisplayRotation {
    ROTATION_0, ROTATION_90, ROTATION_180, ROTATION_270
}
