/*
 * Supplies a fixed default longitude and latitude, plus screen, status bar and navigation bar
 * sizes that are read once on first access. Each lazy value is cached from then on, so it does not
 * follow later rotation or window size changes.
 */
package com.teldalix.yuxituan.common

import statusbar.StatusBarUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils as DeviceFeatures
import kotlin.jvm.JvmStatic

/**
 * 应用级常量管理
 */
object AppConstants {

    // 默认地理位置信息（北京市）
    const val longitude = 116.40396299999993

    const val latitude = 39.9151190770278

    /**
     * SCREEN_WIDTH and screenWidth read the same value through two separate lazy caches. The same
     * holds for the two height properties.
     */
    @JvmStatic
    val SCREEN_WIDTH: Int by lazy { DeviceFeatures.getScreenWidth() }

    val SCREEN_HEIGHT: Int by lazy { DeviceFeatures.getScreenHeight() }

    @JvmStatic
    val screenWidth: Int by lazy { DeviceFeatures.getScreenWidth() }

    @JvmStatic
    val screenHeight: Int by lazy { DeviceFeatures.getScreenHeight() }

    @JvmStatic
    val statusBarHeight: Int by lazy { StatusBarUtils.getStatusBarHeight(ActivityUtils.getTopActivity()) }

    @JvmStatic
    val navigationBarHeight: Int by lazy { StatusBarUtils.getNavigationBarHeight(ActivityUtils.getTopActivity()) }
}
